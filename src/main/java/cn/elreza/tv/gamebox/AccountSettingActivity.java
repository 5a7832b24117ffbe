/*
 * Account settings screen for the logged-in user. It shows the nickname, avatar, account id and
 * last login time, adapts its two account buttons to guest or regular accounts, and lists results
 * for three fixed games. onCreate binds the views, registers a user-info listener and builds the
 * shared handler; onResume either refreshes or, when no one is logged in, finishes.
 * refreshAccountInfo redraws the profile on every resume but rebuilds the list and requests
 * results only when the logged-in user id differs from the last one loaded. updateGameResults
 * later merges the response into the list, and onDestroy releases the data, the handler's messages
 * and the listener.
 */
package cn.elreza.tv.gamebox;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.type.KOInteger;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.dialogs.QuitAccountDialog;
import cn.elreza.ko.tv.helper.VideoSwitch;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.model.GameStats;
import cn.elreza.ko.tv.views.KoButton;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.bnet.user.UserAvatarManager;
import cn.elreza.ko.bnet.request.JsonRequestWorker;
import cn.elreza.ko.bnet.request.OpenApiRequest;

import com.calvilio.engine.sdk.bean.AvatarListEntry;
import com.calvilio.engine.sdk.bean.UserInfoEntry;
import com.calvilio.user.sdk.UserManager;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 我的游戏账号相关设置 Activity
 */
public class AccountSettingActivity extends KoCoreBaseActivity {

    static final Logger logger = Logger.getLogger(AccountSettingActivity.class);
    private ImageView headImage;
    TextView nicknameText;
    private TextView statusText;
    private TextView bindingTipsText;
    private TextView loginTimeText;
    private ListView gameResultList;
    private ImageView userTagImage;
    List<AvatarListEntry.AvatarItem> avatarItems;
    GameStats[] gameItems;
    /**
     * This field is static; each onCreate builds it anew for its own activity.
     */
    static AccountSettingHandler sharedHandler = null;
    AccountSettingAdapter gameResultAdapter;
    AccountOperateListener helper;
    QuitAccountDialog quitDialog;
    private UserManager.OnUserInfoChangeListener userInfoListener;
    private KoButton changeAccountButton;
    private KoButton logoutButton;

    /**
     * Id of the user whose game results were last requested; starting at 0 makes the first resume
     * request them.
     */
    private int loadedUserId = 0;

    /**
     * Read from VideoSwitch in onCreate; false hides all login and binding controls in
     * refreshAccountInfo.
     */
    private boolean loginEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ko_account_setting_activity);
        loginEnabled = VideoSwitch.isVideoSupported();
        changeAccountButton = (KoButton) findViewById(R.id.account_setting_btn_change_account);
        logoutButton = (KoButton) findViewById(R.id.account_setting_btn_logout);
        headImage = (ImageView) findViewById(R.id.account_setting_iv_head);
        nicknameText = (TextView) findViewById(R.id.account_setting_tv_nickname);
        statusText = (TextView) findViewById(R.id.account_setting_tv_status);
        bindingTipsText = (TextView) findViewById(R.id.account_setting_tv_binding_tips);
        loginTimeText = (TextView) findViewById(R.id.account_setting_tv_login_time);
        gameResultList = (ListView) findViewById(R.id.account_setting_lv_game_result);
        userTagImage = (ImageView) findViewById(R.id.account_setting_iv_user_tag);
        //focus
        gameResultList.setItemsCanFocus(true);
        // Initial focus goes to the result list, so key navigation starts there.
        gameResultList.requestFocus();
        gameResultList.setOnItemSelectedListener(new FocusOnItemSelectedListener(this));
        userInfoListener = new AccountUserInfoChangeListener(this);
        // Registered here and unregistered in onDestroy; the listener is kept in a field so the
        // same instance can be removed.
        UserManager.getInstance().registerOnUserInfoChangeListener(userInfoListener);
        sharedHandler = new AccountSettingHandler(this);
    }

    final void refreshAccountInfo() {
        UserInfoEntry userInfo = UserManager.getInstance().getLoginUserInfo();
        // The profile part runs only when the user info carries an id; the result list below is
        // handled either way.
        if (null != userInfo && null != userInfo.userID) {
            nicknameText.setText(userInfo.nickName);
            ImageUtils.getInstance().showImageRounded(userInfo.headUrl, headImage,
                    R.drawable.ko_item_default_bg_big_shape,
                    (int) getResources().getDimension(R.dimen.radius8px));
            int accountId = userInfo.userID.getValue();
            long lastLoginTime = 0;
            // lastLoginTime is a decimal string of seconds. A missing or malformed value leaves 0,
            // which selects the id-only text below.
            try {
                lastLoginTime = Long.parseLong(userInfo.lastLoginTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String accountString = getResources().getString(R.string.ko_account_id, "" + accountId);
            if (lastLoginTime != 0) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Seconds are multiplied by 1000 because Date takes milliseconds.
                String timeStr = simpleDateFormat.format(new Date(lastLoginTime * 1000));
                accountString = getResources().getString(R.string.ko_latest_login_in_time, "" + accountId, timeStr);
            }
            loginTimeText.setText(accountString);
            boolean isGuest = UserManager.getInstance().isGusetAccount();
            boolean isLogin = UserManager.getInstance().isLogin();
            // Guests, and users who are not logged in, get the login and bind labels, the user tag
            // and the binding tip. onLoginOutClick later tells the cases apart by these labels.
            if (isGuest || !isLogin) {
                changeAccountButton.setText(getString(R.string.ko_weixin_login));
                logoutButton.setText(getString(R.string.ko_weixin_bind_login_activity_title_bind));
                userTagImage.setVisibility(View.VISIBLE);
                statusText.setText(getResources().getString(R.string.ko_tourist_account));
                statusText.setCompoundDrawables(null, null, null, null);
                bindingTipsText.setVisibility(View.VISIBLE);
            } else {
                changeAccountButton.setText(getString(R.string.ko_account_change_account));
                logoutButton.setText(getString(R.string.ko_exit));
                userTagImage.setVisibility(View.GONE);
                statusText.setText(getResources().getString(R.string.ko_wechat_account));
                userTagImage.setVisibility(View.GONE);
                bindingTipsText.setVisibility(View.GONE);
            }
            // Runs after the account branch, so its hiding and its tourist status override
            // whatever that branch set.
            if(!loginEnabled){
                logoutButton.setVisibility(View.GONE);
                changeAccountButton.setVisibility(View.GONE);
                userTagImage.setVisibility(View.GONE);
                bindingTipsText.setVisibility(View.GONE);
                statusText.setText(getResources().getString(R.string.ko_tourist_account));
            }
        }
        // Example: when the same user resumes again, everything below is skipped; a switch to
        // another account rebuilds the placeholders and sends a new request.
        if (loadedUserId != UserManager.getInstance().getLoginUserId()) {
            GameStats androidTvQuickQuestion = new GameStats();
            androidTvQuickQuestion.gameId = new KOInteger(100011);
            GameStats koFishing = new GameStats();
            koFishing.gameId = new KOInteger(101923);
            GameStats pokerReat = new GameStats();
            pokerReat.gameId = new KOInteger(101926);
            // Three placeholder entries with fixed game ids appear at once; requested results
            // later replace them by matching id.
            gameItems = new GameStats[]{
                    androidTvQuickQuestion, koFishing, pokerReat,
            };
            gameResultAdapter = new AccountSettingAdapter(this, gameItems);
            gameResultList.setAdapter(gameResultAdapter);
            gameResultList.setVisibility(View.VISIBLE);
            // The placeholder list is shown without a loading view, then a blurred loading view
            // covers it while the request runs; updateGameResults hides it again.
            hideLoading();
            OpenApiRequest request = new OpenApiRequest("getmyalldetail.do");
            request.put("userid", UserManager.getInstance().getLoginUserId());
            request.put("token", UserManager.getInstance().getLoginUserToken());
            JsonRequestWorker<GameStats[]> worker = new JsonRequestWorker<GameStats[]>();
            worker.doGetRequest(this, request, GameStats[].class, new AccountSettingRequestCallback(this));
            showLoadingWithBlur();
            // Recording the id after starting the request stops later resumes by the same user
            // from sending it again.
            loadedUserId = UserManager.getInstance().getLoginUserId();
        }
    }

    /**
     * 用请求到的战绩替换同一游戏的占位项
     */
    static void updateGameResults(AccountSettingActivity activity, GameStats[] results) {
        // Each result replaces every placeholder with the same game id, and results for other ids
        // are dropped. Example: a single result with id 101926 replaces only the third entry. Null
        // or empty results leave the placeholders in place, but the loading view is hidden in
        // every case.
        if (results != null && results.length > 0) {
            for (GameStats result : results) {
                for (int i = 0; i < activity.gameItems.length; i++) {
                    if (activity.gameItems[i].gameId.getValue() == result.gameId.getValue()) {
                        activity.gameItems[i] = result;
                    }
                }
            }
            activity.gameResultAdapter.notifyDataSetChanged();
        }
        activity.hideLoading();
    }

    /**
     * 打开修改头像界面
     *
     * @param avatarItems 头像列表
     */
    public final void openAvatarEditor(List<AvatarListEntry.AvatarItem> avatarItems) {
        Intent intent = new Intent(AccountSettingActivity.this, ModifyAvatarActivity.class);
        // The list travels as a Serializable extra, so its runtime class must implement
        // Serializable or the cast throws ClassCastException.
        intent.putExtra(LaunchExtras.avatarListKey, (Serializable) avatarItems);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A logged-out user cannot stay on this screen.
        if (UserManager.getInstance().isLogin()) {
            refreshAccountInfo();
        } else {
            finish();
        }
    }

    // 编辑个人昵称
    public void onModifyNicknameClick(View v) {
        Intent intent = new Intent(this, ModifyNickNameActivity.class);
        startActivity(intent);
    }

    // 编辑个人头像
    public void onModifyAvatarClick(View v) {
        UserAvatarManager.getInstance().requestAvatarList(this, new AvatarListRequestCallback(this));
    }

    // 绑定微信或退出登录
    public void onLoginOutClick(View v) {
        // The button's current label, set in refreshAccountInfo, decides the action. The bind
        // label opens the scan screen with type 0, the exit label asks for confirmation, and any
        // other text does nothing.
        if (logoutButton.getText().equals(getString(R.string.ko_weixin_bind_login_activity_title_bind))) {
            setGamePadMode(0);
        }else if (logoutButton.getText().equals(getString(R.string.ko_exit))) {
            // The dialog and its buttons are built on first use and then reused.
            if (quitDialog == null) {
                quitDialog = new QuitAccountDialog(this);
                quitDialog.addCancelButton(getString(R.string.ko_cancel), new DismissClickListener(this));
                quitDialog.addConfirmButton(getString(R.string.ko_confirm), new GuestLoginClickListener(this));
            }
            showDialog(quitDialog, true);
        }
    }
    //切换账号
    public void onChangeAccountClick(View v) {
        // Scan type 1 is used whatever label the button shows.
        setGamePadMode(1);
    }
    private void setGamePadMode(int scanType) {
        Intent intent = new Intent(this, WeiXinScanActivity.class);
        // The scan type travels as an int extra under this key, for the scan screen to read.
        intent.putExtra("ko.intent.action.WEIXIN_SCAN_TYPE", scanType);
        startActivityWithBlur(intent);
    }

    @Override
    protected void onDestroy() {
        avatarItems = null;
        gameItems = null;
        gameResultAdapter = null;
        // Drops the queued messages of the shared handler. The handler itself stays until the next
        // instance replaces it.
        if (null != sharedHandler) {
            sharedHandler.removeCallbacksAndMessages(null);
        }
        // Matches the registration made in onCreate.
        UserManager.getInstance().unregisterOnUserInfoChangeListener(userInfoListener);
        userInfoListener = null;
        super.onDestroy();
    }

    @Override
    protected final boolean isFocusNavigationEnabled() {
        return true;
    }

}
