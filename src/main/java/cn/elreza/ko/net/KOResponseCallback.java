package cn.elreza.ko.net;

/**
 * Callback of a KORequestWorker request; T is the Response type.
 */
public interface KOResponseCallback<T> {
    void beforeRequestStart();

    void afterResponseEnd();

    void onLoading(long count, long current);

    void onRequestCancelled();

    void onRequestError(int errorCode, String errorMsg);

    void onResponseFailure(T response);

    void onResponseSucceed(T response);
}
