/*
 * Fragment helper that forwards requests to its host activity's requestWithOptions at priority 0.
 * It does nothing when the host is not a KOActivity.
 */
package cn.elreza.ko;

import android.annotation.TargetApi;
import android.app.Fragment;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.KORequest;
import cn.elreza.ko.net.SimpleRequestCallback;

@TargetApi(11)
public class RequestFragment extends Fragment {

    private static final Logger logger = Logger.getLogger(RequestFragment.class);

    /**
     * Quick function to invoke the enclosing activity's
     * {@link KOActivity#requestWithOptions(KORequest, Class, SimpleRequestCallback, int, int)}.
     *
     * @param request
     * @param responseClasses
     * @param callback
     */
    @Deprecated
    public final <T> void request(KORequest request, Class<T> responseClasses,
                                  SimpleRequestCallback<T> callback) {

        // Uses worker type 1, unlike KOActivity.request, which uses type 0.
        requestInActivity(request, responseClasses, callback, 1);
    }

    public final <T> void requestInActivity(KORequest request, Class<T> responseClasses,
                                            SimpleRequestCallback<T> callback, int workerType) {

        // getActivity() is null while the fragment is detached, and instanceof is false for null.
        // In that case, or under a non-KOActivity host, the request is dropped and the callback is
        // never invoked.
        if (getActivity() instanceof KOActivity) {

            KOActivity activity = (KOActivity) getActivity();
            // The activity's limit of five workers still applies, so the request can also be
            // dropped silently there.
            activity.requestWithOptions(request, responseClasses, callback, 0, workerType);
        }
    }
}
