/*
 * Receives an API call's start, its outcome (success, business error or failure) and its finish.
 */
package cn.elreza.ko.net;

public interface ResultCallback<T> {
    void onBusinessError(T result);

    void onFailure(int code, String message);

    void onFinish();

    void onStart();

    void onSuccess(T result);
}
