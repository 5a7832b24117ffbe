/*
 * Request callback for the gamepad list that reports to GamePadSupportedListActivity through
 * onGamepadsLoaded: null on a request error or failed response, and a list copied from the
 * response's GamePadEntry array on success. The activity is held weakly, so a pending request does
 * not keep it alive, and the activity is skipped once it has been collected.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.tv.model.GamePadEntry;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

final class GamePadListCallback extends SimpleRequestCallback {
    private WeakReference<GamePadSupportedListActivity> activityRef;

    public GamePadListCallback(final GamePadSupportedListActivity activity) {
        this.activityRef = new WeakReference<GamePadSupportedListActivity>(activity);
    }

    @Override
    public final void onRequestError(final int errorCode, final String errorMessage) {
        super.onRequestError(errorCode, errorMessage);
        GamePadSupportedListActivity activity = this.activityRef.get();
        if (activity != null) {
            activity.onGamepadsLoaded(null);
        }
    }

    @Override
    public final void onResponseFailure(final Response response) {
        super.onResponseFailure(response);
        GamePadSupportedListActivity activity = this.activityRef.get();
        if (activity != null) {
            activity.onGamepadsLoaded(null);
        }
    }

    @Override
    public final void onResponseSucceed(final Object data) {
        final Response response = (Response)data;
        GamePadSupportedListActivity activity = this.activityRef.get();
        if (activity != null) {
            final String dataJson = response.dataJson;
            ArrayList<GamePadEntry> result = new ArrayList<GamePadEntry>();
            if (response != null) {
                // The raw array is also kept on the activity in gamepads, alongside the list
                // passed to onGamepadsLoaded.
                activity.gamepads = (GamePadEntry[])response.data;
                if (activity.gamepads != null) {
                    for (GamePadEntry entry : activity.gamepads) {
                        result.add(entry);
                    }
                }
            }
            // On success the list is never null; it is empty when the response carries no array.
            activity.onGamepadsLoaded(result);
        }
    }

}
