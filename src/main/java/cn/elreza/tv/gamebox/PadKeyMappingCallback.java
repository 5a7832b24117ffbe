/*
 * Network callback for PadKeyMappingActivity; onSuccess shows a toast with the
 * pad_response_post_error_info string.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.core.R;

import cn.elreza.ko.net.DelegatingCallback;
import cn.elreza.ko.util.ToastUtil;

final class PadKeyMappingCallback<T> extends DelegatingCallback {

    final PadKeyMappingActivity activity;

    private PadKeyMappingCallback(PadKeyMappingActivity activity) {

        this.activity = activity;
    }

    /**
     * The byte argument is ignored.
     */
    PadKeyMappingCallback(PadKeyMappingActivity activity, byte b) {

        this(activity);
    }

    @Override
    public final void onSuccess(Object data) {

        ToastUtil.show(this.activity, R.string.pad_response_post_error_info);
    }
}
