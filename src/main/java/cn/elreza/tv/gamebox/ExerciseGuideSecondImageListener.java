package cn.elreza.tv.gamebox;

import android.graphics.Bitmap;
import android.view.View;

final class ExerciseGuideSecondImageListener implements com.a.a.b.f.a {
    final BNetExerciseGuideActivity activity;

    ExerciseGuideSecondImageListener(BNetExerciseGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(String imageUri) {
    }

    @Override
    public final void a(String imageUri, Bitmap loadedImage) {
        // Starts the focus view's zoom-in and hides the plain image view.
        this.activity.personTwoFocusView.startAnimation(this.activity.personTwoZoomIn);
        View view = this.activity.personTwoView;
        if (view != null) {
            // A view with a running animation is still drawn, so the animation is cleared before
            // hiding it.
            view.clearAnimation();
            view.setVisibility(4);
        }
    }

    @Override
    public final void a(String imageUri, com.a.a.b.a.b failReason) {
    }
}
