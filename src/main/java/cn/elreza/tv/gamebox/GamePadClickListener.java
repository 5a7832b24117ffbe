/*
 * Handles clicks on the game pad slots of MyGamePadActivity. The view id picks a slot index from 0
 * to 3 in the activity's gamePads list. A real pad in that slot opens key mapping for it, and a
 * virtual pad shows a toast that the TV pad is connected. An empty slot shows a hint only for
 * slots 0 and 1.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

import cn.elreza.gamepad.vo.GamePad;
import cn.elreza.ko.core.R;
import cn.elreza.ko.util.ToastUtils;

import java.util.List;

final class GamePadClickListener implements View.OnClickListener {

    GamePadClickListener(MyGamePadActivity activity) {
        this.activity = activity;
    }

    final MyGamePadActivity activity;

    @Override
    public final void onClick(View view) {
        int viewId = view.getId();
        int gPadListSize = (activity.gamePads == null ? 0 : activity.gamePads.size());
        GamePad tGamePad = null;
        List<GamePad> gPadList = activity.gamePads;
        // This runs before the null check below, so slot 0 shows the USB or Bluetooth hint even
        // when gamePads is null.
        if (gPadListSize == 0 && viewId == R.id.my_game_pad_item_idx0) {
            ToastUtils.showToast(activity, R.string.ko_please_use_usb_bluetooth_game_pad);
        }
        // With no list, slots 1 to 3 do nothing.
        if (gPadList != null) {
            if (viewId == R.id.my_game_pad_item_idx0) {
                if (gPadListSize > 0) {
                    tGamePad = gPadList.get(0);
                }
                if (tGamePad != null) {
                    if (!tGamePad.isVirtual) {
                        MyGamePadActivity.openKeyMapping(activity, tGamePad);
                    } else {
                        ToastUtils.showToast(activity, R.string.ko_connected_to_ko_tv_pad);
                    }
                }
            } else if (viewId == R.id.my_game_pad_item_idx1) {
                // Example: with two pads slot 1 takes gPadList.get(1), but with one pad tGamePad
                // stays null and the else branch runs.
                if (gPadListSize > 1) {
                    tGamePad = gPadList.get(1);
                }
                if (tGamePad != null) {
                    if (!tGamePad.isVirtual) {
                        MyGamePadActivity.openKeyMapping(activity, tGamePad);
                    } else {
                        ToastUtils.showToast(activity, R.string.ko_connected_to_ko_tv_pad);
                    }
                } else {
                    if (gPadListSize == 1) { //第一个位置没有手柄,提示用户连接USB或蓝牙手柄
                        ToastUtils.showToast(activity, R.string.ko_please_use_usb_bluetooth_game_pad);
                    } else {
                        if (gPadListSize == 1) { //第一个位置有虚拟手柄
                            tGamePad = gPadList.get(0);
                        }
                        // This is reached with an empty list, where tGamePad is still null, so the
                        // toast asks the user to download and connect the TV game pad.
                        if (tGamePad == null || !tGamePad.isVirtual) {
                            ToastUtils.showToast(activity, R.string.ko_please_download_connect_TV_GAMEPAD);
                        }
                    }

                }
            } else if (viewId == R.id.my_game_pad_item_idx2) {
                // Slots 2 and 3 behave like slot 0 but show no toast when empty.
                if (gPadListSize > 2) {
                    tGamePad = gPadList.get(2);
                }
                if (tGamePad != null) {
                    if (!tGamePad.isVirtual) {
                        MyGamePadActivity.openKeyMapping(activity, tGamePad);
                    } else {
                        ToastUtils.showToast(activity, R.string.ko_connected_to_ko_tv_pad);
                    }
                }
            } else if (viewId == R.id.my_game_pad_item_idx3) {
                if (gPadListSize > 3) {
                    tGamePad = gPadList.get(3);
                }
                if (tGamePad != null) {
                    if (!tGamePad.isVirtual) {
                        MyGamePadActivity.openKeyMapping(activity, tGamePad);
                    } else {
                        ToastUtils.showToast(activity, R.string.ko_connected_to_ko_tv_pad);
                    }
                }
            }
        }
    }
}
