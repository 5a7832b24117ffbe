/*
 * Submits API requests through the hosting TaskHostActivity with cache type 1, where the
 * activity's own submit uses 0. If the activity is another type or null, nothing is sent and no
 * callback runs.
 */
package cn.elreza.app;

import android.support.v4.app.Fragment;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.ApiRequest;
import cn.elreza.ko.net.DelegatingCallback;

public class TaskFragment extends Fragment {
    private static final Logger logger = Logger.getLogger(TaskFragment.class);

    public final <T> void submit(ApiRequest apiRequest, Class<T> responseType, DelegatingCallback<T> callback) {
        if (getActivity() instanceof TaskHostActivity) {
            TaskHostActivity host = (TaskHostActivity) getActivity();
            host.submitWithType(apiRequest, responseType, callback, 1);
        }
    }
}
