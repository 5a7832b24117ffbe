package cn.elreza.tv.gamebox;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WeiXinScanWebViewClient extends WebViewClient {

    /**
     * 构造函数
     *
     * @param activity 微信操作的Activity
     */
    public WeiXinScanWebViewClient(WeiXinScanActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * 页面加载完成
     *
     * @param view webview
     * @param url url
     */
    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    /**
     * 页面开始加载
     *
     * @param view webview
     * @param url url
     * @param favicon 图标
     */
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Every new page load resets the logging-in flag. Only a later resource load sets it
        // again.
        activity.isLoggingIn = false;
        super.onPageStarted(view, url, favicon);
    }

    /**
     * 点击链接，当前是在代码控制
     *
     * @param view webview
     * @param url url
     * @return 当前点击页面处理完成
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Links load in this WebView instead of opening elsewhere.
        view.loadUrl(url);
        return true;
    }

    /**
     * Notify the host application a request for login has been received.
     *
     * @param view The WebView that is initiating the callback.
     * @param realm The account realm used to look up accounts.
     * @param account An optional account.
     * @param args Authenticator specific arguments used to log in the user.
     */
    @Override
    public final void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        super.onReceivedLoginRequest(view, realm, account, args);
    }

    /**
     * 加载资源时的回调
     *
     * @param view WebView的对象
     * @param url 资源地址
     */
    @Override
    public final void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        // 在进行ubind操作返回时,二维码尚未刷新
        if (url.contains("http://open.tvportal.example/wc3/ubindback.do")) {
            // On returning from the unbind page the QR code is not yet refreshed, so popup icons
            // are ignored until it is.
            qrLoaded = false;
        } else if (url.contains("https://long.open.weixin.qq.com/connect/l/qrconnect?uuid=")) {
            // 说明二维码刷新了
            qrLoaded = true;
        }
        // The popup icon counts only after a fresh QR code request has been seen.
        if (qrLoaded) {
            if (url.contains("icon_popup19fb81.png")) {
                // 出现弹出图标时标记为正在登录
                activity.isLoggingIn = true;
            }
        }
    }

    /**
     * 证书出错时取消加载
     *
     * @param view WebView的对象
     * @param handler SSL错误的处理器
     * @param error 错误信息
     */
    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // SSL errors always cancel the load, with no prompt to continue.
        handler.cancel();
    }

    /**
     * HTTP认证请求
     *
     * @param view WebView的对象
     * @param handler 认证处理器
     * @param host 访问主机
     * @param realm 认证域
     */
    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host,
            String realm) {
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    final WeiXinScanActivity activity; // WeiXin操作的容器Activity
    /**
     * Starts false, so nothing is marked as logging in until a QR refresh is seen.
     */
    private boolean qrLoaded = false; // 标识刷新的是否是二维码
}
