/*
 * Runs focus-frame updates for a FocusedGridView on the handler's thread, holding the view only
 * through a WeakReference. On MSG_UPDATE_FOCUSED_VIEW it updates focus, sets the zoom helper to
 * follow the scroll or to animate scaling depending on the view's scrolling and animating state,
 * and then zooms the selected view. If nothing is selected yet, it posts the same message again
 * after 10 ms and keeps retrying until a selection exists.
 */
package cn.elreza.ko.widget.list;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class FocusedGridHandler extends Handler {

	private static final int MSG_UPDATE_FOCUSED_VIEW = 1;
	private static final long MSG_UPDATE_FOCUSED_VIEW_DELAY_MILLIS = 10L;

	private WeakReference viewRef;

	public FocusedGridHandler(FocusedGridView viewGroup) {
		this.viewRef = new WeakReference(viewGroup);
	}

	public final void handleMessage(Message message) {
		// Once the view has been garbage-collected, messages are ignored.
		FocusedGridView viewGroup = (FocusedGridView) this.viewRef.get();
		if (viewGroup != null) {
			switch (message.what) {
			case MSG_UPDATE_FOCUSED_VIEW:
				if (viewGroup.getSelectedView() != null) {
					viewGroup.updateFocus(viewGroup.focusMode);
					// While scrolling without a running animation, the zoom tracks the scroll with
					// no scale animation. While scrolling with an animation running, the follow
					// and scale settings are left as they were.
					if (viewGroup.isScrolling()) {
						if (!viewGroup.isAnimating()) {
							viewGroup.zoomHelper.setFollowScroll(true);
							viewGroup.zoomHelper.setScaleAnimation(false);
						}
					} else {
						viewGroup.zoomHelper.setFollowScroll(false);
						viewGroup.zoomHelper.setScaleAnimation(true);
					}
					viewGroup.zoomHelper.setHidden(false);
					viewGroup.zoomHelper.setShowFrame(true);
					viewGroup.zoomHelper.setShowZoom(true);
					viewGroup.zoomHelper.zoomView(viewGroup.getSelectedView());
					// The view is invalidated only when hasScrollRect() returns false.
					if (!viewGroup.hasScrollRect()) {
						viewGroup.invalidate();
					}
				} else {
					// selected view not laid out yet, try again shortly
					sendEmptyMessageDelayed(MSG_UPDATE_FOCUSED_VIEW,
							MSG_UPDATE_FOCUSED_VIEW_DELAY_MILLIS);
				}
				break;

			}
		}
	}

}
