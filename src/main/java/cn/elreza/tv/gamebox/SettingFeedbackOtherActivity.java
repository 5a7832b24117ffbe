/*
 * Collects a free-form suggestion. The screen has a comments field, a contact field, a submit
 * button and a QR code image. The QR query carries the id of the feedback entry passed in the
 * intent, plus the device UDID. While the screen is in front it keeps the global
 * VersionUtils.isUseGamePadSdk flag false: onCreate and onResume clear it, and onPause and
 * onBackPressed set it back to true. The submit click and focus listeners receive the activity,
 * and onDestroy drops the references this class holds to the focus and layout listeners.
 */
package cn.elreza.tv.gamebox;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.model.GameCategory;
import cn.elreza.ko.tv.views.KoButton;
import cn.elreza.ko.util.DeviceUtils;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.VersionUtils;

/**
 * 请给出您的建议界面
 */
public class SettingFeedbackOtherActivity extends KoCoreBaseActivity {
    private static final Logger logger = Logger.getLogger(SettingFeedbackOtherActivity.class);

    EditText commentsInput;

    private ImageView qrCodeView;

    EditText contactInput;

    private KoButton submitButton;

    /**
     * Created at field initialisation and attached to the submit button in onCreate.
     */
    private SettingFeedbackOtherFocusListener submitFocusListener = new SettingFeedbackOtherFocusListener(this);

    FeedbackOtherCallback layoutListener;

    /**
     * Null when the extra is missing or cannot be read as a GameCategory.
     */
    GameCategory feedbackEntry;

    @Override
    public void onBackPressed() {
        // restore the gamepad SDK switch turned off in onCreate
        VersionUtils.isUseGamePadSdk = true;
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ko_setting_feedback_other_activity);
        commentsInput = (EditText) findViewById(R.id.setting_feedback_other_et_comments);

        qrCodeView = (ImageView) findViewById(R.id.setting_feedback_other_qrcode_iv_src);
        contactInput = (EditText) findViewById(R.id.setting_feedback_other_et_contact);

        submitButton = (KoButton) findViewById(R.id.setting_feedback_other_bt_submit);
        submitButton.setOnClickListener(new FeedbackSubmitClickListener(this, (byte) 0));
        submitButton.setOnFocusChangeListener(submitFocusListener);

        // Any exception while reading the extra, such as a failed cast, falls back to null, and
        // the screen continues with id 0.
        try {
            feedbackEntry = (GameCategory) getIntent().getSerializableExtra(LaunchExtras.feedbackEntryKey);
        } catch (Exception e) {
            feedbackEntry = null;
        }
        int id = 0;
        if (feedbackEntry != null) {
            id = feedbackEntry.id.getValue();
        }

        // The query is "?id=<entry id>&m=<device UDID>". With no entry it reads id=0.
        StringBuilder qrCodeUrl = new StringBuilder();
        qrCodeUrl.append("http://qrcode.example/feedback_qr_code.php").append("?id=").append(id)
                .append("&m=").append(DeviceUtils.getUDID(this));
        ImageUtils.getInstance().showImageFadeIn(qrCodeUrl.toString(), qrCodeView, 0);
        // Set false here and in onResume, back to true in onPause and onBackPressed.
        VersionUtils.isUseGamePadSdk = false;
        // Created last, after the views and the QR image have been set up.
        layoutListener = new FeedbackOtherCallback(this);
    }

    @Override
    protected final boolean isFocusNavigationEnabled() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        // The flag is cleared before super.onResume, so it is already false while the base resume
        // runs.
        VersionUtils.isUseGamePadSdk = false;
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Both listener references are nulled before the base destroy.
        submitFocusListener = null;
        layoutListener = null;
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        // The flag is restored before super.onPause, so it is true again while the base pause
        // runs.
        VersionUtils.isUseGamePadSdk = true;
        super.onPause();
    }

}
