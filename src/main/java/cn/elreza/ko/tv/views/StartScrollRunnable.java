/*
 * Runs on the view's queue to rewind the scroller and start its frame loop; the running check
 * keeps a second loop from being posted.
 */
package cn.elreza.ko.tv.views;

import android.os.Build;
import android.view.View;

final class StartScrollRunnable implements Runnable {
	final BitmapBackgroundView  view;
	
	StartScrollRunnable(BitmapBackgroundView  view) {
		this.view =view;
	}
	
	@Override
	public final void run(){
		if (view.scroller != null) {
			view.scroller.offset = 0;
			ScrollRunnable scroller = view.scroller;
			if (!scroller.running) {
				scroller.handler.post(scroller);
				scroller.running = true;
			}
			// Before Lollipop the view gets a hardware layer while scrolling; from Lollipop on it
			// uses no layer.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
				view.setLayerType(View.LAYER_TYPE_HARDWARE, null);	
			} else {
				view.setLayerType(View.LAYER_TYPE_NONE, null);
			}
		}
	}
}
