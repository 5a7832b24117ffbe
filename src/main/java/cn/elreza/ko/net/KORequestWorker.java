/*
 * Runs one HTTP request at a time against a JSON API, optionally answering first from a file
 * cache, and reports the outcome to a KOResponseCallback. doRequest stores the request, callback
 * and result class on the worker, asks NetRequestCacheManager for a cached body according to the
 * cache policy, and then either reports that there is no network, stops at the cache, or sends the
 * request through a static AsyncHttpClient shared by all workers. Network replies come back
 * through a ResponseHandler bound to this worker, which URL-decodes, decrypts and parses them with
 * buildResultData and clears the callback after afterResponseEnd. Once the callback field is null,
 * after cancelRequest or after a session ends, any later event is dropped.
 */
package cn.elreza.ko.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.type.KODouble;
import cn.elreza.ko.net.type.KOFloat;
import cn.elreza.ko.net.type.KOInteger;
import cn.elreza.ko.net.type.KOLong;
import cn.elreza.ko.util.EncryptUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求处理类
 */
public class KORequestWorker<RESULT> {

    /**
     * ResponseHandler.onFailure compares the failure text with this string and, like an
     * UnknownHostException, maps a match to HOST_ERROR.
     */
    public static final String CAN_T_RESOLVE_HOST = "can't resolve host";
    /**
     * Codes passed to onRequestError: the worker raises NO_NETWORK and PARSE_JSON_ERROR, and
     * ResponseHandler raises REQ_TIME_OUT, HOST_ERROR or 0 for transport failures, plus
     * PARSE_JSON_ERROR and RESPONSE_ERROR while handling a reply.
     */
    public static final int NO_NETWORK = -1;
    public static final int CONNECTION_SERVER_ERROR = -2;
    public static final int PARAMETER_ERROR = -3;
    public static final int PARSE_JSON_ERROR = -4;
    public static final int RESPONSE_ERROR = -5;
    public static final int HOST_ERROR = -6;
    public static final int PARSE_STREAM_ERROR = -7;
    public static final int URL_NOT_FOUND = -8;
    public static final int REQ_TIME_OUT = -9;
    public static final int UNKNOW_ERROR = -0x00FFFFFF;
    /**
     * resolveViaNetwork sends any method value other than REQ_METHOD_POST as a GET.
     */
    public static final int REQ_METHOD_POST = 0;
    public static final int REQ_METHOD_GET = 1;
    public static final int RESP_DATA_FORMAT_JSON = 1;
    public static final int RESP_DATA_FORMAT_XML = 2;
    public static final int RESP_DATA_FORMAT_TEXT = 3;
    /**
     * 全局的Response json字段名: data
     */
    public static String mRespJsonFieldNameData = "data";
    /**
     * 全局的Response json字段名: message
     */
    public static String mRespJsonFieldNameMsg = "message";
    /**
     * 全局的Response json字段名: status
     */
    public static String mRespJsonFieldNameResult = "status";
    /**
     * 全局的Response json字段名: code
     */
    public static String mRespJsonFieldNameCode = "code";
    /**
     * 该HTTP客户端在整个请求回合中共享同一个对象.
     */
    private static AsyncHttpClient mHttpClient;
    /**
     * Protected and static so that ResponseHandler logs through the same logger.
     */
    protected static final Logger LOG = Logger.getLogger(KORequestWorker.class);
    /**
     * init fills this builder, and buildResultData creates a fresh Gson from it on every parse.
     */
    private GsonBuilder mGsonBuilder;
    /**
     * Target type for the "data" payload; doRequest sets it, and it is set back to null when a
     * request settles without going to the network.
     */
    private Class<RESULT> mResultClazz;
    private boolean isCancelled = false;
    /**
     * Starts true, so a worker that has never run a request is not reported as running by
     * isRequestRunning.
     */
    private boolean isFinished = true;

    /**
     * There is a single handler per worker, so a second doRequest issued before the first reply
     * arrives replaces the callback and request that the first reply reports to and caches under.
     */
    private AsyncHttpResponseHandler mResponseHandler = new ResponseHandler(this);
    /**
     * Package-private so that ResponseHandler can read the request for logging and caching, and
     * can null the callback when a session ends.
     */
    KORequest mRequest;
    KOResponseCallback<Response<RESULT>> mResponseCallback;

    /**
     * 响应是否加密，默认true
     */
    public boolean isResponseEncrypted = true;
    /**
     * 创建请求时是否构建请求参数的json，默认true
     */
    public boolean buildRequestParams2Json = true;
    /**
     * 默认从不使用缓存
     */
    int mCachePolicy = NetRequestCacheManager.CACHE_POLICY_NONE;

    /**
     * 缓存到期时间(单位: 毫秒)
     */
    private long mCacheExpiredTime;

    /**
     * 无缓存的请求对象
     */
    public KORequestWorker() {
        // The no-argument worker expects encrypted responses and keeps the default cache policy,
        // CACHE_POLICY_NONE.
        this(true);
    }

    /**
     * 创建请求对象，并制定缓存策略
     *
     * @param cachePolicy 缓存策略列表{@linkplain NetRequestCacheManager#CACHE_POLICY_NONE}
     */
    public KORequestWorker(int cachePolicy) {
        // The cache-policy constructors leave isResponseEncrypted at its default of true.
        mCachePolicy = cachePolicy;
        mCacheExpiredTime = 0;
        init();
    }

    /**
     * 创建请求对象，并制定缓存策略及过期时间
     *
     * @param cachePolicy 缓存策略列表{@linkplain NetRequestCacheManager#CACHE_POLICY_NONE}
     */
    public KORequestWorker(int cachePolicy, long cacheExpiredTime) {
        mCachePolicy = cachePolicy;
        mCacheExpiredTime = cacheExpiredTime;
        init();
    }

    /**
     * 构造函数; 参数决定请求返回的数据是否需要解密
     *
     * @param responseEncrypted 从服务器返回的数据是否经过加密
     */
    public KORequestWorker(boolean responseEncrypted) {
        this.isResponseEncrypted = responseEncrypted;
        init();
    }

    /**
     * Type-hierarchy adapters also cover subclasses of the KO number types wherever they appear
     * inside the result class.
     */
    private void init() {
        // create the GsonBuilder
        mGsonBuilder = new GsonBuilder();
        mGsonBuilder.registerTypeHierarchyAdapter(KOInteger.class, new IntegerTypeAdapter());
        mGsonBuilder.registerTypeHierarchyAdapter(KOLong.class, new LongDeserializer());
        mGsonBuilder.registerTypeHierarchyAdapter(KOFloat.class, new FloatDeserializer());
        mGsonBuilder.registerTypeHierarchyAdapter(KODouble.class, new DoubleDeserializer());
    }

    /**
     * Resolve this request via cache
     *
     * @param request
     */
    @SuppressWarnings("unchecked")
    private Response<RESULT> resolveViaCache(KORequest request) {
        // Returns the parsed cached response, or null when the request is null, there is no cache
        // file, decryption fails or parsing fails. With a callback set, it also delivers the
        // response marked fromLocalCache and ends the session.
        Response<RESULT> response = null;
        if (request != null) {
            String json = NetRequestCacheManager.getCache(request);
            // The cache holds the body before decryption, so it is decrypted here exactly as a
            // fresh network body would be.
            if (isResponseEncrypted) {
                // decrypt the response json
                try {
                    json = EncryptUtils.decrypt(json);
                } catch (Exception e) {
                    e.printStackTrace();
                    LOG.e("Failed to decrypt from cache for " + request.getFullUrl(), e);
                    json = null;
                }
            }
            if (!TextUtils.isEmpty(json)) {
                // Build the response data
                Response<RESULT> curResponse = buildResultData(json);
                response = curResponse;
                if (mResponseCallback != null) {
                    if (curResponse != null) {
                        curResponse.fromLocalCache = true;
                        // Status 0 means success, and because optInt returns 0 for a missing
                        // field, a body without a status field counts as success.
                        if (curResponse.status == 0) {
                            // Response success
                            mResponseCallback.onResponseSucceed(curResponse);
                        } else {
                            // Response failure
                            mResponseCallback.onResponseFailure(curResponse);
                        }
                    } else {
                        // response stays null in this case, so doRequest treats it like a cache
                        // miss even though the caller has already seen PARSE_JSON_ERROR.
                        mResponseCallback.onRequestError(PARSE_JSON_ERROR, "Invalid json format, failed to convert!");
                    }
                    // Inform the caller that the session of reponse end.
                    mResponseCallback.afterResponseEnd();
                }
            }
        }
        return response;
    }

    /**
     * 执行请求到网络端
     *
     * @param context
     * @param request
     */
    private void resolveViaNetwork(Context context, KORequest request, int reqMethod) {
        // Check if the network available?
        if (NetWorkManager.getInstance().hasNetwork()) {
            // Created lazily and held statically, so every worker shares it; cancelRequest on any
            // worker cancels the requests of that context for all of them.
            if (mHttpClient == null) {
                // The client follows redirects by default; 1.4.4's setEnableRedirects(true) would
                // take every answer, 200 included, for a redirect.
                mHttpClient = new AsyncHttpClient();
            }
            // Registered before dispatch, and ResponseHandler.onFinish removes it again.
            ResponseHandler.running.add((ResponseHandler) mResponseHandler);
            if (reqMethod == REQ_METHOD_POST) {
                mHttpClient.post(context, request.getFullUrl(), request, mResponseHandler);
            } else {
                mHttpClient.get(context, request.getFullUrl(), request, mResponseHandler);
            }
        } else {
            if (mResponseCallback != null) {
                // Inform the caller about the error
                mResponseCallback.onRequestError(NO_NETWORK, "No network connected.");
                // Inform the caller that the session of reponse end.
                mResponseCallback.afterResponseEnd();
                // Clearing the callback ends the session, so no further events reach the caller.
                mResponseCallback = null;
            }
            isFinished = true;
        }
    }

    /**
     * 构造请求返回数据包装对象, 失败则返回null
     *
     * @param json
     * @return
     */
    @SuppressWarnings("unchecked")
    protected Response<RESULT> buildResultData(String json) {
        // For example, {"status":0,"message":"ok","data":{...}} gives Response(0, "ok", dataJson),
        // and data.data is then parsed into mResultClazz. A missing "data" field gives "" and
        // leaves data.data null. Null is returned only for empty text or text that is not a JSON
        // object; a Gson failure still returns the Response, with data.data null.
        Response<RESULT> data = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject rspJson = new JSONObject(json);
                // The field names come from the static mRespJsonFieldName* settings, so changing
                // them affects every worker.
                String dataStr = rspJson.optString(mRespJsonFieldNameData);
                int result = rspJson.optInt(mRespJsonFieldNameResult);
                String message = rspJson.optString(mRespJsonFieldNameMsg);
                data = new Response<RESULT>(result, message, dataStr);
                data.rawJson = json;
                data.code = rspJson.optInt(mRespJsonFieldNameCode);
                LOG.d("Response Raw json: (" + mRequest.mRelativeUrl + ")\r\n" + json);
                if (!TextUtils.isEmpty(dataStr) && mGsonBuilder != null) {
                    Gson gson = mGsonBuilder.create();
                    data.data = gson.fromJson(dataStr, mResultClazz);
                }
            } catch (JSONException e) {
                LOG.d("Response Raw json: " + json);
                LOG.e("Invalid json format, failed to convert!", e);
                e.printStackTrace();
            } catch (Exception e) {
                LOG.e("Invalid json format, failed to convert!", e);
                e.printStackTrace();
            }
        }
        return data;
    }

    /**
     * @param context
     */
    public void cancelRequest(Context context) {
        // Nulling the callback means replies still in flight report nothing. The shared client
        // then cancels, with interruption, every request started for this context, including those
        // of other workers.
        this.isCancelled = true;
        mResponseCallback = null;
        if (mHttpClient != null) {
            // 取消context上的所有请求
            mHttpClient.cancelRequests(context, true);
        }
    }

    /**
     * 使用HTTP GET方法进行请求.
     *
     * @param context  请求执行的上下文
     * @param request  请求参数
     * @param clazz    预期返回数据对象的类型
     * @param callback 响应回调
     */
    public void doGetRequest(Context context, KORequest request, Class<RESULT> clazz, KOResponseCallback<Response<RESULT>> callback) {
        doRequest(context, request, clazz, REQ_METHOD_GET, callback);
    }

    /**
     * 使用HTTP POST方法进行请求.
     *
     * @param context  请求执行的上下文
     * @param request  请求参数
     * @param clazz    预期返回数据对象的类型
     * @param callback 响应回调
     */
    public void doPostRequest(Context context, KORequest request, Class<RESULT> clazz, KOResponseCallback<Response<RESULT>> callback) {
        doRequest(context, request, clazz, REQ_METHOD_POST, callback);
    }

    /**
     * 默认情况下使用HTTP POST方法进行请求.
     *
     * @param context  请求执行的上下文
     * @param request  请求参数
     * @param clazz    预期返回数据对象的类型
     * @param callback 响应回调
     */
    @Deprecated
    public void doRequest(Context context, KORequest request, Class<RESULT> clazz, KOResponseCallback<Response<RESULT>> callback) {
        doRequest(context, request, clazz, REQ_METHOD_POST, callback);
    }

    /**
     * @param context
     * @param request
     * @param clazz          预期返回数据对象的类型
     * @param method         请求类型GET/POST
     * @param responseAction
     */
    public void doRequest(Context context, KORequest request, Class<RESULT> clazz, int method, KOResponseCallback<Response<RESULT>> responseAction) {
        // A null request is ignored: nothing is reported and no state changes.
        if (request != null) {
            mResponseCallback = responseAction;

            mResultClazz = clazz;
            this.isCancelled = false;
            this.isFinished = false;
            mRequest = request;
            if (buildRequestParams2Json) {
                // Runs on every call, so the parameter JSON reflects the request's current values.
                mRequest.generateJson4Params();
            }
            LOG.d("doRequest: " + mRequest);
            if (mCachePolicy == NetRequestCacheManager.CACHE_POLICY_BY_TIME) {
                // Writes this worker's expiry into NetRequestCacheManager's static setting, which
                // then applies to every later BY_TIME check.
                NetRequestCacheManager.configCacheExpireTime(mCacheExpiredTime);
            }
            Response<RESULT> curResponse = null;
            // The cache is read for any policy other than NONE and FORCE_REFRESH, which in
            // practice means BY_DATE and BY_TIME.
            if (mCachePolicy != NetRequestCacheManager.CACHE_POLICY_NONE && mCachePolicy != NetRequestCacheManager.CACHE_POLICY_FORCE_REFRESH) {
                curResponse = resolveViaCache(request);
            }
            // curResponse is null both when the cache was skipped and when it missed, so with no
            // network those policies end here with NO_NETWORK.
            if (curResponse == null && !NetWorkManager.getInstance().hasNetwork()) {
                // No network and nothing in the cache. So we inform the
                // callback.
                if (responseAction != null) {
                    // Inform the caller about the error
                    responseAction.onRequestError(NO_NETWORK, "No network and nothing found in the cached.");
                    // Inform the caller that the session of reponse end.
                    responseAction.afterResponseEnd();
                }
                mResponseCallback = null;
                mResultClazz = null;
                isFinished = true;
            } else if (mCachePolicy == NetRequestCacheManager.CACHE_POLICY_NONE || mCachePolicy == NetRequestCacheManager.CACHE_POLICY_FORCE_REFRESH ||
                    NetRequestCacheManager.isCacheExpired(request, mCachePolicy)) {
                // Example with BY_DATE: a cache file written yesterday is delivered first, then
                // isCacheExpired returns true and a network request follows, so the caller sees
                // two results; a file from today ends in the else branch instead.
                resolveViaNetwork(context, request, method);
            } else {
                if (responseAction != null) {
                    // Here the cached result, if one was delivered, was the whole answer.
                    responseAction.afterResponseEnd();
                }
                mResponseCallback = null;
                mResultClazz = null;
                isFinished = true;
            }
        }
    }

    /**
     * Always sends a POST. On the main thread, a Handler on the main looper runs doRequest there
     * after the delay. Any other thread starts a new thread that sleeps and then calls doRequest
     * from that thread; an interrupt only cuts the sleep short, and the request still goes.
     */
    public void doRequestDelay(final Context context, final KORequest request, final Class<RESULT> clazz,
                               final KOResponseCallback<Response<RESULT>> callback, final long delayMills) {
        // 判断调用该方法的是否为UI线程
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            // UI Thread
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    doRequest(context, request, clazz, REQ_METHOD_POST, callback);
                }
            }, delayMills);
        } else {
            // 非UI Thread
            Thread thread = new Thread() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(delayMills);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    doRequest(context, request, clazz, REQ_METHOD_POST, callback);
                }
            };
            thread.start();
        }
    }

    public boolean isRequestRunning() {
        // Becomes true in doRequest and false again after cancelRequest or after any branch that
        // settles without the network.
        return !this.isCancelled && !this.isFinished;
    }

    /**
     * Whether to perform url-decoding on this HTTP API response.
     *
     * @return true，请求返回就会被做URLDecoding。默认是true <br/>
     * false，请求返回就不会被做URLDecoding。
     */
    public boolean needUrlDecodeResponse() {
        // ResponseHandler checks this hook and, while it returns true, URL-decodes the body as
        // UTF-8 before decrypting it.
        return true;
    }
}
