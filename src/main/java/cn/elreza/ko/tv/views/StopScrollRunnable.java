/*
 * Stops a running scroller on the view's queue and sets the view's layer type back to none; the
 * image stays at its last offset.
 */
package cn.elreza.ko.tv.views;

import android.view.View;

final class StopScrollRunnable implements Runnable{
	final BitmapBackgroundView  view;
	
	StopScrollRunnable(BitmapBackgroundView  view) {
		this.view =view;
	}
	
	@Override
	public final void run(){
		ScrollRunnable scroller = view.scroller;
		if (scroller != null && scroller.running) {
			scroller.stop();
			view.setLayerType(View.LAYER_TYPE_NONE, null);
		}
	}

}
