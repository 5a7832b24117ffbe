/*
 * Callbacks for an AnimationListView: position changes with a distance, pending-animation queries,
 * focused items.
 */
package cn.elreza.ko.widget.list;

public interface AnimationListCallback {
    public void onPositionChanged(int position, int distance);

    public boolean hasPendingAnimation();

    public void onItemFocused(AnimationListView gridview, int position);
}
