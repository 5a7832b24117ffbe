/*
 * Base callback that logs errors, failures and cancellation and passes each of these lifecycle
 * events on to an optional wrapped SimpleRequestCallback, so several handlers can be chained on
 * one request. onResponseSucceed is not implemented here, so subclasses must supply it and forward
 * success themselves if the wrapped callback should see it. Two static helpers turn request error
 * codes and response codes into toast messages.
 */
package cn.elreza.ko.net;

import android.content.Context;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.ToastUtils;

/**
 * 简单实现KOResponseCallback接口，继承此类仅需实现onResponseSucceed()方法即可。
 */
public abstract class SimpleRequestCallback<T> implements KOResponseCallback<Response<T>> {

    private Logger LOG = Logger.getLogger(SimpleRequestCallback.class);
    /**
     * May be null, in which case each forwarding method only does its own logging.
     */
    private SimpleRequestCallback<T> mWrappedCallaback;


    public SimpleRequestCallback() {
    }

    public SimpleRequestCallback(SimpleRequestCallback<T> wrappedCallback) {
        this.mWrappedCallaback = wrappedCallback;
    }

    /**
     * For example, REQ_TIME_OUT (-9) shows the timeout text, HOST_ERROR (-6) shows the failure
     * text with "-6", and the 0 that ResponseHandler sends for other transport failures falls to
     * the default and shows "0".
     */
    public static void handleRequestError(Context context, int errCode, String errMessage) {
        switch (errCode) {
            case KORequestWorker.REQ_TIME_OUT:// 请求超时
                ToastUtils.showToast(context, R.string.ko_network_req_time_out);
                break;
            case KORequestWorker.URL_NOT_FOUND:// 接口不存在
            case KORequestWorker.HOST_ERROR:// 无法解析服务器
                ToastUtils.showToast(context, R.string.ko_network_req_failed, String.valueOf(errCode));
                break;
            case KORequestWorker.NO_NETWORK:// 网络不可用
                ToastUtils.showToast(context, R.string.ko_network_not_available);
                break;
            case KORequestWorker.UNKNOW_ERROR:// 一般什么异常
            default:
                ToastUtils.showToast(context, R.string.ko_network_req_failed, String.valueOf(errCode));
                break;
        }
    }

    public static void handleResponseError(final Context context, Response<?> rsp) {
        // rsp must be non-null. The switch is on code, not status, and code is read with optInt,
        // so a response without a code field is 0 and gets the generic failure toast.
        switch (rsp.code) {
            case 1:// 数据返回失败, 可能服务器繁忙
                // Code 1 shows the server-busy toast only when status is not zero.
                if (rsp.status != 0) {
                    ToastUtils.showToast(context, R.string.ko_server_busy, String.valueOf(rsp.code));
                }
                break;
            // Code 105 shows no toast at all.
            case 105:
                break;
            case 110:
                // 当前地区不可用
                ToastUtils.showToast(context, R.string.ko_network_resp_error_region_country_unavailable);
                break;
            default:
                ToastUtils.showToast(context, R.string.ko_network_req_failed);
                break;
        }
    }

    @Override
    public void afterResponseEnd() {
        if (mWrappedCallaback != null) {
            mWrappedCallaback.afterResponseEnd();
        }
    }

    @Override
    public void beforeRequestStart() {
        if (mWrappedCallaback != null) {
            mWrappedCallaback.beforeRequestStart();
        }
    }

    @Override
    public void onLoading(long count, long current) {
        if (mWrappedCallaback != null) {
            mWrappedCallaback.onLoading(count, current);
        }
    }

    @Override
    public void onRequestCancelled() {
        LOG.d("Request is cancelled.");
        if (mWrappedCallaback != null) {
            mWrappedCallaback.onRequestCancelled();
        }
    }

    @Override
    public void onRequestError(int errorCode, String errorMsg) {
        LOG.e("errorCode: " + errorCode + ", errorMessage: " + errorMsg);
        if (mWrappedCallaback != null) {
            mWrappedCallaback.onRequestError(errorCode, errorMsg);
        }
    }

    @Override
    public void onResponseFailure(Response<T> response) {
        LOG.i("onResponseFailure:" + response.message);
        if (mWrappedCallaback != null) {
            mWrappedCallaback.onResponseFailure(response);
        }
    }

}
