package cn.elreza.tv.gamebox;

/**
 * ScrollView scroll
 */
final class GamePadScrollRunnable implements Runnable {

    final GamePadFocusListener2 owner;

    GamePadScrollRunnable(GamePadFocusListener2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // A dx that brings the offset to Integer.MAX_VALUE asks for the far right edge of the scroll content.
        owner.activity.scrollView.smoothScrollBy(Integer.MAX_VALUE - owner.activity.scrollView.getScrollX(), 0);
    }
}
