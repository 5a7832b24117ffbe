/*
 * Shows one prompt image, chosen by index from BNetPicPromptFlash.promptImageNames, in the flash's
 * animation view, and then starts the flash timer.
 */
package cn.elreza.ko.tv.views;

import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.util.ImageUtils;

final class PicPromptLoadRunnable implements Runnable {
    final BNetPicPromptFlash flash;
    private final int index;

    PicPromptLoadRunnable(BNetPicPromptFlash flash, int index) {
        this.flash = flash;
        this.index = index;
    }

    @Override
    public final void run() {
        // The index must lie inside promptImageNames.
        String uri = ResourceLoader.getDrawableUriString(BNetPicPromptFlash.promptImageNames[this.index]);
        ImageUtils.getInstance().showImage(uri, this.flash.animationView);
        this.flash.timer.start();
    }
}
