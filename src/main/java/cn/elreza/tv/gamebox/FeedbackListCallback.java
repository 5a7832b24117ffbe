/*
 * Passes the feedback entry list from a request to SettingFeedbackActivity.showFeedbackEntries. It
 * does so only when the response and its data are non-null, the array is non-empty and the
 * activity is still reachable.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.tv.model.GameCategory;

import java.lang.ref.WeakReference;

public final class FeedbackListCallback extends SimpleRequestCallback<GameCategory[]> {

    /**
     * Weak reference, so a pending request does not keep a finished activity reachable; get() then
     * returns null and the result is dropped.
     */
    private WeakReference<SettingFeedbackActivity> activityRef;

    public FeedbackListCallback(SettingFeedbackActivity activity) {

        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void onResponseSucceed(Response<GameCategory[]> result) {

        if (result != null && result.data != null) {

            SettingFeedbackActivity activity = this.activityRef.get();
            if (result.data.length > 0 && activity != null)
                activity.showFeedbackEntries(result.data);
        }
    }
}
