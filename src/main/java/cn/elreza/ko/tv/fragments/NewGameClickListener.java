/*
 * Opens the details screen for a newest-game item when clicked, using the GameDetailInfo stored as
 * the view's tag. A missing network connection or a missing tag stops the click with a toast.
 */
package cn.elreza.ko.tv.fragments;

import android.content.Intent;
import android.view.View;

import cn.elreza.ko.gm.model.GameInfo;
import cn.elreza.ko.tv.misc.PrefKeys;
import cn.elreza.ko.tv.model.GameDetailInfo;
import cn.elreza.ko.util.NetworkUtils;
import cn.elreza.ko.util.ToastUtil;
import cn.elreza.tv.gamebox.GameDetailsActivity;
import cn.elreza.ko.core.R;

/**
 * 最新游戏点击事件
 */
final class NewGameClickListener implements View.OnClickListener {
    final NewGameFragment fragment;

    private NewGameClickListener(NewGameFragment fragment) {
        this.fragment = fragment;
    }

    NewGameClickListener(NewGameFragment fragment, byte b) {
        this(fragment);
    }

    @Override
    public final void onClick(View v) {
        // 点击时，进行网络判断
        if (!NetworkUtils.isConnected(this.fragment.getActivity())) {
            ToastUtil.show(this.fragment.getActivity(), R.string.error_tip_net);
            return;
        }
        GameDetailInfo detailInfo = (GameDetailInfo) v.getTag();
        if (detailInfo != null) {
            // Converts to the gm.model GameInfo, the type GameDetailsActivity receives under
            // PrefKeys.BASE_A_KEY.
            GameInfo gameInfo = detailInfo.toGame();
            Intent intent = new Intent();
            intent.setClass(this.fragment.getActivity(), GameDetailsActivity.class);
            intent.putExtra(PrefKeys.BASE_A_KEY, gameInfo);
            // This goes through startActivityWithIntent, whereas the other listeners call startActivity.
            this.fragment.startActivityWithIntent(intent);
        } else {
            // A null tag shows the no-data toast instead of opening the details screen.
            ToastUtil.show(this.fragment.getActivity(), R.string.error_tip_nodata);
        }
    }
}
