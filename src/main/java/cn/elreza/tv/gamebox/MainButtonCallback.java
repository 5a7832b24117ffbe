/*
 * Button callback that closes the network tips on MainActivity through dismissNetworkTips.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.widget.button.OnButtonClickListener;

/**
 * 按钮点击后关闭首页提示。
 */
final class MainButtonCallback implements OnButtonClickListener {
    final MainActivity activity;

    MainButtonCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onButtonClick() {
        this.activity.dismissNetworkTips();
    }
}
