package cn.elreza.tv.gamebox;

import android.graphics.Bitmap;

/**
 * Only the two-argument callback with a Bitmap acts. The other two do nothing.
 */
final class ExerciseGuideFirstImageListener implements com.a.a.b.f.a {
    final BNetExerciseGuideActivity activity;

    ExerciseGuideFirstImageListener(BNetExerciseGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(String imageUri) {
    }

    @Override
    public final void a(String imageUri, Bitmap loadedImage) {
        // 4 is INVISIBLE, so the focus view keeps its layout space while the zoom-out runs.
        this.activity.personTwoFocusView.setVisibility(4);
        this.activity.personTwoView.startAnimation(this.activity.personTwoZoomOut);
    }

    @Override
    public final void a(String imageUri, com.a.a.b.a.b failReason) {
    }
}
