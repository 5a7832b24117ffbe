/*
 * Singleton that runs the account lifecycle against the account server: guest registration and
 * login, WeChat login and binding, profile edits and delayed profile refresh. Each operation
 * stores one result listener in mAccountOperateResultListener, and noticeOperateReuslt delivers
 * the result to it and clears it. A new operation started before the previous one finishes
 * replaces the earlier listener. Credentials for the guest and WeChat accounts are stored
 * separately in SharedPreferences, and last_type chooses which one autoLogin uses. init must run
 * before any other call, because the context, handler and timer are created there.
 */
package com.calvilio.user.sdk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.KORequestWorker;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.util.DeviceUtils;

import com.calvilio.engine.sdk.bean.GuestRegisterEntry;
import com.calvilio.engine.sdk.bean.UserInfoEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * 账号管理：游客注册登录、微信登录及绑定、网络恢复时自动登录、用户信息的获取和修改。
 * 账号(id, token, 类型)保存在SharedPreferences中，下次自动登录使用最后登录的账号。
 */
public class UserManager {

    static final Logger LOG = Logger.getLogger(UserManager.class);

    /**
     * 没有保存的账号
     */
    public static final int ACCOUNT_STATUS_NONE = 0;

    /**
     * Guest and WeChat accounts each keep their own id and token keys, so saving one never
     * overwrites the other.
     */
    private static final String PREFS_NAME = "calvilio_account";
    private static final String KEY_GUEST_ID = "guest_id";
    private static final String KEY_GUEST_TOKEN = "guest_token";
    private static final String KEY_WEIXIN_ID = "weixin_id";
    private static final String KEY_WEIXIN_TOKEN = "weixin_token";
    private static final String KEY_LAST_TYPE = "last_type";

    /**
     * refreshUserInfo的延时，让尚未完成的修改先到达服务器
     */
    private static final long REFRESH_DELAY = 1000L;

    private static UserManager instance;

    /**
     * Application context from init. Every request and every preference access goes through it, so
     * calls made before init fail.
     */
    Context mContext;

    /**
     * 当前登录的用户，null为未登录
     */
    UserInfoEntry mUserInfo;

    /**
     * 进行中的操作的结果监听，通知后清空
     */
    OnAccountOperateResultListener mAccountOperateResultListener;

    private OnAccountStatusChangeListener mAccountStatusChangeListener;

    private final List<OnUserInfoChangeListener> mUserInfoChangeListeners = new ArrayList<OnUserInfoChangeListener>();

    private NetworkChangeListener mNetworkChangeListener;

    /**
     * Bound to the main looper, so requestUserInfo can move work from other threads onto the main
     * thread.
     */
    private Handler mHandler;

    /**
     * Daemon timer created in init. It runs delayed refreshes off the main thread and is cancelled
     * and set to null in uninit.
     */
    private Timer mTimer;

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    public void init(Application application) {
        mContext = application;
        mHandler = new Handler(Looper.getMainLooper());
        mTimer = new Timer("UserManager", true);
        mNetworkChangeListener = new NetworkChangeListener(this);
        NetWorkManager.getInstance().registerNetWorkChangeListener(mNetworkChangeListener);
    }

    /**
     * Only the network listener, timer and operation listeners are released. mUserInfo and the
     * user info listeners stay in place.
     */
    public void uninit() {
        if (mNetworkChangeListener != null) {
            NetWorkManager.getInstance().unregisterNetWorkChangeListener(mNetworkChangeListener);
            mNetworkChangeListener = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mAccountOperateResultListener = null;
        mAccountStatusChangeListener = null;
    }

    public boolean isLogin() {
        return mUserInfo != null;
    }

    public boolean isGusetAccount() {
        return mUserInfo != null && mUserInfo.type == UserInfoEntry.TYPE_GUEST;
    }

    /**
     * @return 当前用户id，未登录为0
     */
    public int getLoginUserId() {
        // Returns 0 both when nobody is logged in and when the entry has no userID.
        return mUserInfo == null || mUserInfo.userID == null ? 0 : mUserInfo.userID.getValue();
    }

    public String getLoginUserToken() {
        return mUserInfo == null ? null : mUserInfo.token;
    }

    public String getLoginUserNickName() {
        return mUserInfo == null ? null : mUserInfo.nickName;
    }

    public String getLoginUserHeardUrl() {
        return mUserInfo == null ? null : mUserInfo.headUrl;
    }

    public UserInfoEntry getLoginUserInfo() {
        return mUserInfo;
    }

    /**
     * 用最后登录的账号登录；没有保存的账号时以游客账号登录
     */
    public void autoLogin(OnAccountOperateResultListener listener) {
        SharedPreferences prefs = getPrefs();
        // With no saved last type, guest is assumed. If last_type is WeChat but no WeChat account
        // is saved, login falls back to loginGuestAccount, which reuses a saved guest account or
        // registers a new one.
        AccountEntry account = loadAccount(prefs.getInt(KEY_LAST_TYPE, UserInfoEntry.TYPE_GUEST));
        if (account == null) {
            LOG.r("autoLogin: no saved account");
            loginGuestAccount(listener);
            return;
        }
        // The listener is stored before the request, so noticeOperateReuslt can reach it when the
        // login callback reports.
        mAccountOperateResultListener = listener;
        login(account);
    }

    /**
     * 游客登录：有保存的游客账号时用它登录，否则注册新的游客账号
     */
    public void loginGuestAccount(OnAccountOperateResultListener listener) {
        mAccountOperateResultListener = listener;
        AccountEntry account = loadAccount(UserInfoEntry.TYPE_GUEST);
        if (account != null) {
            login(account);
            return;
        }
        // Registration runs only when no guest id and token are stored. It sends the device's UDID
        // and device id.
        CalviLioRequest request = new CalviLioRequest("guestreg.do");
        request.put("mac", DeviceUtils.getUDID(mContext));
        request.put("deviceid", DeviceUtils.getDeviceId(mContext));
        new KORequestWorker<GuestRegisterEntry>().doPostRequest(mContext, request, GuestRegisterEntry.class,
                new GuestRegisterCallback(this, true));
    }

    /**
     * 以微信账号登录，账号的token已由服务器给出
     */
    public void loginWeixinAccount(AccountEntry account) {
        // The account is saved and made the last type before the server confirms it, so the next
        // autoLogin tries it even if this user info request fails.
        account.type = UserInfoEntry.TYPE_WEIXIN;
        saveWeixinAccount(account);
        requestUserInfo(account);
    }

    public void loginWeixinAccount(int userId, String token, OnAccountOperateResultListener listener) {
        mAccountOperateResultListener = listener;
        // AccountEntry is an inner class, so it needs an enclosing UserManager; code outside this
        // class must write manager.new AccountEntry().
        AccountEntry account = new AccountEntry();
        account.id = userId;
        account.token = token;
        loginWeixinAccount(account);
    }

    /**
     * 把微信账号绑定到当前登录的账号上，成功后以微信账号登录
     */
    public void fastBindWeixin(String weixinId, String weixinToken, OnAccountOperateResultListener listener) {
        mAccountOperateResultListener = listener;
        CalviLioRequest request = new CalviLioRequest("fastbind.do");
        // The current id and token are sent, so when nobody is logged in the request carries 0 and
        // null. FastBindCallback receives the id captured at call time.
        request.put("userid", getLoginUserId());
        request.put("token", getLoginUserToken());
        request.put("wxid", weixinId);
        request.put("wxtoken", weixinToken);
        new KORequestWorker<GuestRegisterEntry>().doPostRequest(mContext, request, GuestRegisterEntry.class,
                new FastBindCallback(this, getLoginUserId()));
    }

    /**
     * 修改昵称和头像，成功结果码为9
     */
    public void modifyUserInfo(Context context, UserInfoEntry userInfo, OnAccountOperateResultListener listener) {
        mAccountOperateResultListener = listener;
        CalviLioRequest request = new CalviLioRequest("modifyuserinfo.do");
        request.put("userid", getLoginUserId());
        request.put("token", getLoginUserToken());
        request.put("nickname", userInfo.nickName);
        request.put("headimgurl", userInfo.headUrl);
        // This request uses the caller's context instead of mContext.
        new KORequestWorker<Void>().doPostRequest(context, request, Void.class, new ModifyUserInfoCallback(this, userInfo));
    }

    /**
     * 稍后重新获取当前用户的信息，并通知用户信息监听
     */
    public void refreshUserInfo() {
        // Does nothing when nobody is logged in or after uninit has cleared the timer.
        if (mUserInfo == null || mTimer == null) {
            return;
        }
        // The id, token and type are copied now, so the delayed request uses the account that was
        // current at the call even if the login changes within the second. The task runs on the
        // timer thread after 1000 ms, and requestUserInfo then moves it to the main thread.
        AccountEntry account = new AccountEntry();
        account.id = getLoginUserId();
        account.token = mUserInfo.token;
        account.type = mUserInfo.type;
        mTimer.schedule(new RequestUserInfoTask(this, account), REFRESH_DELAY);
    }

    public void registerOnUserInfoChangeListener(OnUserInfoChangeListener listener) {
        // Null listeners and listeners already registered are ignored.
        if (listener != null && !mUserInfoChangeListeners.contains(listener)) {
            mUserInfoChangeListeners.add(listener);
        }
    }

    public void unregisterOnUserInfoChangeListener(OnUserInfoChangeListener listener) {
        mUserInfoChangeListeners.remove(listener);
    }

    /**
     * Only one status listener is kept, and each call replaces the previous one.
     */
    public void setOnAccountStatusChangeListeners(OnAccountStatusChangeListener listener) {
        mAccountStatusChangeListener = listener;
    }

    /**
     * 用保存的token登录，服务器回复新的token
     */
    private void login(AccountEntry account) {
        // The account type is sent with the id and token so the server checks the token against
        // the right account kind.
        CalviLioRequest request = new CalviLioRequest("login.do");
        request.put("userid", account.id);
        request.put("token", account.token);
        request.put("type", account.type);
        new KORequestWorker<TokenData>().doPostRequest(mContext, request, TokenData.class, new LoginCallback(this, account));
    }

    /**
     * 获取账号的用户信息；在主线程发出请求，使回调也在主线程
     */
    void requestUserInfo(AccountEntry account) {
        // Called from the timer thread or any other non-main thread, the request is re-posted to
        // the main thread, so its callback also runs there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mHandler.post(new RequestUserInfoTask(this, account));
            return;
        }
        CalviLioRequest request = new CalviLioRequest("userinfo.do");
        request.put("userid", account.id);
        request.put("token", account.token);
        new KORequestWorker<UserInfoEntry>().doPostRequest(mContext, request, UserInfoEntry.class,
                new RequestUserInfoCallback(this, account));
    }

    void saveGuestAccount(AccountEntry account) {
        // The passed entry is changed to the guest type, and guest becomes the last type, so
        // autoLogin picks this account next. apply updates memory at once and writes to disk in
        // the background.
        account.type = UserInfoEntry.TYPE_GUEST;
        getPrefs().edit().putInt(KEY_GUEST_ID, account.id).putString(KEY_GUEST_TOKEN, account.token)
                .putInt(KEY_LAST_TYPE, UserInfoEntry.TYPE_GUEST).apply();
    }

    void saveWeixinAccount(AccountEntry account) {
        getPrefs().edit().putInt(KEY_WEIXIN_ID, account.id).putString(KEY_WEIXIN_TOKEN, account.token)
                .putInt(KEY_LAST_TYPE, UserInfoEntry.TYPE_WEIXIN).apply();
    }

    /**
     * 设置当前用户(null为登录失败)并通知用户信息监听
     */
    void updateUserInfo(UserInfoEntry userInfo) {
        mUserInfo = userInfo;
        // A copy of the list is iterated, so a listener may unregister itself during notification
        // without a ConcurrentModificationException.
        for (OnUserInfoChangeListener listener : new ArrayList<OnUserInfoChangeListener>(mUserInfoChangeListeners)) {
            listener.onUserInfoChange(userInfo);
        }
    }

    /**
     * 通知操作结果并结束本次操作
     */
    void noticeOperateReuslt(int code, String message) {
        LOG.r("Account operate result code:" + code + " msg:" + message);
        // The field is cleared before the call, so each operation is reported at most once, and a
        // listener that starts a new operation inside its callback keeps the new listener.
        OnAccountOperateResultListener listener = mAccountOperateResultListener;
        mAccountOperateResultListener = null;
        if (listener != null) {
            listener.onAccountOperateResult(code, message);
        }
    }

    private SharedPreferences getPrefs() {
        return mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * @return 保存的该类型账号，没有时为null
     */
    private AccountEntry loadAccount(int type) {
        SharedPreferences prefs = getPrefs();
        // Any type other than guest reads the WeChat keys.
        boolean guest = type == UserInfoEntry.TYPE_GUEST;
        int id = prefs.getInt(guest ? KEY_GUEST_ID : KEY_WEIXIN_ID, 0);
        String token = prefs.getString(guest ? KEY_GUEST_TOKEN : KEY_WEIXIN_TOKEN, null);
        // A missing entry reads as id 0 or a null token. Either case, or a negative id, means no
        // saved account.
        if (id <= 0 || token == null) {
            return null;
        }
        AccountEntry account = new AccountEntry();
        account.id = id;
        account.token = token;
        account.type = type;
        return account;
    }

    /**
     * 账号：id、token及类型(UserInfoEntry.TYPE_GUEST/TYPE_WEIXIN)
     */
    public class AccountEntry {
        public int id;
        public String token;
        /**
         * Defaults to guest, so entries built without setting a type are treated as guest
         * accounts.
         */
        public int type = UserInfoEntry.TYPE_GUEST;
    }

    /**
     * 账号操作结果：0登录成功，2登录失败，9修改成功，其他为服务器或网络错误码
     */
    public interface OnAccountOperateResultListener {
        void onAccountOperateResult(int code, String message);
    }

    /**
     * 账号状态变化；notify为false时由界面处理(如打开登录页)
     */
    public interface OnAccountStatusChangeListener {
        void onAccountStatusChange(int status, boolean notify);
    }

    /**
     * 当前用户信息变化(null为已登出或登录失败)
     */
    public interface OnUserInfoChangeListener {
        void onUserInfoChange(UserInfoEntry userInfo);
    }
}
