/*
 * Routes the game-stats request result back to AccountSettingActivity through a weak reference, so
 * a late response after the activity is gone is dropped. A response whose data is a GameStats
 * array goes to the static AccountSettingActivity.updateGameResults. Null data, a failure response
 * and a request error all just hide the loading indicator.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.tv.model.GameStats;

import java.lang.ref.WeakReference;

final class AccountSettingRequestCallback extends SimpleRequestCallback {
    public AccountSettingRequestCallback(AccountSettingActivity activity) {
        activityRef = new WeakReference<AccountSettingActivity>(activity);
    }

    @Override
    public final void onResponseSucceed(Object result) {
        Response response = (Response)result;
        activity = activityRef.get();
        // Null data is treated as no result: loading is hidden and no update call is made.
        if (response.data == null) {
            if (activity != null) {
                activity.hideLoading();
            }
            return;
        } else {
            // The cast throws ClassCastException if the request parsed its data as anything but
            // GameStats[].
            GameStats[] stats = (GameStats[])response.data;
            if (activity != null) {
                AccountSettingActivity.updateGameResults(activity, stats);
            }
        }
    }

    @Override
    public final void onResponseFailure(Response response) {
        super.onResponseFailure(response);
        activity = activityRef.get();
        if (activity != null) {
            activity.hideLoading();
        }
    }

    @Override
    public final void onRequestError(int statusCode, String error) {
        super.onRequestError(statusCode, error);
        activity = activityRef.get();
        if (activity != null) {
            activity.hideLoading();
        }
    }

    private AccountSettingActivity activity;
    private WeakReference<AccountSettingActivity> activityRef;
}
