/*
 * Keeps a reference to the frame activity as a ViewMarker and adds no methods of its own.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.tv.views.ViewMarker;

final class FrameViewListener implements ViewMarker {
    final MainFrameActivity activity;

    FrameViewListener(MainFrameActivity mainFrameActivity) {
        this.activity = mainFrameActivity;
    }
}
