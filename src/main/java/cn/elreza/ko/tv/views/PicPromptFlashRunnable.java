package cn.elreza.ko.tv.views;

import android.view.View;

/**
 * One flash step for BNetPicPromptFlash, run on each timer tick.
 */
final class PicPromptFlashRunnable implements Runnable {
    final BNetPicPromptFlash flash;

    PicPromptFlashRunnable(BNetPicPromptFlash flash) {
        this.flash = flash;
    }

    @Override
    public final void run() {
        this.flash.animationView.startAnimation(this.flash.fadeInAnimation);
        BNetPicPromptFlash bNetPicPromptFlash = this.flash;
        bNetPicPromptFlash.currentIndex++;
        // Stop flashing and hide the prompt once the flash count is reached
        if (this.flash.currentIndex >= this.flash.limit) {
            this.flash.timer.stop();
            // INVISIBLE, so the prompt keeps its layout space.
            this.flash.animationView.setVisibility(View.INVISIBLE);
        }
    }
}
