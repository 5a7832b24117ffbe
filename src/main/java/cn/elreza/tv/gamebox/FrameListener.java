package cn.elreza.tv.gamebox;

import cn.elreza.ko.tv.views.GameViewMarker;

/**
 * Empty GameViewMarker implementation bound to the main frame activity.
 */
final class FrameListener implements GameViewMarker {
    /**
     * Nothing is overridden here; this class adds no behavior beyond holding the activity.
     */
    final MainFrameActivity activity;
    FrameListener(MainFrameActivity act) {
        activity = act;
    }
}
