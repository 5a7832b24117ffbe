/*
 * Shows a WeChat QR-code page in a WebView and turns the page's reply into the next screen. The
 * intent's scanType picks the title and tips (0 bind, 1 login, 2 re-login with a guest-login
 * button) and whether ubind.do or ulogin.do is requested with the device's mac, device id and
 * current user id. The page answers through the "account" JavaScript interface. Its listener fills
 * weixinId, weixinToken, heardUrl and nickname, then either logs in through UserManager with a
 * WeiXinScanResultListener kept in loginCallback or calls setGamePadMode, which opens
 * WeiXinOperateResultActivity and finishes this one. The static scanTimeoutHandler is created in
 * onResume and cleared in onDestroy.
 */
package cn.elreza.tv.gamebox;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.views.KoButton;
import cn.elreza.ko.util.DeviceUtils;
import cn.elreza.ko.util.ToastUtils;

import com.calvilio.user.sdk.CalviLioRequest;
import com.calvilio.user.sdk.UserManager;

public class WeiXinScanActivity extends KoCoreBaseActivity {
    /**
     * 
     * 二维码界面有哪些功能?
     * 1:完成二维码的显示
     * 2:根据服务的处理结果,进入相应的结果页面.
     */
    static final Logger logger = Logger.getLogger(WeiXinScanActivity.class);

    private TextView titleView;
    private TextView bindTipsView;
    private TextView descriptionView;
    private KoButton guestLoginButton;
    private WebView qrWebView;
    /**
     * Read once from the intent; it drives both the layout switch and the request path, and the
     * JavaScript listener reads it to tell re-login apart.
     */
    int scanType = 0;
    // 微信扫码超时的Handler.
    static WeiXinScanHandler scanTimeoutHandler;
    /**
     * Written by the JavaScript listener when the scanned WeChat account is not yet bound, then
     * passed on as extras for result type 4.
     */
    String weixinId = "";
    String weixinToken = "";
    String heardUrl = "";
    String nickname = "";
    private String deviceId;
    private WeiXinScanActivity$VsAccountOperationListener jsListener;
    private String mac;

    @Override
    protected final void onKeyCommand(int keyCommand) {
    }

    /**
     * Read in onBackPressed; while true, the first back press only shows a toast.
     */
    boolean isLoggingIn = false;
    /**
     * Cleared after the toast, so the warning appears at most once per activity.
     */
    private boolean canShowExitTip = true;

    /**
     * The result type is handed to the listener kept in loginCallback.
     */
    final void loginGuest(int resultType) {
        loginCallback = new WeiXinScanResultListener(resultType, this);
        UserManager.getInstance().loginGuestAccount(loginCallback);
    }

    // 授权失败后重新载入二维码, 可再次扫描
    final void restoreAccount(int resultType) {
        // Reloading fetches a new page, because caching is disabled in onCreate.
        isLoggingIn = false;
        qrWebView.reload();
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scanType = getIntent().getIntExtra("ko.intent.action.WEIXIN_SCAN_TYPE", 0);
        setContentView(R.layout.ko_weixin_scan_activity);
        titleView = (TextView) findViewById(R.id.weixin_bind_login_tv_title);
        bindTipsView = (TextView) findViewById(R.id.weixin_bind_login_tv_bing_tips);
        descriptionView = (TextView) findViewById(R.id.weixin_bind_login_tv_descript);
        guestLoginButton = (KoButton) findViewById(R.id.weixin_scan_bt_guest_login);
        qrWebView = (WebView) findViewById(R.id.weixin_bind_login_wv_qr_code);
        WebSettings webSettings = qrWebView.getSettings();
        /**
         * 设置网页加载属性.
         */
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        // With LOAD_NO_CACHE every load and reload goes to the network instead of reusing a stored
        // page.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadWithOverviewMode(true);
        qrWebView.setWebViewClient(new WeiXinScanWebViewClient(this));
        qrWebView.setHorizontalScrollBarEnabled(false); // 隐藏滚动条
        qrWebView.setVerticalScrollBarEnabled(false); // 隐藏滚动条
        jsListener = new WeiXinScanActivity$VsAccountOperationListener(this);
        qrWebView.addJavascriptInterface(jsListener, "account");
        qrWebView.setBackgroundResource(R.color.ko_white_per20);
        qrWebView.setBackgroundColor(0); // 设置webView背景色透明
        qrWebView.getBackground().setAlpha(150);
        // The WebView cannot take focus, so remote navigation skips it and moves between the
        // remaining controls, such as the guest button.
        qrWebView.setFocusable(false);
        qrWebView.setFocusableInTouchMode(false);

        switch (scanType) {
            case 0:
                titleView.setText(getString(R.string.ko_weixin_bind_login_activity_title_bind));
                bindTipsView.setVisibility(View.VISIBLE);
                descriptionView.setVisibility(View.VISIBLE);
                break;
            case 1:
                titleView.setText(getString(R.string.ko_weixin_bind_login_activity_title_login));
                bindTipsView.setVisibility(View.GONE);
                descriptionView.setVisibility(View.GONE);
                break;
            case 2:
                titleView.setText(getString(R.string.ko_weixin_bind_login_activity_title_login));
                bindTipsView.setVisibility(View.INVISIBLE);
                guestLoginButton.setVisibility(View.VISIBLE);
                descriptionView.setVisibility(View.VISIBLE);
                descriptionView.setText(R.string.ko_weixin_re_login_tip);
                // Only re-login mode shows the guest-login button and gives it a listener.
                guestLoginButton.setOnClickListener(new WeiXinScanClickListener(this));
                break;
        }

        int type = scanType;
        mac = DeviceUtils.getUDID(this);
        deviceId = DeviceUtils.getDeviceId(this);
        // Without both identifiers the QR page is never loaded and the WebView stays blank.
        if (TextUtils.isEmpty(mac) || TextUtils.isEmpty(deviceId)) {
            return;
        }
        CalviLioRequest request = null;
        if (type == 0) {
            request = new CalviLioRequest("ubind.do");
        } else if (type == 1 || type == 2) {
            request = new CalviLioRequest("ulogin.do");
        }
        request.put("mac", mac);
        request.put("deviceid", deviceId);
        // The current user id is sent as well; for bind mode it identifies the account to attach
        // WeChat to.
        request.put("userid", String.valueOf(UserManager.getInstance().getLoginUserId()));
        qrWebView.loadUrl(request.getUrlWithQueryString());

    }

    /**
     * The parameter shadows the scanType field and is actually the result type for
     * WeiXinOperateResultActivity. Only for 4 are the WeChat id, token, avatar URL and nickname
     * added.
     */
    public final void setGamePadMode(int scanType) {
        Intent intent = new Intent();
        intent.putExtra("ko.intent.action.WEIXIN_OPERATE_RESULT", scanType);
        if (scanType == 4) {
            intent.putExtra("ko.intent.action.WEIXIN_ID", weixinId);
            intent.putExtra("ko.intent.action.WEIXIN_TOKEN", weixinToken);
            intent.putExtra("ko.intent.action.WEIXIN_HEARD", heardUrl);
            intent.putExtra("ko.intent.action.WEIXIN_NAME", nickname);
        }
        intent.setClass(this, WeiXinOperateResultActivity.class);
        startActivityWithBlur(intent);
        // Finishing removes the scan screen from the back stack, so back on the result screen does
        // not return here.
        finish();
    }

    @Override
    protected final boolean isFocusNavigationEnabled() {
        return true;
    }

    @Override
    protected final void registerAccountListeners() {
        // 此处的内容清空,不进行登录结果回调处理.
    }

    @Override
    @Deprecated
    protected final int getDefaultBackgroundRes() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        // During a login the first back press only warns. Later presses fall through: re-login
        // mode logs in as guest instead of closing, and the other modes close normally.
        if (canShowExitTip && isLoggingIn) {
            ToastUtils.showToast(getApplicationContext(), R.string.ko_weixin_login_exit_tip);
            canShowExitTip = false;
        } else if (scanType == 2) {
            UserManager.getInstance().loginGuestAccount(new WeiXinScanLoginListener(this));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause, so this activity no longer holds the pending login
        // callback once it is paused.
        loginCallback = null;
        super.onPause();
    }

    WeiXinScanResultListener loginCallback;

    @SuppressLint("NewApi")
    @Override
    protected void onResume() {
        super.onResume();
        // Created only when the static field is empty, so a handler left by another instance is
        // kept as it is.
        if (scanTimeoutHandler == null) {
            scanTimeoutHandler = new WeiXinScanHandler(this, scanType);
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is cleared, has JavaScript disabled and is destroyed before the base class
        // runs its own teardown.
        qrWebView.clearCache(true);
        qrWebView.clearHistory();
        qrWebView.getSettings().setJavaScriptEnabled(false);
        qrWebView.destroy();
        super.onDestroy();
        if (scanTimeoutHandler != null) {
            // Queued timeout messages are dropped and the static field is emptied, so the next
            // instance creates its own handler in onResume.
            scanTimeoutHandler.removeCallbacksAndMessages(null);
            scanTimeoutHandler = null;
        }
    }

}
