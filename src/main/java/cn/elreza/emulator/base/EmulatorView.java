/*
 * Works out the size of the FC and SFC surface from the frame size and the scaling mode, then
 * clamps it to the space the parent offers. Each setter calls requestLayout, so a change takes
 * effect on the next measure pass.
 */
package cn.elreza.emulator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Surface of the FC and SFC screens. It sizes itself to the game frame by the scaling mode:
 * 0 original, 1 doubled, 2 scaled to fit keeping the aspect ratio, 3 stretched.
 */
public class EmulatorView extends SurfaceView {
    /**
     * The frame size stays 256x240 until setActualSize is called.
     */
    private int actualWidth = 256;
    private int actualHeight = 240;
    private float aspectRatio;
    private int scalingMode = 3;

    public EmulatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setActualSize(int w, int h) {
        actualWidth = w;
        actualHeight = h;
        requestLayout();
    }

    /**
     * 0 keeps the frame's own ratio.
     */
    public void setAspectRatio(float ratio) {
        aspectRatio = ratio;
        requestLayout();
    }

    public void setScalingMode(int mode) {
        scalingMode = mode;
        requestLayout();
    }

    /**
     * Mode 0 and any unknown mode keep the frame size. Mode 1 with 256x240 asks for 512x480. In
     * mode 2, with a 1080x720 space and ratio 256/240, the height is 1080/1.0667 = 1012, which is
     * more than 720, so the height becomes 720 and the width 768.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxW = MeasureSpec.getSize(widthMeasureSpec);
        int maxH = MeasureSpec.getSize(heightMeasureSpec);
        int w = actualWidth;
        int h = actualHeight;
        if (scalingMode == 1) {
            w *= 2;
            h *= 2;
        } else if (scalingMode == 2) {
            float ratio = aspectRatio != 0 ? aspectRatio : (float) actualWidth / actualHeight;
            w = maxW;
            h = (int) (maxW / ratio);
            if (h > maxH) {
                h = maxH;
                w = (int) (maxH * ratio);
            }
        } else if (scalingMode == 3) {
            w = maxW;
            h = maxH;
        }
        // The clamp matters for modes 0 and 1, which can ask for more than the parent offers.
        setMeasuredDimension(Math.min(w, maxW), Math.min(h, maxH));
    }
}
