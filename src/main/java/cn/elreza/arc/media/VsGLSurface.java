/*
 * Sizes a GL surface for emulator video and hands drawing to a GLRenderer that is given this view.
 * onMeasure reads the video size from Emulator and turns the current scaleType into a measured
 * size. Type 6 with landscape video fills the whole offered area, types 2 to 4 multiply the video
 * size, and type 5 scales it to fit. Every other result is trimmed to the offered space with the
 * video's aspect ratio kept. setScaleType only stores the value, and it takes effect at the next
 * measure pass.
 */
package cn.elreza.arc.media;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.View;

import cn.elreza.arc.Emulator;
import cn.elreza.arc.EmulatorActivity;

public class VsGLSurface extends GLSurfaceView {

	private EmulatorActivity activity;
	protected int scaleType = 5;
	int orientation = 0;

	public VsGLSurface(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setRenderer(new GLRenderer(this));
		this.setFocusable(true);
		this.setFocusableInTouchMode(true);
		this.requestFocus();
		// 0 is RENDERMODE_WHEN_DIRTY, so a frame is drawn only when a render is requested; this
		// call needs the render thread that setRenderer creates, so it must follow that call.
		this.setRenderMode(0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Called on every measure pass, before the video size is read.
		Emulator.applyDrvInfo();
		int videoWidth = Emulator.getWidth();
		int videoHeight = Emulator.getHeight();
		int width;
		int height;
		if ((this.scaleType == 6) && (videoWidth > videoHeight)) {
			width = View.MeasureSpec.getSize(widthMeasureSpec);
			height = View.MeasureSpec.getSize(heightMeasureSpec);
		} else {
			int scaledWidth = Emulator.getWidth();
			int scaledHeight = Emulator.getHeight();
			// Scale types 2 to 4 enlarge the video by a fixed factor
			if (this.scaleType == 2) {
				scaledWidth = (int) (scaledWidth * 1.5F);
				scaledHeight = (int) (scaledHeight * 1.5F);
			} else if (this.scaleType == 3) {
				scaledWidth *= 2;
				scaledHeight *= 2;
			} else if (this.scaleType == 4) {
				scaledWidth = (int) (scaledWidth * 2.5F);
				scaledHeight = (int) (scaledHeight * 2.5F);
			}
			int availableWidth = View.MeasureSpec.getSize(widthMeasureSpec);
			int availableHeight = View.MeasureSpec.getSize(heightMeasureSpec);
			// A zero-size spec is raised to 1 so the fit division for scale type 5 never divides
			// by zero.
			if (availableHeight == 0)
				availableHeight = 1;
			if (availableWidth == 0)
				availableWidth = 1;
			float scale = 1.0F;
			// Scale type 5 fits the video into the available area
			if (this.scaleType == 5)
				scale = Math.min((float) availableWidth / scaledWidth, (float) availableHeight / scaledHeight);
			// Example for type 5: a 320x240 video offered 1920x1080 gives scale min(6, 4.5) = 4.5,
			// so 1440x1080, which already has the video's ratio.
			int fitHeight = (int) (scale * scaledHeight);
			float aspectRatio = (float) scaledWidth / scaledHeight;
			int maxWidth = Math.min((int) (scaledWidth * scale), availableWidth);
			int maxHeight = Math.min(fitHeight, availableHeight);
			// Example for a 320x240 video, type 1, offered 300x1000: scale stays 1 and the maximum
			// is 300x240, whose ratio 1.25 differs from 1.333; the height-based width 320 exceeds
			// 300, so width becomes 300 and height 300/1.333 = 225.
			if (Math.abs((float) maxWidth / maxHeight - aspectRatio) > 1.E-007D) {
				// Shrink one side so that the size keeps the video's aspect ratio
				width = (int) (maxHeight * aspectRatio);
				boolean fitsWidth;
				if (width <= maxWidth) {
					fitsWidth = true;
				} else {
					width = maxWidth;
					fitsWidth = false;
				}
				if (!fitsWidth) {
					height = (int) (width / aspectRatio);
					if (height > maxHeight)
						height = maxHeight;
				} else {
					height = maxHeight;
				}
			} else {
				width = maxWidth;
				height = maxHeight;
			}
		}
		int dimensions[] = { width, height };
		setMeasuredDimension(dimensions[0], dimensions[1]);
	}

	public void setActivity(EmulatorActivity activity) {
		this.activity = activity;
	}

	public void setOrientation(int orientation) {
		this.orientation = orientation;
	}

	public void setScaleType(int scaleType) {
		this.scaleType = scaleType;

	}

}
