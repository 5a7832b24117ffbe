/*
 * A GLSurfaceView that draws the emulator screen through SurfaceRenderer and sizes itself from the
 * game screen's dimensions and a scale type. onMeasure waits on Emulator, then scales the game
 * resolution by a factor chosen by the type. It fits the result to the offered space or caps it
 * there, and finally corrects it to the game's aspect ratio. The renderer reads the orientation
 * set here whenever the surface size changes, and setScaleType takes effect at the next measure.
 */
package cn.elreza.emulator.arc.media;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import cn.elreza.emulator.arc.Emulator;
import cn.elreza.emulator.arc.FBAEmulatorActivity;

public class VsGLSurface extends GLSurfaceView {
    /**
     * With the default scale type 5, the game screen is fitted into the view.
     */
    protected int scaleType = 5;
    private FBAEmulatorActivity activity;
    int orientation = 0;

    public VsGLSurface(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // setRenderer has to come before setRenderMode, which acts on the render thread that
        // setRenderer creates.
        setRenderer(new SurfaceRenderer(this));
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        setRenderMode(0);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setActivity(FBAEmulatorActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;
        if (isInEditMode()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int type = this.scaleType;
        // Waits on Emulator before the screen size is read below.
        Emulator.waitForDrvInfo();
        int screenWidth = Emulator.getScreenWidth();
        int screenHeight = Emulator.getScreenHeight();
        // Scale type 6 fills the whole view when the game screen is wider than high
        if (type != 6 || screenWidth <= screenHeight) {
            int fitType = type;
            int gameWidth = Emulator.getScreenWidth();
            int gameHeight = Emulator.getScreenHeight();
            int scaledWidth = gameWidth;
            int scaledHeight = gameHeight;
            // Types 2, 3 and 4 multiply the game size by 1.5, 2 and 2.5; any other type keeps it.
            // For example, a 384x224 screen at type 3 becomes 768x448.
            if (type == 2) {
                scaledWidth = (int) (gameWidth * 1.5f);
                scaledHeight = (int) (gameHeight * 1.5f);
            } else if (type == 3) {
                scaledWidth = gameWidth * 2;
                scaledHeight = gameHeight * 2;
            } else if (type == 4) {
                scaledWidth = (int) (gameWidth * 2.5f);
                scaledHeight = (int) (gameHeight * 2.5f);
            }
            int specWidth = MeasureSpec.getSize(widthMeasureSpec);
            int specHeight = MeasureSpec.getSize(heightMeasureSpec);
            int viewWidth = specWidth;
            int viewHeight = specHeight;
            // Zero sizes become 1 so the fit ratios below always have a non-zero view size.
            if (specHeight == 0) {
                viewHeight = 1;
            }
            if (viewWidth == 0) {
                viewWidth = 1;
            }
            float scale = 1.0f;
            // Scale type 5 fits the screen into the view
            if (fitType == 5) {
                scale = Math.min(((float) viewWidth) / ((float) scaledWidth), ((float) viewHeight) / ((float) scaledHeight));
            }
            // With type 5, a 384x224 screen in a 1920x1080 view gives scale = min(5, 4.82), so the
            // size is 1851x1080.
            int fitHeight = (int) (scale * scaledHeight);
            float aspect = ((float) scaledWidth) / ((float) scaledHeight);
            // For types other than 5, scale stays 1, so the size is capped by the view rather than
            // fitted to it.
            int cappedWidth = Math.min((int) (scaledWidth * scale), viewWidth);
            int cappedHeight = Math.min(fitHeight, viewHeight);
            int boxHeight = cappedHeight;
            // Zero results become 1 so that the ratio in the aspect check never divides by zero.
            if (cappedHeight == 0) {
                boxHeight = 1;
            }
            int boxWidth = cappedWidth;
            if (cappedWidth == 0) {
                boxWidth = 1;
            }
            // Correct the size to keep the screen's aspect ratio
            if (Math.abs(((float) boxWidth / boxHeight) - aspect) > 1.0E-7) {
                int widthFromHeight = (int) (boxHeight * aspect);
                if (widthFromHeight > boxWidth) {
                    height = (int) (boxWidth / aspect);
                    if (height > boxHeight) {
                        height = boxHeight;
                    }
                    width = boxWidth;
                } else {
                    width = widthFromHeight;
                    height = boxHeight;
                }
            } else {
                width = boxWidth;
                height = boxHeight;
            }
            setMeasuredDimension(new int[]{width, height}[0], new int[]{width, height}[1]);
            return;
        }
        // Reached only for type 6 with a screen wider than it is high; the view takes the full
        // offered size without keeping the aspect ratio.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }
}
