/*
 * Image-loading listener for the exercise guide. Only a successful load hides the person-two focus
 * view and starts the person-two zoom-out. Cancelled or failed loads change nothing.
 */
package cn.elreza.tv.gamebox;

import android.graphics.Bitmap;
import android.view.View;

final class ExerciseGuideFirstImageListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final BNetExerciseGuideActivity activity;

    ExerciseGuideFirstImageListener(BNetExerciseGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadingCancelled(String imageUri, android.view.View view) {
    }

    @Override
    public final void onLoadingComplete(String imageUri, android.view.View view, Bitmap loadedImage) {
        // INVISIBLE, so the focus view keeps its layout space while the zoom-out runs.
        this.activity.personTwoFocusView.setVisibility(View.INVISIBLE);
        this.activity.personTwoView.startAnimation(this.activity.personTwoZoomOut);
    }

    @Override
    public final void onLoadingFailed(String imageUri, android.view.View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
    }
}
