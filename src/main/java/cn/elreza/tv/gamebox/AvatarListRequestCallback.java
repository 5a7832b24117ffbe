/*
 * Callback for the avatar list request started by AccountSettingActivity; it holds the activity
 * only weakly, so this callback does not keep it alive. A success with data stores the list in
 * avatarItems and opens the avatar editor with it. A success without data, or a failure response,
 * shows a data-error toast, while loading, cancel and request-error events only reach the base
 * class.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.core.R;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.util.ToastUtils;

import com.calvilio.engine.sdk.bean.AvatarListEntry;

import java.lang.ref.WeakReference;

/**
 * 服务器拉取用户头像数据回调
 */
final class AvatarListRequestCallback extends SimpleRequestCallback {
    private WeakReference<AccountSettingActivity> activityRef;

    public AvatarListRequestCallback(AccountSettingActivity activity) {
        this.activityRef = new WeakReference<AccountSettingActivity>(activity);
    }

    @Override
    public final void onLoading(long total, long current) {
        super.onLoading(total, current);
    }

    @Override
    public final void onRequestCancelled() {
        super.onRequestCancelled();
    }

    @Override
    public final void onRequestError(int responseCode, String errorInfo) {
        super.onRequestError(responseCode, errorInfo);
    }

    @Override
    public final void onResponseFailure(Response response) {
        super.onResponseFailure(response);
        // A null here means the activity is already collected, so the toast is skipped.
        AccountSettingActivity activity = activityRef.get();
        if(activity!=null) {
            ToastUtils.showToast(activity, R.string.ko_get_data_error);
        }
    }

    @Override
    public final void onResponseSucceed(Object responseObject) {
        Response response = (Response) responseObject;
        AccountSettingActivity activity = activityRef.get();
        if (activity != null) {
            if (response.data != null) {
                // The data is cast without a check, so this callback must only serve a request
                // whose data is an AvatarListEntry.
                AvatarListEntry avatarListEntry = (AvatarListEntry) response.data;
                activity.avatarItems = avatarListEntry. list;
                activity.openAvatarEditor(activity.avatarItems);
            } else {
                ToastUtils.showToast(activity, R.string.ko_get_data_error);
            }
        }
    }
}
