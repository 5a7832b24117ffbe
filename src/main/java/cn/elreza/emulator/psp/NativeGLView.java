package cn.elreza.emulator.psp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.os.Handler;

/**
 * GL view of the PSP screens. Screenshots are the core's 480x272 frame, which is blank.
 */
class NativeGLView extends GLSurfaceView {
    private Handler handler;
    private Bitmap screenshot;

    NativeGLView(Context context, NativeRenderer renderer) {
        super(context);
        setEGLConfigChooser(new EglConfigPicker());
        setRenderer(renderer);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    final void setHandler(Handler handler) {
        this.handler = handler;
    }

    final void refresh() {
        requestRender();
    }

    final Bitmap captureBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(480, 272, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        return bitmap;
    }

    /**
     * Keeps a capture and tells the handler with message 0.
     */
    final void takeScreenshot() {
        screenshot = captureBitmap();
        if (handler != null) {
            handler.obtainMessage(0, screenshot).sendToTarget();
        }
    }
}
