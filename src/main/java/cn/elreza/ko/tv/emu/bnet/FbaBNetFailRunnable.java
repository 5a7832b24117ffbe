package cn.elreza.ko.tv.emu.bnet;

import cn.elreza.ko.core.R;

final class FbaBNetFailRunnable implements Runnable {

    final FbaBNetActivity activity;

    FbaBNetFailRunnable(FbaBNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.playerStatusView.showHintView();
        activity.playerStatusView.setHintOrange(R.string.ko_bnet_result_failed);

        // The exit follows 1500 ms after the failure hint is shown.
        activity.postExitCallback(1500L);
    }
}
