/*
 * Base ResultCallback that can forward each event to a next callback in a chain, logging failures
 * and business errors along the way. onSuccess is left to subclasses and is not forwarded here.
 */
package cn.elreza.ko.net;

import cn.elreza.ko.log.Logger;

public abstract class DelegatingCallback<T> implements ResultCallback<ApiResult<T>> {
    private Logger logger = Logger.getLogger(DelegatingCallback.class);
    private DelegatingCallback<T> next;

    public DelegatingCallback() {
    }

    public DelegatingCallback(DelegatingCallback<T> next) {
        this.next = next;
    }

    @Override
    public void onStart() {
        if (this.next != null) {
            this.next.onStart();
        }
    }

    @Override
    public void onFailure(int statusCode, String content) {
        this.logger.error("errorCode: " + statusCode + ", errorMessage: " + content);
        if (this.next != null) {
            this.next.onFailure(statusCode, content);
        }
    }

    @Override
    public void onFinish() {
        if (this.next != null) {
            this.next.onFinish();
        }
    }

    @Override
    public void onBusinessError(ApiResult<T> result) {
        // Reads result.message, so result must not be null.
        this.logger.error("onResponseFailure:" + result.message);
        if (this.next != null) {
            this.next.onBusinessError(result);
        }
    }
}
