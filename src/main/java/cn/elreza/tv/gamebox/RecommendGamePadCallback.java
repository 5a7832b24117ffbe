/*
 * Network callback that stores the returned device array as the activity's game pads. It sets
 * supportedListIndex to the array's length, then asks the activity to show the pads.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.tv.model.DeviceInfo;

final class RecommendGamePadCallback extends SimpleRequestCallback {
    final RecommendGamePadActivity activity;

    RecommendGamePadCallback(RecommendGamePadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponseSucceed(Object data) {
        Response response = (Response) data;
        String dataJson = response.dataJson;
        if (response != null) {
            activity.gamePads = (DeviceInfo[]) response.data;
            // The index just past the last pad, e.g. 4 for four pads.
            activity.supportedListIndex = activity.gamePads.length;
        }
        RecommendGamePadActivity.showGamePads(activity);
    }
}
