/*
 * Reacts to focus moving among the game pad slots of MyGamePadActivity by mirroring focus onto
 * each slot's pad type view. Slot 1 behaves differently when there is no pad, or only one
 * non-virtual pad. In that case gaining focus shows a no-virtual-pad background and posts a
 * GamePadScrollRunnable to the activity's handler, and losing focus hides that background.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

import cn.elreza.gamepad.vo.GamePad;
import cn.elreza.ko.core.R;

import java.util.List;

/**
 * FocusChangedListener
 */
final class GamePadFocusListener2 implements View.OnFocusChangeListener {

    GamePadFocusListener2(MyGamePadActivity activity) {
        this.activity = activity;
    }

    final MyGamePadActivity activity;

    /**
     * Sets the selected state of the child with id my_game_pad_item_pad_type, so the view passed
     * in must contain that child.
     */
    private static void setPadTypeSelected(View view, boolean selected) {
        if(selected){
            view.findViewById(R.id.my_game_pad_item_pad_type).setSelected(true);
        }else {
            view.findViewById(R.id.my_game_pad_item_pad_type).setSelected(false);
        }
    }

    @Override
    public final void onFocusChange(View view, boolean isFocus) {
        int viewId = view.getId();
        int gPadListSize = (activity.gamePads == null ? 0 : activity.gamePads.size());
        List<GamePad> gPadList = activity.gamePads;
        if(viewId == R.id.my_game_pad_item_idx0){ //第一项不作处理
            setPadTypeSelected(view, isFocus);
        } else if (viewId == R.id.my_game_pad_item_idx1) {
            //当且仅当手柄没有连接时才处理焦点
            if(gPadListSize == 0 || (gPadListSize == 1 && !gPadList.get(0).isVirtual)){
                if (isFocus) {
                    view.findViewById(R.id.my_game_pad_item_no_virtual_pad_bg).setVisibility(View.VISIBLE);
                    // Posting runs the scroll on a later turn of the handler's queue rather than
                    // inside the focus callback.
                    activity.handler.post(new GamePadScrollRunnable(this));
                } else{
                    view.findViewById(R.id.my_game_pad_item_no_virtual_pad_bg).setVisibility(View.GONE);
                }
            } else{
                setPadTypeSelected(view, isFocus);
            }
        }else if(viewId == R.id.my_game_pad_item_idx2) {
            setPadTypeSelected(view, isFocus);
        }else if(viewId == R.id.my_game_pad_item_idx3) {
            setPadTypeSelected(view, isFocus);
        }else if(viewId == R.id.my_game_pad_item_idx4) {
            setPadTypeSelected(view, isFocus);
        }
    }
}
