/*
 * Lets the signed-in user change the nickname by typing it in, and also shows a QR image built for
 * the account. onCreate closes the screen at once when no user is logged in. Otherwise it inflates
 * the form, fills the field with the current name cut to 8 characters and loads the QR image.
 * onClick trims and cuts the input, rejects empty or unchanged names, checks the network and sends
 * the change through UserManager with NickNameAccountResultListener. The static onModifySuccess
 * and onModifyError then post a finish task after one second. The gamepad SDK flag is off while
 * this screen is in front and is set back on pause and on back.
 */
package cn.elreza.tv.gamebox;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.elreza.ko.core.R;
import cn.elreza.ko.gp.vo.KOKeyEvent;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.ko.util.VersionUtils;

import com.calvilio.engine.sdk.bean.UserInfoEntry;
import com.calvilio.user.sdk.UserManager;

/**
 * 用户昵称修改
 */
public class ModifyNickNameActivity extends KoCoreBaseActivity implements View.OnClickListener {

    static final Logger logger = Logger.getLogger(ModifyNickNameActivity.class);

    private RelativeLayout contentLayout;
    private Button submitButton; //提交
    private EditText nickNameEdit; //昵称输入
    private ImageView qrCodeImage; //二维码
    private String originalNickName;
    private String nickName;
    private UserInfoEntry userInfo;
    /**
     * Created at the end of onCreate. The success and error callbacks post their finish tasks on
     * it, and onDestroy clears them.
     */
    Handler handler;

    static void onModifySuccess(ModifyNickNameActivity activity) {
        ToastUtils.showToast(activity, R.string.ko_modify_success);
        activity.hideLoading();
        activity.handler.postDelayed(new NickNameFinishTask(activity), 1000L);
    }

    static void onModifyError(ModifyNickNameActivity activity) {
        ToastUtils.showToast(activity, R.string.ko_modify_error);
        activity.hideLoading();
        activity.handler.postDelayed(new NickNameFinishRunnable(activity), 1000L);
    }

    static void callSuperGoBack(ModifyNickNameActivity activity) {
        activity.superGoBack();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean handleKOKeyEvent(KOKeyEvent zEvent) {
        return super.handleKOKeyEvent(zEvent);
    }
    @Override
    public void onBackPressed() {
        // Turns back on the gamepad SDK flag that onCreate and onResume turn off.
        VersionUtils.isUseGamePadSdk = true;
        super.onBackPressed();
    }


    @Override
    public void onClick(View v) {
        if (v == submitButton) {
            // Input is trimmed and then cut to 8 characters, e.g. '  abcdefghij ' becomes
            // 'abcdefgh'.
            nickName = nickNameEdit.getText().toString();
            nickName = nickName.trim();
            if(nickName.length() > 8){
                nickName =nickName.substring(0, 8);
            }
            if (nickName != null && !"".equals(nickName)) {
                // Compared against the full stored name, not against the shortened text first
                // placed in the field.
                if (originalNickName.equals(nickName)) {
                    ToastUtils.showToast(ModifyNickNameActivity.this, R.string.ko_my_account_modif_nick_no_change);
                } else {
                    // Loading is shown before the network check and is hidden again when there is
                    // no network.
                    showLoadingWithBlur();
                    if(!NetWorkManager.getInstance().hasNetwork()){
                        hideLoading();
                        ToastUtils.showToast(this, R.string.ko_worse_network);
                        return;
                    }
                    // Sends only the new nickname and the current avatar URL, so the avatar stays
                    // as it is.
                    UserInfoEntry userInfo = new UserInfoEntry();
                    userInfo.nickName = nickName;
                    userInfo.headUrl = this.userInfo.headUrl;
                    UserManager.getInstance().modifyUserInfo(ModifyNickNameActivity.this.getApplicationContext(), userInfo,
                            new NickNameAccountResultListener(this));
                }
            } else {
                ToastUtils.showToast(ModifyNickNameActivity.this, R.string.ko_my_account_modif_nick_empty);
            }
        }
    }

    @Override
    protected final boolean isFocusNavigationEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ko_modif_nick_name_activity);
        userInfo = UserManager.getInstance().getLoginUserInfo();
        // Without a logged-in user the rest of setup is skipped and the screen closes.
        if (userInfo == null) {
            finish();
            return;
        }
        contentLayout = (RelativeLayout) findViewById(R.id.modif_nick_name_hfvrty_content);
        View root = LayoutInflater.from(this).inflate(R.layout.ko_modif_nick_name_item, contentLayout, false);
        contentLayout.addView(root);

        submitButton = (Button) contentLayout.findViewById(R.id.modif_nick_name_bt_submit_modif);
        submitButton.setOnClickListener(this);

        nickNameEdit = (EditText) contentLayout.findViewById(R.id.modif_nick_name_et_name);
        if ((userInfo != null) && (userInfo.nickName != null)) {
            String oldNickName = "";
            // Names of up to 8 characters after trimming are shown as stored. Longer ones are cut
            // to their first 8 characters, e.g. a 10-character name shows only its first 8.
            if(userInfo.nickName.trim().length() <= 8){
                oldNickName = userInfo.nickName;
            } else {
               int maxLength = 8;
                oldNickName = userInfo.nickName.substring(0, maxLength);
            }
            nickNameEdit.setText(oldNickName);
            nickNameEdit.setSelection(oldNickName.length());
        }
        originalNickName = userInfo.nickName;
        nickNameEdit.setOnFocusChangeListener(new NickNameFocusListener(this));
        qrCodeImage = (ImageView) findViewById(R.id.modif_nick_name_iv_scancode);
        // A bundled placeholder picture is shown first, and the account-specific QR image
        // requested below is loaded into the same view.
        ImageUtils.getInstance().showImageFromLazyRes("pic_weixin_code_exit.png", qrCodeImage);
        if(userInfo!=null && userInfo.userID !=null) {
            StringBuilder builder = new StringBuilder("http://www.nickname-service.example/tv/change_nick_name_qrcode.php?");
            // The request carries the user id and the login token as query parameters, so the
            // image is specific to this account. It is drawn with rounded corners, with the
            // default background as placeholder.
            builder.append("id=").append(String.valueOf(userInfo.userID.getValue())).append("&").append("token=").append(userInfo.token);
            ImageUtils.getInstance().showImageRounded(builder.toString(), qrCodeImage, R.drawable.ko_item_default_bg_big_shape, (int) getResources().getDimension(R.dimen.radius8px));
        }
        handler = new Handler();
        VersionUtils.isUseGamePadSdk = false;
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        VersionUtils.isUseGamePadSdk = true;
        // Asks UserManager to reload the user info each time the screen leaves the foreground.
        UserManager.getInstance().refreshUserInfo();
        super.onPause();
    }

    @Override
    protected void onResume() {
        VersionUtils.isUseGamePadSdk = false;
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reports the start to LobbyStateHelper after the base start has run.
        LobbyStateHelper.notifyStart();
    }

    private void superGoBack() {
        super.onBackPressed();
    }
}
