/*
 * Shows the app version, a rounded QR-code image and a logo, and handles hidden key gestures.
 * Holding Menu until the event with repeat count 5 shows a toast with the channel id and the
 * sensor SDK version. Holding Right the same way flips a stored enable flag for that SDK, which
 * takes effect after the app is relaunched. Any other key closes the screen.
 */
package cn.elreza.tv.gamebox;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.helper.DeviceHelper;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.ToastUtils;

public class SettingAboutUsActivity extends KoCoreBaseActivity {
    private static final Logger logger = Logger.getLogger(SettingAboutUsActivity.class);
    private TextView versionText;
    private ImageView qrCodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ko_setting_about_us_activity);
        versionText = (TextView) findViewById(R.id.setting_about_us_tv_version);
        qrCodeView = (ImageView) findViewById(R.id.setting_about_us_iv_qr_code);
        // The version name is formatted into the localized version string.
        versionText.setText(String.format(getString(R.string.ko_setting_about_us_version), AppUtils.getVersionName(this)));
        // The corner radius comes from the radius8px dimension, already converted to pixels.
        ImageUtils.getInstance().showImageRounded(ResourceLoader.getDrawableUriString("pic_weixin_code.png"), qrCodeView, 0, getResources().getDimensionPixelSize(R.dimen.radius8px));
        ImageView logoImg = (ImageView) findViewById(R.id.setting_about_us_iv_logo);
        String logoUrl = ResourceLoader.getDrawableUriString("icon_logo_about_us.png");
        ImageUtils.getInstance().showImage(logoUrl, logoImg);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
            // Fires once per hold, on the event whose repeat count is exactly 5. Earlier and later
            // repeats, and the key-up, are consumed with no effect.
            if (event.getRepeatCount() == 5) {
                String channelName = "ChannelId: " + AppUtils.getDCChannel(this);
                String aliExSdkVersion = "AliExSdk Version: " + DeviceHelper.sensorSdkVersion;
                ToastUtils.showToast(this, channelName + "\r\n" + aliExSdkVersion);
            }
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (event.getRepeatCount() == 5) {
                // Reads the current flag and writes its opposite, so each qualifying hold toggles
                // it.
                if (DeviceHelper.loadAlibabaEnabled(this)) {
                    DeviceHelper.setAlibabaEnabled(this, false);
                    ToastUtils.showToast(this, "Turn off AliExSDK, re-launch app to take effect!");
                } else {
                    DeviceHelper.setAlibabaEnabled(this, true);
                    ToastUtils.showToast(this, "Turn on AliExSDK, re-launch app to take effect!");
                }
            }
        } else {
            // Any other key finishes the activity but still goes through normal dispatch.
            finish();
            return super.dispatchKeyEvent(event);
        }
        // Menu and Right events are consumed here whether or not the gesture fired.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
