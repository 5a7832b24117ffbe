package cn.elreza.emulator.arc.media;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import cn.elreza.emulator.arc.Emulator;
import cn.elreza.emulator.arc.FBAEmulatorActivity;

public class VsGLSurface extends GLSurfaceView {
    protected int scaleType = 5;
    private FBAEmulatorActivity activity;
    int orientation = 0;

    public VsGLSurface(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setRenderer(new SurfaceRenderer(this));
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        setRenderMode(0);
    }

    public void setOrientation(int i) {
        this.orientation = i;
    }

    public void setActivity(FBAEmulatorActivity fBAEmulatorActivity) {
        this.activity = fBAEmulatorActivity;
    }

    @Override
    protected void onMeasure(int i, int i2) {
        int i3;
        int i4;
        if (isInEditMode()) {
            super.onMeasure(i, i2);
            return;
        }
        int i5 = this.scaleType;
        Emulator.waitForDrvInfo();
        int screenWidth = Emulator.getScreenWidth();
        int screenHeight = Emulator.getScreenHeight();
        // Scale type 6 fills the whole view when the game screen is wider than high
        if (i5 != 6 || screenWidth <= screenHeight) {
            int i6 = i5;
            int screenWidth2 = Emulator.getScreenWidth();
            int screenHeight2 = Emulator.getScreenHeight();
            int i7 = screenWidth2;
            int i8 = screenHeight2;
            // Types 2, 3 and 4 scale the game screen by 1.5, 2 and 2.5; any other type keeps its
            // natural size.
            if (i5 == 2) {
                i7 = (int) (screenWidth2 * 1.5f);
                i8 = (int) (screenHeight2 * 1.5f);
            } else if (i5 == 3) {
                i7 = screenWidth2 * 2;
                i8 = screenHeight2 * 2;
            } else if (i5 == 4) {
                i7 = (int) (screenWidth2 * 2.5f);
                i8 = (int) (screenHeight2 * 2.5f);
            }
            int size = MeasureSpec.getSize(i);
            int size2 = MeasureSpec.getSize(i2);
            int i9 = size;
            int i10 = size2;
            // Zero sizes become 1 so the divisions below never divide by zero.
            if (size2 == 0) {
                i10 = 1;
            }
            if (i9 == 0) {
                i9 = 1;
            }
            float f = 1.0f;
            // Scale type 5 fits the screen into the view
            if (i6 == 5) {
                f = Math.min(((float) i9) / ((float) i7), ((float) i10) / ((float) i8));
            }
            // With type 5, a 384x224 screen in a 1920x1080 view gives f = min(5, 4.82), so the
            // size is 1851x1080.
            int i13 = (int) (f * i8);
            float f2 = ((float) i7) / ((float) i8);
            // For types other than 5, f stays 1, so the size is capped by the view rather than
            // fitted to it.
            int min = Math.min((int) (i7 * f), i9);
            int min2 = Math.min(i13, i10);
            int i14 = min2;
            if (min2 == 0) {
                i14 = 1;
            }
            int i15 = min;
            if (min == 0) {
                i15 = 1;
            }
            // Correct the size to keep the screen's aspect ratio
            if (Math.abs(((float) i15 / i14) - f2) > 1.0E-7) {
                // Either the width is derived from the height, or the height from the width,
                // whichever stays inside the capped box.
                int i16 = (int) (i14 * f2);
                if (i16 > i15) {
                    i4 = (int) (i15 / f2);
                    if (i4 > i14) {
                        i4 = i14;
                    }
                    i3 = i15;
                } else {
                    i3 = i16;
                    i4 = i14;
                }
            } else {
                i3 = i15;
                i4 = i14;
            }
            setMeasuredDimension(new int[]{i3, i4}[0], new int[]{i3, i4}[1]);
            return;
        }
        setMeasuredDimension(MeasureSpec.getSize(i), MeasureSpec.getSize(i2));
    }

    public void setScaleType(int i) {
        this.scaleType = i;
    }
}
