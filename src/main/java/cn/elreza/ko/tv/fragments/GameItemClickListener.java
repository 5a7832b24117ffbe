/*
 * Click handler for game tiles in NewGameFragment. Without a network it shows a connection-failure
 * toast and stops. Otherwise it takes the GameBrief stored as the clicked view's tag, converts it
 * to a GameItem and opens GameDetailsActivity with it; a view whose tag is null gets a data-error
 * toast instead.
 */
package cn.elreza.ko.tv.fragments;

import android.content.Intent;
import android.view.View;

import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.model.GameBrief;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.tv.gamebox.GameDetailsActivity;

final class GameItemClickListener implements View.OnClickListener {

    final NewGameFragment fragment;
    
    private GameItemClickListener(NewGameFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The byte argument is ignored; this constructor only delegates to the private one.
     */
    GameItemClickListener(NewGameFragment fragment, byte unused) {
        this(fragment);
    }

    @Override
    public final void onClick(View v) {
        if (!NetWorkManager.getInstance().hasNetwork()) {
            ToastUtils.showToast(fragment.getActivity(), R.string.ko_network_connect_fail);
            return;
        }
        GameBrief gb = (GameBrief) v.getTag();
        if (gb != null) {
            GameItem gameItem = gb.toGame();
            Intent intent = new Intent();
            intent.setClass(fragment.getActivity(), GameDetailsActivity.class);
            intent.putExtra(LaunchExtras.rootKeyA, gameItem);
            fragment.startActivityWithIntent(intent);
        } else {
            ToastUtils.showToast(fragment.getActivity(), R.string.ko_data_error);
        }
    }

}
