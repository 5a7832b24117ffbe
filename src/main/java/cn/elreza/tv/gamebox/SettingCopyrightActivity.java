package cn.elreza.tv.gamebox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.views.KoButton;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.I18NUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;
import cn.elreza.ko.widget.text.JustifiedTextView;

/**
 * 版权声明
 */
public class SettingCopyrightActivity extends HasQuickDialogActivity {
    static final Logger logger = Logger.getLogger(SettingCopyrightActivity.class);

    private JustifiedTextView contentText;

    KoButton confirmButton;

    /**
     * Stays false unless the launching intent carries is_from_main=true, and it picks the exit
     * path in onBackPressed.
     */
    boolean fromMain = false;

    @Override
    public void onBackPressed() {
        // Only with fromMain does the superclass's back handling run; otherwise the activity
        // finishes directly.
        if (fromMain)
            super.onBackPressed();
        else
            finish();
    }

    public static boolean isCopyrightShown(Context context) {
        // the key carries the version name, so the notice is shown again for every new version
        String key = "copyright_show." + AppUtils.getVersionName(context);
        return SharedPreferenceUtils.getBoolean(context, key, false);
    }

    /**
     * The key must be built exactly as in isCopyrightShown, or the flag written here is never read
     * back.
     */
    public static void markCopyrightShown(Context context) {
        String key = "copyright_show." + AppUtils.getVersionName(context);
        SharedPreferenceUtils.setBoolean(context, key, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ko_setting_copyright_activity);
        final Intent intent = getIntent();
        if (intent != null) {
            fromMain = intent.getBooleanExtra("is_from_main", false);
        }
        contentText = (JustifiedTextView) findViewById(R.id.setting_copyright_tv_content);
        confirmButton = (KoButton) findViewById(R.id.setting_copyright_bt_confirm);
        // This first focus request is repeated by the delayed runnable posted in onResume.
        confirmButton.requestFocus();
        if (!I18NUtils.isChineseSystem(this)) {
            int spacing = (int) getResources().getDimension(R.dimen.setting_copyright_content_line_space_24px);
            contentText.setLineSpacing(spacing);
        }
        // The click listener receives the activity, so closing is handled outside this class.
        confirmButton.setOnClickListener(new SettingCopyrightCloseListener(this, (byte) 0));
    }

    @Override
    protected final boolean isFocusNavigationEnabled() {
        // This screen returns false, while every other screen in this package returns true.
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The runnable is posted through the button, so it runs on the UI thread 200 ms after
        // every resume, not only the first.
        confirmButton.postDelayed(new CopyrightFocusRunnable(this), 200L);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
