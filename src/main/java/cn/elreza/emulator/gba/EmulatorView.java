package cn.elreza.emulator.gba;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Screen of the GBA core. The core writes each 240x160 ARGB frame into getColorData and
 * invalidates the view, which draws it by the scaling mode: 0 original, 1 proportional,
 * 2 stretched.
 */
public class EmulatorView extends View {
    public int[] getColorData = new int[Emulator.VIDEO_W * Emulator.VIDEO_H];
    private final Bitmap frame = Bitmap.createBitmap(Emulator.VIDEO_W, Emulator.VIDEO_H, Bitmap.Config.ARGB_8888);
    private final Rect dest = new Rect();
    private GBAEmulatorActivity activity;
    private int scalingMode = 2;

    public EmulatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /**
     * Hands this view to the core as its render target.
     */
    public void setEmulator(Emulator emulator) {
        emulator.setRenderSurface(this, 0, Emulator.VIDEO_W);
    }

    public void setGameBiod(GBAEmulatorActivity activity) {
        this.activity = activity;
    }

    public void setScalingMode(int mode) {
        scalingMode = mode;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (scalingMode == 0) {
            dest.set((w - Emulator.VIDEO_W) / 2, (h - Emulator.VIDEO_H) / 2, (w + Emulator.VIDEO_W) / 2, (h + Emulator.VIDEO_H) / 2);
        } else if (scalingMode == 1) {
            int scaledW = Math.min(w, h * Emulator.VIDEO_W / Emulator.VIDEO_H);
            int scaledH = scaledW * Emulator.VIDEO_H / Emulator.VIDEO_W;
            dest.set((w - scaledW) / 2, (h - scaledH) / 2, (w + scaledW) / 2, (h + scaledH) / 2);
        } else {
            dest.set(0, 0, w, h);
        }
        frame.setPixels(getColorData, 0, Emulator.VIDEO_W, 0, 0, Emulator.VIDEO_W, Emulator.VIDEO_H);
        canvas.drawBitmap(frame, null, dest, null);
        // The first frame drawn means the game has loaded.
        if (activity != null && activity.isLoading()) {
            activity.hideLoading();
        }
    }
}
