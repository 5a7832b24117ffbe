/*
 * Any click on the bound view closes the network tips on MainActivity through dismissNetworkTips.
 */
package cn.elreza.tv.gamebox;

import android.view.View;


/**
 * 点击后关闭首页提示。
 */
final class NetworkTipsClickListener implements View.OnClickListener {
    final MainActivity activity;

    NetworkTipsClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.dismissNetworkTips();
    }
}
