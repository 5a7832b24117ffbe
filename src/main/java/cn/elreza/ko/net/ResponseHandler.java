package cn.elreza.ko.net;

import cn.elreza.ko.util.EncryptUtils;

import com.loopj.android.http.AsyncHttpResponseHandler;

import java.net.SocketTimeoutException;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Turns client callbacks into calls on the worker's callback, clearing it after each terminal
 * event.
 */
class ResponseHandler extends AsyncHttpResponseHandler {
    final KORequestWorker worker;

    /**
     * The client's handler holds its responder weakly; a request in flight stays here until its
     * finish message, so its worker is not collected before the reply is delivered.
     */
    static final Set<ResponseHandler> running = Collections.synchronizedSet(new HashSet<ResponseHandler>());

    ResponseHandler(KORequestWorker koRequestWorker) {
        worker = koRequestWorker;
    }

    @Override
    public void onFailure(Throwable error, String content) {
        KORequestWorker.LOG.e(content, error);
        // Assumes mRequest was set by doRequest.
        KORequestWorker.LOG.e(worker.mRequest.toString());
        // Stays 0 for failures other than a timeout or an unknown host, which matches none of the
        // worker's negative codes.
        int errorCode = 0;
        if (error instanceof SocketTimeoutException) {
            errorCode = KORequestWorker.REQ_TIME_OUT;
        } else if (error instanceof UnknownHostException || KORequestWorker.CAN_T_RESOLVE_HOST.equals(content)) {
            errorCode = KORequestWorker.HOST_ERROR;
        }
        if (worker.mResponseCallback != null) {
            // Inform the caller about the error
            worker.mResponseCallback.onRequestError(errorCode, content);
            // Inform the caller that the session of response end.
            worker.mResponseCallback.afterResponseEnd();
            worker.mResponseCallback = null;
        }
    }

    @Override
    public void onFinish() {
        running.remove(this);
    }

    @Override
    public void onStart() {
        if (worker.mResponseCallback != null) {
            worker.mResponseCallback.beforeRequestStart();
        }
    }

    @Override
    public void onSuccess(String content) {
        try {
            String decoded;
            // URL-decoding must come before decryption; URLDecoder also turns '+' into a space.
            if (worker.needUrlDecodeResponse()) {
                // urldecode the response body
                decoded = URLDecoder.decode(content, "UTF-8");
            } else {
                decoded = content;
            }
            // decrypt the response json
            String json = worker.isResponseEncrypted ? EncryptUtils.decrypt(decoded) : decoded;
            Response<?> curResponse = worker.buildResultData(json);
            if (worker.mResponseCallback != null) {
                if (curResponse != null) {
                    if (curResponse.status == 0) {
                        // Response success
                        worker.mResponseCallback.onResponseSucceed(curResponse);
                        // Saved only after a status-0 response and for any policy but NONE, so
                        // FORCE_REFRESH also refreshes the cache; resolveViaCache decrypts it on
                        // read.
                        if (worker.mCachePolicy != NetRequestCacheManager.CACHE_POLICY_NONE) {
                            try {
                                // the cache keeps the body before decryption
                                NetRequestCacheManager.save(worker.mRequest, decoded);
                            } catch (Exception e) {
                                e.printStackTrace();
                                KORequestWorker.LOG.e("Failed to save cache: " + e.getMessage());
                            }
                        }
                    } else {
                        // Response incurs error
                        worker.mResponseCallback.onResponseFailure(curResponse);
                    }
                } else {
                    worker.mResponseCallback.onRequestError(KORequestWorker.PARSE_JSON_ERROR, "Invalid json format, failed to convert!");
                }
                // Inform the caller that the session of response end.
                worker.mResponseCallback.afterResponseEnd();
                worker.mResponseCallback = null;
            }
        } catch (Exception e) {
            KORequestWorker.LOG.e("KOResponseHandler.onSuccess.error ", e);
            if (worker.mResponseCallback != null) {
                worker.mResponseCallback.onRequestError(KORequestWorker.RESPONSE_ERROR, e.getMessage());
                // Inform the caller that the session of reponse end.
                worker.mResponseCallback.afterResponseEnd();
                worker.mResponseCallback = null;
            }
        }
    }
}
