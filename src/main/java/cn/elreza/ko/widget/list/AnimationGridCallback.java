package cn.elreza.ko.widget.list;

/**
 * Receives position, pending-animation and focus events from an AnimationGridView.
 */
public interface AnimationGridCallback {
    public void onPositionChanged(int position, int distance);

    public boolean hasPendingAnimation();

    public void onItemFocused(AnimationGridView gridview, int position);
}
