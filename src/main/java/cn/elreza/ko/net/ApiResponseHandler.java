/*
 * Receives the loopj HTTP events for an ApiCaller and turns them into ResultCallback calls on that
 * caller's current callback. A successful body is URL-decoded, decrypted if the caller is
 * encrypted, parsed by the caller, and sorted into success, business error or failure. Successful
 * results are also stored in ResponseCache when caching is on. Each ending path calls onFinish and
 * clears the caller's callback.
 */
package cn.elreza.ko.net;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.Crypto;

import com.loopj.android.http.AsyncHttpResponseHandler;

import java.net.SocketTimeoutException;
import java.net.URLDecoder;

final class ApiResponseHandler extends AsyncHttpResponseHandler {
    final ApiCaller caller;

    private ApiResponseHandler(ApiCaller apiCaller) {
        super();
        this.caller = apiCaller;
    }

    ApiResponseHandler(ApiCaller apiCaller, byte marker) {
        this(apiCaller);
    }

    /**
     * A socket timeout maps to code -9 and any other error to 0; content is the response text
     * loopj passes along.
     */
    @Override
    public final void onFailure(Throwable error, String content) {
        ApiCaller.logger.errorWithCause(content, error);
        ApiCaller.logger.error(this.caller.request.toString());
        int code = 0;
        if (error instanceof SocketTimeoutException) {
            code = -9;
        }
        if (this.caller.callback != null) {
            this.caller.callback.onFailure(code, content);
            this.caller.callback.onFinish();
            this.caller.callback = null;
        }
    }

    @Override
    public final void onStart() {
        if (this.caller.callback != null) {
            this.caller.callback.onStart();
        }
    }

    /**
     * Any exception from decoding, decryption, parsing or the callbacks themselves lands in the
     * catch and, if a callback is still set, is reported as onFailure(0).
     */
    @Override
    public final void onSuccess(String response) {
        try {
            String content = URLDecoder.decode(response, "UTF-8");
            String json = this.caller.encrypted ? Crypto.decrypt(content) : content;
            ApiResult result = this.caller.parseResponse(json);
            if (this.caller.callback != null) {
                if (result != null) {
                    if (result.status == 0) {
                        this.caller.callback.onSuccess(result);
                        if (this.caller.cacheMode != 0) {
                            try {
                                // Stores content, the decoded but still encrypted text, because
                                // loadFromCache decrypts on reading. Only status 0 results are
                                // cached, after onSuccess, and only while a callback is set.
                                ResponseCache.write(this.caller.request, content);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Logger logger = ApiCaller.logger;
                                String msg = "Failed to save cache: ";
                                logger.error(msg + e.getMessage());
                            }
                        }
                    } else {
                        this.caller.callback.onBusinessError(result);
                    }
                } else {
                    this.caller.callback.onFailure(-4, "Invalid json format, failed to convert!");
                }
                this.caller.callback.onFinish();
                this.caller.callback = null;
            }
        } catch (Exception e) {
            ApiCaller.logger.errorWithCause("KOResponseHandler.onSuccess.error ", e);
            if (this.caller.callback != null) {
                this.caller.callback.onFailure(0, e.getMessage());
                this.caller.callback.onFinish();
                this.caller.callback = null;
            }
        }
    }
}
