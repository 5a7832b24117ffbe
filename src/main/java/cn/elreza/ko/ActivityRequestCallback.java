/*
 * Wraps a caller's request callback so the owning KOActivity can track its running request
 * workers. The worker is added to the activity's list before the request starts and removed when
 * the response ends, which is what lets the activity cap its requests and cancel them in onPause.
 * Errors reach the wrapped callback first and then the shared handlers, with the activity passed
 * in.
 */
package cn.elreza.ko;

import cn.elreza.ko.net.KORequestWorker;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

/**
 * 请求回调
 */
final class ActivityRequestCallback extends SimpleRequestCallback {

    final KOActivity activity;
    private final KORequestWorker worker;
    private final SimpleRequestCallback callback;

    ActivityRequestCallback(KOActivity activity,
                            SimpleRequestCallback original,
                            KORequestWorker worker,
                            SimpleRequestCallback callback) {

        super(original);

        this.activity = activity;
        this.worker = worker;
        this.callback = callback;
    }

    @Override
    public final void afterResponseEnd() {


        super.afterResponseEnd();

        // The null check keeps this from throwing when the activity never created its worker list.
        if (activity.workers != null) {
            activity.workers.remove(worker);
        }
    }

    @Override
    public final void beforeRequestStart() {
        super.beforeRequestStart();

        if (activity.workers != null) {
            activity.workers.add(worker);
        }
    }

    @Override
    public final void onRequestError(int requestErrorCode, final String requestErrorMsg) {

        if (callback != null) {
            callback.onRequestError(requestErrorCode, requestErrorMsg);
        }

        // The wrapped callback always runs before the shared error handling.
        handleRequestError(activity, requestErrorCode, requestErrorMsg);
    }

    @Override
    public final void onResponseFailure(Response response) {

        if (callback != null) {
            callback.onResponseFailure(response);
        }

        handleResponseError(activity, response);
    }

    @Override
    public final void onResponseSucceed(Object responseData) {

        // The cast throws ClassCastException if the data is anything but a Response.
        Response response = (Response) responseData;

        if (callback != null) {
            callback.onResponseSucceed(response);
        }
    }
}
