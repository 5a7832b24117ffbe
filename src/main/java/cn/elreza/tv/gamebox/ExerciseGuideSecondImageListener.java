/*
 * Image-loading listener for the exercise guide. Only a successful load starts the person-two
 * focus view's zoom-in, then stops and hides the person-two view. Cancelled or failed loads change
 * nothing.
 */
package cn.elreza.tv.gamebox;

import android.graphics.Bitmap;
import android.view.View;

final class ExerciseGuideSecondImageListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final BNetExerciseGuideActivity activity;

    ExerciseGuideSecondImageListener(BNetExerciseGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadingCancelled(String imageUri, android.view.View view) {
    }

    @Override
    public final void onLoadingComplete(String imageUri, android.view.View view, Bitmap loadedImage) {
        this.activity.personTwoFocusView.startAnimation(this.activity.personTwoZoomIn);
        View personView = this.activity.personTwoView;
        // personTwoView is null-checked here, while personTwoFocusView above is used without a
        // check.
        if (personView != null) {
            // Stops any running animation first, such as the zoom-out that
            // ExerciseGuideFirstImageListener starts, so the view stays hidden.
            personView.clearAnimation();
            personView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onLoadingFailed(String imageUri, android.view.View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
    }
}
