/*
 * Drives BitmapBackgroundView's scroll loop on a Handler. Each run moves the offset one step,
 * rebuilds the owner's drawMatrix from baseMatrix plus that offset, invalidates the owner and
 * reposts itself. The offset bounces between 0 and range, and stop removes the pending post.
 */
package cn.elreza.ko.tv.views;

import android.graphics.Matrix;
import android.os.Handler;

/**
 * 滚动图片设置
 */
final class ScrollRunnable implements Runnable {

	final BitmapBackgroundView owner;
	boolean running;

	private boolean forward;
	Handler handler;
	private int frameDelay;
	private long duration;
	private int step;
	int range;

	int offset;

	public ScrollRunnable(BitmapBackgroundView owner, Handler handler,
			int range, int duration) {

		this.owner = owner;

		this.forward = false;
		this.running = false;

		this.handler = null;
		this.frameDelay = 50;
		this.duration = 5000;
		this.step = 20;
		this.range = 0;
		this.offset = 0;

		this.handler = handler;
		this.range = range;
		this.duration = duration;

		this.frameDelay = 40;
		this.step = 1;
	}

	public final void stop() {
		if (running) {
			running = false;
			handler.removeCallbacks(this);
		}
	}

	public final void reset() {
		offset = 0;
	}

	@Override
	public final void run() {
		
		if (!running) {
			return;
		}

		int offset = this.offset;
		Matrix drawMtx = owner.drawMatrix;
		int range = this.range;

		drawMtx.reset();
		drawMtx.postConcat(owner.baseMatrix);

		if (forward) {

			offset += step;

			if (offset > range) {
				offset = range;
				forward = false;
			}

		} else {

			offset -= step;

			// A loop that starts at offset 0 moving backward flips direction on the first frame,
			// so scrolling begins forward.
			if (offset <= 0) {
				offset = 0;
				forward = true;
			}
		}

		drawMtx.postTranslate(-offset, 0);
		this.offset = offset;

		owner.invalidate();

		// At 1 pixel per 40 ms, a 960-pixel range takes about 38 seconds each way.
		handler.postDelayed(this, frameDelay);
	}
}
