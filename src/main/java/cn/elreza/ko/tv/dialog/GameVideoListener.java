/*
 * Callbacks from GameVideoDialog for close (button or Back), share, and like toggles, the last
 * with the new liked flag and count.
 */
package cn.elreza.ko.tv.dialog;

public interface GameVideoListener {

    public void onCloseRequested();

    public void onMoreClicked();

    public void onLikeChanged(boolean isClicked, int likeSum);
}
