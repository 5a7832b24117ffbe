/*
 * Chooses the GL renderer for whichever MAME activity attaches and draws only when asked;
 * Emulator.bitblt calls requestRender for each new frame. On each measure pass it asks
 * ViewSizeCalculator for a width and height under the current scale type, then passes that size to
 * Emulator as the window size.
 */
package cn.elreza.emulator.mame.all.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import cn.elreza.emulator.mame.all.core.Emulator;
import cn.elreza.emulator.mame.all.core.GLRenderer;
import cn.elreza.emulator.mame.all.core.MAME4AllActivity;
import cn.elreza.emulator.mame.all.core.MameBaseActivity;
import cn.elreza.emulator.mame.all.core.MameRender;
import cn.elreza.emulator.mame.all.layout.ViewSizeCalculator;

import java.util.ArrayList;

/**
 * GL view of the MAME screens. Its renderer is set with the activity: a GLRenderer for
 * MAME4AllActivity, a MameRender for MameBaseActivity. It sizes itself with ViewSizeCalculator.
 */
public class MAMERenderViewGL extends GLSurfaceView implements EmulatorView2, GameView {
    private GLSurfaceView.Renderer render;
    /**
     * Handed as is to ViewSizeCalculator.fitSize; 5 applies until setScaleType is called.
     */
    private int scaleType = 5;

    public MAMERenderViewGL(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    public void setActivity(MAME4AllActivity activity) {
        GLRenderer renderer = new GLRenderer();
        renderer.setActivity(activity);
        useRenderer(renderer);
    }

    @Override
    public void setActivity(MameBaseActivity activity) {
        useRenderer(new MameRender());
    }

    /**
     * GLSurfaceView accepts setRenderer only once, so only one setActivity overload may be called,
     * and only once, per view.
     */
    private void useRenderer(GLSurfaceView.Renderer renderer) {
        render = renderer;
        setRenderer(renderer);
        // Frames are drawn when the core asks for them.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public GLSurfaceView.Renderer getRender() {
        return render;
    }

    @Override
    public void setScaleType(int type) {
        // No layout is requested, so the new type applies at the next measure pass.
        scaleType = type;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The list holds the width at index 0 and the height at index 1.
        ArrayList<Integer> size = ViewSizeCalculator.fitSize(widthMeasureSpec, heightMeasureSpec, scaleType);
        setMeasuredDimension(size.get(0), size.get(1));
        Emulator.setWindowSize(size.get(0), size.get(1));
    }
}
