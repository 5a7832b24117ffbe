/*
 * Ends an effect overlay: it hides loading, releases the effect view's image through
 * ImageRecycler, then resumes emulation.
 */
package cn.elreza.ko.tv.emu.bnet;

import cn.elreza.ko.widget.image.ImageRecycler;

final class FbaBNetHideRunnable implements Runnable {

    final FbaBNetActivity activity;

    FbaBNetHideRunnable(FbaBNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.hideLoading();
        ImageRecycler.recycle(activity.effectView);
        FbaBNetActivity.resumeEmulation();
    }
}
