/*
 * When run, calls ImageRecycler.showEffect with the level-mode activity's effect image and 0, so
 * that call can be posted to a handler.
 */
package cn.elreza.ko.tv.emu.bnet;

import cn.elreza.ko.widget.image.ImageRecycler;

final class ClearImageRunnable implements Runnable {
    final FbaBNetLevelModeActivity activity;

    ClearImageRunnable(final FbaBNetLevelModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ImageRecycler.showEffect(activity.effectImage, 0, activity);
    }
}
