/*
 * Draws one bitmap scaled to the view's height and slides it horizontally back and forth. Every
 * bitmap setter stores the bitmap and requests layout. onLayout then derives the scale and the
 * scroll range, builds baseMatrix and creates a ScrollRunnable for that range. Each ScrollRunnable
 * frame rewrites drawMatrix from baseMatrix plus a translation and invalidates the view, and
 * onDraw paints with drawMatrix. startScroll and stopScroll post StartScrollRunnable and
 * StopScrollRunnable, which start or stop the scroller on the view's queue; scrollRequested
 * remembers the request so that a scroller rebuilt for a new range restarts.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.util.ImageUtils;

/**
 * 无缝滚动游戏背景的View
 */
public class BitmapBackgroundView extends View {
	
	private static final Logger LOGGER = Logger.getLogger(BitmapBackgroundView.class);

	/**
	 * Static, so one anti-aliased paint is shared by every instance.
	 */
	private static Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Bitmap bitmap;
	private int maxWidth = 1080;
	private int width, height, imageResId;
	private int scrollDuration = 30000;
	/**
	 * Set by startScroll and cleared by stopScroll and release; onLayout reads it to restart a
	 * scroller it has just replaced.
	 */
	private boolean scrollRequested;
	private Handler handler = new Handler();

	/**
	 * Null until the first layout with a bitmap; the start and stop runnables do nothing while it
	 * is null.
	 */
	ScrollRunnable scroller;

	Matrix baseMatrix = new Matrix();
	/**
	 * baseMatrix holds only the scale; drawMatrix is baseMatrix plus the current horizontal offset
	 * and is the one onDraw uses.
	 */
	Matrix drawMatrix = new Matrix();

	public BitmapBackgroundView(Context context) {
		super(context);
	}
	
	public final void startScroll(){
		scrollRequested = true;
		post(new StartScrollRunnable(this));
	}

	public final void setImagePath(String path) {
	    
		if(path != null) {
            String uri = ResourceLoader.getDrawableUriString(path);
            LOGGER.debug("restoreBitmap  filepath uri "+uri);
            ImageUtils.getInstance().showImageAsBackground(uri, this, 0, true, null);
        }
	}

	/**
	 * Unlike setBackground, this does not start scrolling; the layout it requests recomputes the
	 * scale and range.
	 */
	public void setBitmap(Bitmap bmp) {

		bitmap = bmp;

		requestLayout();
	}
	
	public final void stopScroll(){
		scrollRequested = false;
		post(new StopScrollRunnable(this));
	}

	/**
	 * Stops the frame loop directly instead of posting, and drops the bitmap so onDraw paints
	 * nothing.
	 */
	public final void release(){
		scrollRequested = false;
		if(scroller != null) {
			scroller.stop();
			scroller = null;
		}
		bitmap = null;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		LOGGER.debug("getLayerType() soft = " + (getLayerType() == View.LAYER_TYPE_SOFTWARE));
		LOGGER.debug("getLayerType() none = " + (getLayerType() == View.LAYER_TYPE_NONE));
		LOGGER.debug("getLayerType() hardware = " + (getLayerType() == View.LAYER_TYPE_HARDWARE));
		// A recycled bitmap cannot be drawn, so the frame is left empty instead.
		if (bitmap != null && !bitmap.isRecycled()) {
			canvas.drawBitmap(bitmap, drawMatrix, paint);
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		
		if (bitmap != null) {
			int w = bitmap.getWidth();
			int h = bitmap.getHeight();
			
			// Example: a 1920x1080 view and a 2400x900 bitmap give scale 1.2, a scaled width of
			// 2880 and a range of 960 pixels.
			float scaleWidth = ((float) height / h);
			int scroll = (int) (w * scaleWidth - width);
			scroll = Math.abs(scroll);

			// The scroller is recreated when the range changes. Later layouts only rewind the
			// offset.
			if (scroller != null && scroll != scroller.range) {
				scroller.stop();
				scroller = null;
				// The posted start runs after this method returns, by which time the new scroller
				// below has been assigned.
				if (scrollRequested) {
					startScroll();
				}
			}
			if (scroller == null) {
				scroller = new ScrollRunnable(this, handler, scroll, scrollDuration);
			}
			// Every layout rewinds the offset to 0, even when the scroller is kept.
			scroller.reset();

			baseMatrix.reset();
			baseMatrix.postScale(scaleWidth, scaleWidth);
			
			drawMatrix.reset();
			drawMatrix.postConcat(baseMatrix);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		height = h;
		width = w;
	}

	@Override
	public void setBackground(Drawable d) {
		// Non-bitmap drawables are ignored and super is not called, so the bitmap is painted only
		// by onDraw; a non-null bitmap also starts scrolling.
		if (d instanceof BitmapDrawable) {
			bitmap = ((BitmapDrawable) d).getBitmap();
			requestLayout();
			
			if (bitmap != null) {
				startScroll();
			}
		}
	}

	@Deprecated
	@Override
	public void setBackgroundDrawable(Drawable d) {
		if (d instanceof BitmapDrawable) {
			bitmap = ((BitmapDrawable) d).getBitmap();
			LOGGER.debug("setBackgroundDrawable(Drawable background)  mBgBitmap  == null "+(bitmap == null));
			requestLayout();
			
			if (bitmap != null) {
				startScroll();
			}
		}
	}

	public void setImageDrawable(BitmapDrawable d) {
		// The parameter is already a BitmapDrawable, so only null reaches the throw.
		if (d == null || !(d instanceof BitmapDrawable))
			throw new IllegalArgumentException();

		bitmap = d.getBitmap();

		requestLayout();
	}

	public void setImageResId(int resId) {

		Resources r = getResources();

		if (r == null)
			return;

		final Drawable d = r.getDrawable(resId);

		// Non-bitmap resources throw; imageResId is recorded only after this check passes.
		if (d == null || !(d instanceof BitmapDrawable))
			throw new IllegalArgumentException();

		imageResId = resId;

		setImageDrawable((BitmapDrawable) d);

	}

}
