package cn.elreza.tv.gamebox;

import cn.elreza.ko.net.ApiResult;
import cn.elreza.ko.net.DelegatingCallback;
import cn.elreza.ko.tv.model.SimpleItemInfo;

import java.lang.ref.WeakReference;

public final class FeedbackListCallback extends DelegatingCallback {

    /**
     * Held weakly so the request does not keep the activity alive.
     */
    private WeakReference<SettingFeedbackActivity> activityRef;

    public FeedbackListCallback(SettingFeedbackActivity activity) {

        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void onSuccess(Object data) {

        ApiResult result = (ApiResult) data;
        if (result != null && result.data != null) {

            // Null data or an empty array is dropped. The activity only receives a non-empty list.
            if (((SimpleItemInfo[]) result.data).length > 0)
                SettingFeedbackActivity.access$1100(this.activityRef.get(), (SimpleItemInfo[]) result.data);
        }
    }
}
