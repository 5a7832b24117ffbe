package cn.elreza.tv.gamebox;

/**
 * Task to scroll the game pad scroll view to its end.
 */
final class ScrollToEndTask implements Runnable {
    final GamePadFocusListener2 focusHost;
    ScrollToEndTask(GamePadFocusListener2 activity) {
        focusHost = activity;
    }
    
    @Override
    public final void run() {
        // A delta that brings the offset to Integer.MAX_VALUE asks for the farthest right scroll;
        // the vertical delta is 0.
        focusHost.activity.scrollView.smoothScrollBy(Integer.MAX_VALUE - focusHost.activity.scrollView.getScrollX(),0);
    }

}
