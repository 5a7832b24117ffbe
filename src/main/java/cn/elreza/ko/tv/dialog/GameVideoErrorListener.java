/*
 * Callbacks from GameVideoErrorDialog: Back on key up asks for dismissal, and the button click
 * asks for a retry.
 */
package cn.elreza.ko.tv.dialog;

public interface GameVideoErrorListener {

    public void onDismissRequested();

    public void onRetryClicked();

}
