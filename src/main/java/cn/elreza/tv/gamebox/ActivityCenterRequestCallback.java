/*
 * Handles the reply to the activity-center data request. On success it builds an adapter from the
 * returned items and installs it in the grid. It then sets the arrow visibility, attaches the
 * helper that enables row actions, and slides the grid up into view. Cancellation, errors and
 * failure responses each call the superclass first and then show the same data-error toast.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.core.R;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.View;

import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.tv.model.ActivityCenterData;
import cn.elreza.ko.util.ToastUtils;

final class ActivityCenterRequestCallback extends SimpleRequestCallback {
    final ActivityCenterActivity activity;

    private ActivityCenterRequestCallback(ActivityCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRequestCancelled() {
        super.onRequestCancelled();
        ToastUtils.showToast(this.activity, R.string.vertical_get_data_error);
    }

    @Override
    public final void onRequestError(int errorCode, String errorMessage) {
        super.onRequestError(errorCode, errorMessage);
        new StringBuilder("onRequestError() pErrorCode = ").append(errorCode);
        ToastUtils.showToast(this.activity, R.string.vertical_get_data_error);
    }

    @Override
    public final void onResponseSucceed(Object result) {
        Response response = (Response) result;
        // Casts response.data to ActivityCenterData, so this relies on the request returning that
        // type.
        this.activity.pageAdapter = new ActivityCenterAdapter(this.activity, this.activity, ((ActivityCenterData) response.data).items);
        this.activity.gridView.setAdapter(this.activity.pageAdapter);
        // With 0 or 1 item there is nothing to scroll, so both arrows are hidden. Otherwise the
        // up arrow is shown.
        if (this.activity.pageAdapter.getItemCount() < 2) {
            this.activity.upArrowView.setVisibility(View.GONE);
            this.activity.downArrowView.setVisibility(View.GONE);
        } else {
            this.activity.upArrowView.setVisibility(View.VISIBLE);
            this.activity.downArrowView.setVisibility(View.GONE);
        }
        // Attached only after setAdapter, so any row event raised before this line finds callbacks
        // null and is ignored.
        this.activity.pageAdapter.callbacks = new ActivityCenterHelper(this.activity, (byte) 0);
        // Type 1 is Animation.RELATIVE_TO_SELF. The grid starts one full height of its own below
        // its place (fromY 1.0) and ends at its place (toY 0.0), with no horizontal movement.
        Animation pZoomIn = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 1.0f, 1, 0.0f);
        pZoomIn.setInterpolator(new AccelerateDecelerateInterpolator());
        // The slide begins 350 ms after start and lasts 400 ms, so it ends 750 ms in.
        pZoomIn.setStartOffset(350L);
        pZoomIn.setDuration(400L);
        this.activity.gridView.startAnimation(pZoomIn);
    }

    @Override
    public final void onResponseFailure(Response response) {
        super.onResponseFailure(response);
        ToastUtils.showToast(this.activity, R.string.vertical_get_data_error);
    }

    ActivityCenterRequestCallback(ActivityCenterActivity activityCenterActivity, byte b) {
        this(activityCenterActivity);
    }
}
