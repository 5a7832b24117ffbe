/*
 * Result screen for WeChat bind and login outcomes. The launching intent's entry type chooses the
 * icon, the texts and which button row is shown: 0 bind succeeded, 1 and 2 bind failed, 3 login
 * succeeded, 4 login failed with a bind offer, 5 already logged in. Types 0 and 3 start a
 * one-second countdown on the back button that ends by finishing the activity. bindWeixin calls
 * UserManager.fastBindWeixin with the WeChat id and token passed in, and it queues a 5-second
 * timeout message on the static resultTimeoutHandler. onResume sets that handler and onDestroy
 * clears it.
 */
package cn.elreza.tv.gamebox;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.util.ImageUtils;

import com.calvilio.user.sdk.UserManager;

public class WeiXinOperateResultActivity extends KoCoreBaseActivity {

    private static final Logger logger = Logger.getLogger(WeiXinOperateResultActivity.class);
    private ImageView avatarView;
    private TextView nicknameView;
    private ImageView resultIcon;

    private TextView titleView;
    private TextView contentView2;
    private LinearLayout backButtonLayout;
    private LinearLayout loginButtonLayout;
    TextView backButton;
    TextView loginButton;
    TextView cancelButton;
    /**
     * Shown in the button label, e.g. label plus "(5)" on first display; startCountdown finishes
     * the activity once this is no longer above 0.
     */
    int countdownSeconds = 5;
    private String avatarUrl;
    private String nickname;
    /**
     * Filled from intent extras in onCreate; the value becomes null if the extra is absent.
     */
    String weixinId = "";
    String weixinToken = "";

    /**
     * Key commands are ignored on this screen.
     */
    @Override
    protected final void onKeyCommand(int keyCommand) {
    }

    /**
     * Bind-failed layout shared by entry types 1 and 2: error icon, failure title, already-bound
     * text, and the login row instead of the back row.
     */
    private void applyBackground() {
        resultIcon.setBackgroundResource(R.drawable.ko_ico_user_error);
        titleView.setText(getString(R.string.ko_weixin_bind_failed));
        contentView2.setText(getString(R.string.ko_weixin_has_bind));
        contentView2.setTextColor(getResources().getColor(R.color.ko_white));
        backButtonLayout.setVisibility(View.GONE);
        loginButtonLayout.setVisibility(View.VISIBLE);
    }

    /**
     * resultTimeoutHandler must already be set, which onResume does. Message 1 is queued for 5
     * seconds later, and only then does the bind request start; its callback is kept in
     * loginCallback.
     */
    final void bindWeixin() {
        resultTimeoutHandler.sendEmptyMessageDelayed(1, 5000L);
        loginCallback = new WeiXinLoginResultListener(this);
        UserManager.getInstance().fastBindWeixin(weixinId, weixinToken, loginCallback);
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ko_account_operate_result);
        // The default -1 matches no case below, so the layout stays exactly as inflated.
        entryType = getIntent().getIntExtra("ko.intent.action.WEIXIN_OPERATE_RESULT", -1);
        weixinId = getIntent().getStringExtra("ko.intent.action.WEIXIN_ID");
        weixinToken = getIntent().getStringExtra("ko.intent.action.WEIXIN_TOKEN");
        heardUrl = getIntent().getStringExtra("ko.intent.action.WEIXIN_HEARD");
        weixinName = getIntent().getStringExtra("ko.intent.action.WEIXIN_NAME");

        // A WeChat avatar passed in takes precedence; otherwise the logged-in user's avatar is
        // used. The nickname below works the same way.
        if (!TextUtils.isEmpty(heardUrl)) {
            avatarUrl = heardUrl;
        } else {
            avatarUrl = UserManager.getInstance().getLoginUserHeardUrl();
        }

        if (!TextUtils.isEmpty(weixinName)) {
            nickname = weixinName;
        } else {
            nickname = UserManager.getInstance().getLoginUserNickName();
        }

        // A single listener handles all three buttons.
        clickListener = new WeiXinResultClickListener(this, (byte) 0);
        avatarView = (ImageView) findViewById(R.id.ko_account_operate_iv_avatar);
        // 显示头像
        ImageUtils.getInstance().showImageRounded(avatarUrl, avatarView, R.drawable.ko_avatar_default, getResources().getDimensionPixelSize(R.dimen.radius8px));
        nicknameView = (TextView) findViewById(R.id.ko_account_operate_tv_nickname);
        nicknameView.setText(nickname);

        backButtonLayout = (LinearLayout) findViewById(R.id.ko_account_operate_button_parament_back);
        loginButtonLayout = (LinearLayout) findViewById(R.id.ko_account_operate_button_parament_login);

        backButton = (TextView) findViewById(R.id.ko_account_operate_bt_back);
        resultIcon = (ImageView) findViewById(R.id.ko_operate_account_iv_result);
        titleView = (TextView) findViewById(R.id.ko_operate_account_tv_title);
        contentView2 = (TextView) findViewById(R.id.ko_operate_account_tv_content);
        loginButton = (TextView) findViewById(R.id.ko_account_operate_bt_login);
        cancelButton = (TextView) findViewById(R.id.ko_account_operate_bt_cancel);

        loginButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
        backButton.setOnClickListener(clickListener);

        switch (entryType) {
            case 3:
                resultIcon.setBackgroundResource(R.drawable.ko_ico_user_right);
                titleView.setText(getString(R.string.ko_weixin_login_success));
                // 隐藏描述
                contentView2.setVisibility(View.GONE);
                contentView2.setTextColor(getResources().getColor(R.color.ko_white));
                backButtonLayout.setVisibility(View.VISIBLE);
                loginButtonLayout.setVisibility(View.GONE);
                // The label carries the start value in brackets, while startCountdown receives the
                // bare label so it can append each later value.
                String loginTextString = getString(R.string.ko_weixin_login_success_button) + "(" + countdownSeconds + ")";
                backButton.setText(loginTextString);
                startCountdown(getString(R.string.ko_weixin_login_success_button));
                break;
            // Login failed: the login row is shown and its button is relabelled as the bind
            // action.
            case 4:
                resultIcon.setBackgroundResource(R.drawable.ko_ico_user_error);
                titleView.setText(getString(R.string.ko_weixin_login_failed));
                contentView2.setText(getString(R.string.ko_weixin_bind_tip));
                contentView2.setTextColor(getResources().getColor(R.color.ko_white));
                backButtonLayout.setVisibility(View.GONE);
                loginButtonLayout.setVisibility(View.VISIBLE);
                loginButton.setText(R.string.ko_weixin_bing);
                break;
            case 1:
                applyBackground();
                break;
            case 2:
                applyBackground();
                break;
            // Unlike case 3, the login row's visibility is left as the layout sets it.
            case 0:
                resultIcon.setBackgroundResource(R.drawable.ko_ico_user_right);
                titleView.setText(getString(R.string.ko_weixin_bind_success));
                contentView2.setText(getString(R.string.ko_weixin_bind_success_content));
                contentView2.setTextColor(getResources().getColor(R.color.ko_white));
                backButtonLayout.setVisibility(View.VISIBLE);
                String text = getString(R.string.ko_back) + "(" + countdownSeconds + ")";
                backButton.setText(text);
                startCountdown(getString(R.string.ko_back));
                break;
            // Already logged in: the screen shows a confirm button and does not start a countdown.
            case 5:
                resultIcon.setBackgroundResource(R.drawable.ko_ico_user_right);
                titleView.setText(getString(R.string.ko_weixin_is_login));
                contentView2.setVisibility(View.VISIBLE);
                contentView2.setTextColor(getResources().getColor(R.color.ko_white));
                contentView2.setText(R.string.ko_no_repeat_login);
                backButtonLayout.setVisibility(View.VISIBLE);
                loginButtonLayout.setVisibility(View.GONE);
                backButton.setText(R.string.ko_confirm);
                break;
        }
    }

    int entryType;

    /**
     * Each call schedules one WeiXinCountdownRunnable one second later on the back button; when
     * countdownSeconds is 0 or less, the activity finishes instead.
     */
    public final void startCountdown(String pButtonText) {
        if (countdownSeconds > 0) {
            backButton.postDelayed(new WeiXinCountdownRunnable(this, pButtonText), 1000L);
        } else {
            finish();
        }
    }

    @Override
    protected final boolean isFocusNavigationEnabled() {
        return true;
    }

    /**
     * Left empty, so this screen adds no account listeners through this hook.
     */
    @Override
    protected final void registerAccountListeners() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops this activity's reference to the pending callback when the screen leaves the
        // foreground.
        loginCallback = null;
    }

    private WeiXinResultClickListener clickListener;
    WeiXinLoginResultListener loginCallback;
    /**
     * Start out empty and are replaced in onCreate by the intent extras, which may be null.
     */
    private String heardUrl = "";
    private String weixinName = "";

    /**
     * Only entry type 1 reacts to back. Without a WeChat id it logs in as guest; otherwise it
     * finishes. super.onBackPressed is never called, so back does nothing for the other types.
     */
    @Override
    public void onBackPressed() {
        switch (entryType) {
            case 1:
                if (TextUtils.isEmpty(weixinId)) {
                    loginCallback = new WeiXinLoginResultListener(this);
                    UserManager.getInstance().loginGuestAccount(loginCallback);
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Static, so every instance shares it. onResume points it at this instance's handler, and
     * onDestroy clears it only if it still points there.
     */
    static WeiXinResultHandler resultTimeoutHandler;
    private WeiXinResultHandler ownHandler;

    @SuppressLint("NewApi")
    @Override
    protected void onResume() {

        super.onResume();
        // Created once per instance and reused on later resumes.
        if (ownHandler == null) {
            ownHandler = new WeiXinResultHandler(this);
        }
        resultTimeoutHandler = ownHandler;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending countdown or timeout messages are dropped, so none run after the activity is
        // gone.
        if (ownHandler != null) {
            ownHandler.removeCallbacksAndMessages(null);
        }
        if (resultTimeoutHandler == ownHandler) {
            resultTimeoutHandler = null;
        }
    }
}
