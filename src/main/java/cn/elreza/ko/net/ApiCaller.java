/*
 * Holds the state of one API call and drives it. request() records the callback, result class and
 * request, optionally wraps the params, then either answers from ResponseCache or sends a POST or
 * GET through AsyncHttpClient with a shared ApiResponseHandler. The handler reads callback,
 * request, encrypted and cacheMode back from this object and calls parseResponse, so these fields
 * form the state shared with it. Each delivery path calls an outcome method, then onFinish, then
 * nulls callback, so later events for the same call find no listener; cancel() relies on that same
 * null check.
 */
package cn.elreza.ko.net;

import android.content.Context;
import android.text.TextUtils;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.type.KODouble;
import cn.elreza.ko.net.type.KOFloat;
import cn.elreza.ko.net.type.KOInteger;
import cn.elreza.ko.net.type.KOLong;
import cn.elreza.ko.util.Crypto;
import cn.elreza.ko.util.NetworkUtils;

import com.google.gson.GsonBuilder;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiCaller<RESULT> {
    static final Logger logger = Logger.getLogger(ApiCaller.class);
    /**
     * Key names that parseResponse reads from the response JSON; they are static, so changing one
     * affects every ApiCaller.
     */
    public static String statusKey = "status";
    public static String dataKey = "data";
    public static String messageKey = "message";
    public static String codeKey = "code";
    /**
     * When true, response bodies from the network and from the cache are decrypted with Crypto
     * before parsing.
     */
    public boolean encrypted = true;
    /**
     * Controls whether request() calls ApiRequest.buildParams at all; whether that step encrypts
     * is decided by ApiRequest.encrypt.
     */
    public boolean encryptParams = true;
    /**
     * 0 turns caching off; 1 and 2 are passed to ResponseCache.isExpired, and 2 also pushes
     * cacheTime into ResponseCache's static duration.
     */
    int cacheMode = 0;
    ResultCallback<ApiResult<RESULT>> callback;
    ApiRequest request;
    private AsyncHttpClient client;
    private GsonBuilder gsonBuilder;
    /**
     * Created once and reused for every request, so a second request() before the first completes
     * sends the pending response to the new callback and request.
     */
    private AsyncHttpResponseHandler responseHandler = new ApiResponseHandler(this, (byte) 0);
    private Class<RESULT> resultClass;
    private boolean cancelled = false;
    private boolean finished = true;
    /**
     * Milliseconds handed to ResponseCache.setCacheDuration when cacheMode is 2.
     */
    private long cacheTime;

    public ApiCaller() {
        this(true);
    }

    /**
     * encrypted keeps its field default of true.
     */
    public ApiCaller(int cacheMode) {
        this.cacheMode = cacheMode;
        this.cacheTime = 0L;
        initGson();
    }

    public ApiCaller(boolean encrypted) {
        this.encrypted = encrypted;
        initGson();
    }

    /**
     * Reads the stored body for req, decrypts it when encrypted, parses it and delivers it like a
     * network answer: status 0 goes to onSuccess, any other status to onBusinessError, an
     * unparseable body to onFailure(-4), then onFinish. Returns the parsed result, or null when
     * nothing was cached, decryption failed or parsing failed; request() treats null as a cache
     * miss.
     */
    private ApiResult<RESULT> loadFromCache(ApiRequest req) {
        ApiResult<RESULT> result = null;
        if (req != null) {
            String json = ResponseCache.read(req);
            if (encrypted) {
                try {
                    json = Crypto.decrypt(json);
                } catch (Exception e) {
                    e.printStackTrace();
                    String msg = "Failed to decrypt from cache for ";
                    logger.errorWithCause(msg + req.getUrl(), e);
                    // Null skips delivery, so request() falls back to the network or to the
                    // no-network failure.
                    json = null;
                }
            }
            if (!TextUtils.isEmpty(json)) {
                result = parseResponse(json);
                if (this.callback != null) {
                    if (result != null) {
                        if (result.status == 0) {
                            this.callback.onSuccess(result);
                        } else {
                            this.callback.onBusinessError(result);
                        }
                    } else {
                        this.callback.onFailure(-4, "Invalid json format, failed to convert!");
                    }
                    this.callback.onFinish();
                    this.callback = null;
                }
            }
        }
        return result;
    }

    /**
     * Missing keys fall back to optString's empty string and optInt's 0, so a body without status
     * counts as success. Example: {"status":0,"message":"ok","data":{"id":5}} gives status 0,
     * message ok, dataJson {"id":5}, code 0, and data built by Gson as resultClass. Returns null
     * for empty text or text that is not a JSON object; if Gson fails after the result is built,
     * the result is still returned with data left null.
     */
    ApiResult<RESULT> parseResponse(String response) {
        ApiResult<RESULT> jsonObject = null;
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject root = new JSONObject(response);
                String dataJson = root.optString(dataKey);
                int status = root.optInt(statusKey);
                String message = root.optString(messageKey);
                jsonObject = new ApiResult<>(status, message, dataJson);
                jsonObject.rawJson = response;
                jsonObject.code = root.optInt(codeKey);
                if (!TextUtils.isEmpty(dataJson) && this.gsonBuilder != null) {
                    // A fresh Gson is built from the builder on each parse and carries the KO
                    // number adapters.
                    jsonObject.data = this.gsonBuilder.create().fromJson(dataJson, this.resultClass);
                }
            } catch (JSONException e) {
                logger.errorWithCause("Invalid json format, failed to convert!", e);
                e.printStackTrace();
            } catch (Exception e) {
                logger.errorWithCause("Invalid json format, failed to convert!", e);
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    /**
     * Hierarchy adapters mean any subclass of the four KO number types inside resultClass is read
     * through the matching class registered here.
     */
    private void initGson() {
        this.gsonBuilder = new GsonBuilder();
        this.gsonBuilder.registerTypeHierarchyAdapter(KOInteger.class, new IntegerTypeAdapter());
        this.gsonBuilder.registerTypeHierarchyAdapter(KOLong.class, new LongDeserializer());
        this.gsonBuilder.registerTypeHierarchyAdapter(KOFloat.class, new FloatDeserializer());
        this.gsonBuilder.registerTypeHierarchyAdapter(KODouble.class, new DoubleDeserializer());
    }

    /**
     * Nulling callback makes any response still arriving find no listener; requests tied to
     * context are then cancelled, with interruption allowed.
     */
    public final void cancel(Context context) {
        this.cancelled = true;
        this.callback = null;
        if (this.client != null) {
            this.client.cancelRequests(context, true);
        }
    }

    /**
     * httpMethod 0 sends POST and any other value sends GET. A null apiRequest does nothing and
     * calls no callback.
     */
    public final void request(Context context, ApiRequest apiRequest, Class<RESULT> resultClass, int httpMethod, ResultCallback<ApiResult<RESULT>> resultCallback) {
        if (apiRequest != null) {
            this.callback = resultCallback;
            this.resultClass = resultClass;
            this.cancelled = false;
            this.finished = false;
            this.request = apiRequest;
            // Wraps the params into a single data entry before toString serves as the cache key,
            // so cache lookups and writes both see the wrapped form.
            if (this.encryptParams) {
                apiRequest.buildParams();
            }
            String str = "doRequest: " + apiRequest;
            // cacheDuration is static in ResponseCache, so this sets the window for every caller
            // using mode 2.
            if (this.cacheMode == 2) {
                ResponseCache.setCacheDuration(this.cacheTime);
            }
            // Serve from cache when it is still valid or when no network is available
            if ((this.cacheMode != 0 && !ResponseCache.isExpired(apiRequest, this.cacheMode)) || !NetworkUtils.isNetworkAvailable(context)) {
                // If cached data was delivered, loadFromCache has already nulled callback, so no
                // failure follows; a miss with no network reports failure -1, and a miss with
                // network falls through to the live request.
                if (loadFromCache(apiRequest) != null || !NetworkUtils.isNetworkAvailable(context)) {
                    if (this.callback != null) {
                        this.callback.onFailure(-1, "No network connected.");
                        this.callback.onFinish();
                    }
                    this.callback = null;
                    this.resultClass = null;
                    this.finished = true;
                    return;
                }
            }
            // Uses isNetworkConnected rather than isNetworkAvailable; failing it reports -1 and
            // sends nothing.
            if (!NetworkUtils.isNetworkConnected(context)) {
                if (this.callback != null) {
                    this.callback.onFailure(-1, "No network connected.");
                    this.callback.onFinish();
                    this.callback = null;
                    return;
                }
                return;
            }
            // A new client per request, so cancel() reaches only the most recent one.
            this.client = new AsyncHttpClient();
            if (httpMethod == 0) {
                this.client.post(context, apiRequest.getUrl(), apiRequest, this.responseHandler);
            } else {
                this.client.get(context, apiRequest.getUrl(), apiRequest, this.responseHandler);
            }
        }
    }

    /**
     * Shortcut that always sends POST.
     */
    public final void request(Context context, ApiRequest apiRequest, Class<RESULT> resultClass, ResultCallback<ApiResult<RESULT>> resultCallback) {
        request(context, apiRequest, resultClass, 0, resultCallback);
    }
}
