package cn.elreza.tv.gamebox;

import android.graphics.Bitmap;

/**
 * Reports the image load result to the activity. Only the callback that receives a bitmap passes
 * true; the other two pass false.
 */
final class ImageLoadListener implements com.a.a.b.f.a {
    final GamePrepareActivity activity;

    private ImageLoadListener(final GamePrepareActivity activity) {
        this.activity = activity;
    }

    ImageLoadListener(final GamePrepareActivity activity, final byte unused) {
        this(activity);
    }

    @Override
    public final void a(final String s, final Bitmap bitmap) {
        GamePrepareActivity.access$2600(this.activity, true);
    }

    @Override
    public final void a(final String s, final com.a.a.b.a.b reason) {
        GamePrepareActivity.access$2600(this.activity, false);
    }

    @Override
    public final void a(final String s) {
        GamePrepareActivity.access$2600(this.activity, false);
    }
}
