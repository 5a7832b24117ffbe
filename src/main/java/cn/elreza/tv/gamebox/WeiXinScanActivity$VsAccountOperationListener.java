/*
 * JavaScript bridge for the QR-code page: the page calls vbr with the bind result and vlr with the
 * login result, each as a JSON string. Both go through resolveOperateResult, which reads status
 * and code. Depending on them it either starts a WeChat login through UserManager with a
 * WeiXinScanResultListener kept in activity.loginCallback, or it removes the pending scan timeout
 * and opens the result screen through setGamePadMode. The scan activity's static
 * scanTimeoutHandler and its fields are shared state that this class reads and writes directly.
 */
package cn.elreza.tv.gamebox;

import android.util.SparseIntArray;
import android.webkit.JavascriptInterface;

import cn.elreza.ko.core.R;

import com.calvilio.user.sdk.UserManager;

import org.json.JSONException;
import org.json.JSONObject;

public class WeiXinScanActivity$VsAccountOperationListener {

    final WeiXinScanActivity activity;
    /**
     * Maps server error codes to message string resources, e.g. 32 to the WeChat-already-bound
     * text.
     */
    SparseIntArray codeToMessageIds;

    public WeiXinScanActivity$VsAccountOperationListener(WeiXinScanActivity pActivity) {
        activity = pActivity;
        codeToMessageIds = new SparseIntArray();
        codeToMessageIds.put(12, R.string.ko_account_req_args_error);
        codeToMessageIds.put(13, R.string.ko_account_not_exists);
        codeToMessageIds.put(15, R.string.ko_account_auth_failure);
        codeToMessageIds.put(16, R.string.ko_account_token_expire);
        codeToMessageIds.put(30, R.string.ko_account_weixin_not_binded);
        codeToMessageIds.put(31, R.string.ko_account_already_binded);
        codeToMessageIds.put(32, R.string.ko_account_weixin_is_binded);
        codeToMessageIds.put(110, R.string.ko_account_unavailable_in_this_region);
        codeToMessageIds.put(200, R.string.ko_account_system_error);
    }

    /**
     * pType 0 is a bind result and 1 is a login result. Status 0 means success and 1 means failure
     * with a code.
     */
    private void resolveOperateResult(String pJson, int pType) {
        JSONObject json = null;
        try {
            // Malformed JSON only prints a stack trace, and the call then returns without doing
            // anything.
            json = new JSONObject(pJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (json == null) {
            return;
        }
        WeiXinScanActivity.logger.dd("resolveOperateResult pJson=%s pType=%s", pJson, pType);
        // A missing status reads as 0, so it is treated as success.
        int status = json.optInt("status");
        if (pType == 0) { // 0:绑定返回结果
            if (status == 0) {
                // 绑定成功.
                JSONObject ojData = json.optJSONObject("data");
                String userIdStr = ojData.optString("userid");
                String token = ojData.optString("token");
                // userid must be a decimal integer string, or parseInt throws.
                int userId = Integer.parseInt(userIdStr);
                // 判断是否是当前的账号,如果是,直接进行登录.
                if (UserManager.getInstance().getLoginUserId() == userId) {
                    activity.loginCallback = new WeiXinScanResultListener(0, activity);
                    UserManager.getInstance().loginWeixinAccount(userId, token, activity.loginCallback);
                    return;
                }
                activity.loginCallback = new WeiXinScanResultListener(1, activity);
                UserManager.getInstance().loginWeixinAccount(userId, token, activity.loginCallback);
            } else if (status == 1) {
                int code = json.optInt("code");
                // Both branches remove the timeout and open the result screen with type 2.
                switch (code) {
                    case 32: // 此微信已经绑定到另一个账号上
                        WeiXinScanActivity.scanTimeoutHandler.removeMessages(1);
                        activity.setGamePadMode(2);
                        break;
                    default:
                        WeiXinScanActivity.scanTimeoutHandler.removeMessages(1);
                        activity.setGamePadMode(2);
                        break;
                }
            }
        } else if (pType == 1) { // 1:登录返回结果
            if (status == 0) {
                // 登录成功.
                JSONObject ojData = json.optJSONObject("data");
                String userIdStr = ojData.optString("userid");
                String weixinId = ojData.optString("wxid");
                String weixinName = ojData.optString("nickname");
                String weixinToken = ojData.optString("token");
                String weixinUrl = ojData.optString("headurl");
                String hasBind = ojData.optString("hasbind");
                // Only the exact string "true" counts as bound; any other value takes the
                // not-bound path.
                if (hasBind.equals("true")) {
                    int userId = Integer.parseInt(userIdStr);
                    // Same non-guest account already logged in: re-login mode (scanType 2)
                    // continues to the login-success page (type 3), and otherwise to the
                    // already-logged-in page (type 5). Every other case logs in with type 3.
                    if (!UserManager.getInstance().isGusetAccount() && UserManager.getInstance().getLoginUserId() == userId) {
                        WeiXinScanActivity.scanTimeoutHandler.removeMessages(1);
                        // 标识是否是重新登录.
                        if (activity.scanType == 2) {
                            // 微信重新登录,回调成功之后显示登录成功页
                            activity.loginCallback = new WeiXinScanResultListener(3, activity);
                            UserManager.getInstance().loginWeixinAccount(userId, weixinToken, activity.loginCallback);
                        } else {
                            // 当前已经登录这个账号,回调成功后显示重复登录提示页
                            activity.loginCallback = new WeiXinScanResultListener(5, activity);
                            UserManager.getInstance().loginWeixinAccount(userId, weixinToken, activity.loginCallback);
                        }
                    } else {
                        activity.loginCallback = new WeiXinScanResultListener(3, activity);
                        UserManager.getInstance().loginWeixinAccount(userId, weixinToken, activity.loginCallback);
                    }
                } else {
                    // Kept on the activity because setGamePadMode adds these four fields as extras
                    // only for result type 4.
                    activity.weixinId = weixinId;
                    activity.weixinToken = weixinToken;
                    activity.heardUrl = weixinUrl;
                    activity.nickname = weixinName;
                    WeiXinScanActivity.scanTimeoutHandler.removeMessages(1);
                    // 显示微信未绑定账号页,由用户选择直接绑定或返回上一步
                    activity.setGamePadMode(4);
                }
            } else if (status == 1) {
                int code = json.optInt("code");
                // Code 32 leads to the not-bound page (type 4); every other failure code leads to
                // type 2.
                switch (code) {
                    case 32:
                        WeiXinScanActivity.scanTimeoutHandler.removeMessages(1);
                        activity.setGamePadMode(4);
                        break;
                    default:
                        WeiXinScanActivity.scanTimeoutHandler.removeMessages(1);
                        activity.setGamePadMode(2);
                        break;
                }
            }
            // Every login result, whatever its status, ends by queuing message 1 again for 5
            // seconds later, after any removal above.
            WeiXinScanActivity.scanTimeoutHandler.sendEmptyMessageDelayed(1, 5000L);
        }
    }

    /**
     * Called by page script, and therefore on the WebView's JavaScript thread rather than the UI
     * thread.
     */
    @JavascriptInterface
    public void vbr(String json) { // vbr(绑定回调)
        resolveOperateResult(json, 0);
    }

    @JavascriptInterface
    public void vlr(String json) {
        resolveOperateResult(json, 1);
    }
}
