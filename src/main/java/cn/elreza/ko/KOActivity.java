package cn.elreza.ko;

import android.app.Activity;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.KORequest;
import cn.elreza.ko.net.KORequestWorker;
import cn.elreza.ko.net.SimpleRequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础Activity类
 */
public class KOActivity extends Activity {

    /**
     * 日志打印对象
     */
    private static final Logger logger = Logger.getLogger(KOActivity.class);

    //Activity是否处理在onResume状态
    protected boolean resumed;

    /**
     * Holds the workers whose request has started and not yet ended. ActivityRequestCallback adds
     * and removes them. It stays null until the first request.
     */
    List<KORequestWorker<?>> workers;

    /**
     * Send request through a {@link KORequestWorker} with default options.
     *
     * @param request         request which will be sent
     * @param callback        callback instance which will be invoked after the response returned.
     * @param responseClasses response classes which will be used to resolve response bytes into java object type
     */
    @Deprecated
    public final <T> void request(KORequest request, final Class<T> responseClasses,
                                  SimpleRequestCallback<T> callback) {
        // Uses priority 0 and worker type 0.
        requestWithOptions(request, responseClasses, callback, 0, 0);
    }

    public final <T> void requestWithOptions(KORequest request, final Class<T> responseClasses,
                                             SimpleRequestCallback<T> callback, int priorityLevel, int workerType) {

        // at most 5 running workers per activity
        if (workers == null) {
            // Created on the first request. The size check is skipped on that call because the
            // list starts empty.
            workers = new ArrayList<KORequestWorker<?>>();
        } else if (workers.size() >= 5) {
            // A sixth concurrent request is dropped silently: doRequest is never called, so no
            // callback method runs.
            return;
        }

        KORequestWorker<T> worker =
                new KORequestWorker<T>(workerType);
        // The wrapper adds the worker to workers when the request starts and removes it when the
        // response ends. The limit of five therefore counts only requests in flight. The same
        // callback is passed both as original and as callback.
        worker.doRequest(
                this,
                request,
                responseClasses,
                priorityLevel,
                new ActivityRequestCallback(this,
                        callback, worker, callback));
    }

    /**
     * return whether {@link KOActivity} is resumed (not paused)
     *
     * @return true if the activity is resumed
     */
    public final boolean isActivityResumed() {
        return resumed;
    }

    /**
     * Send request through a {@link KORequestWorker} of worker type 1.
     * <p/>
     * Running requests are cancelled in {@link #onPause()}.
     *
     * @param request         request which will be sent
     * @param callback        callback instance which will be invoked after the response returned.
     * @param responseClasses response classes which will be used to resolve response bytes into java object type
     */
    @Deprecated
    public final <T> void requestWithWorkers(KORequest request, final Class<T> responseClasses,
                                             SimpleRequestCallback<T> callback) {
        // Uses priority 0 and worker type 1.
        requestWithOptions(request, responseClasses, callback, 0, 1);
    }

    /**
     * {@inheritDoc} .
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {

        super.onPause();

        resumed = false;

        if (workers != null) {
            for (KORequestWorker<?> worker : workers) {
                // Every pause cancels all running requests, so none of them carries on while the
                // activity is in the background.
                worker.cancelRequest(this);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
