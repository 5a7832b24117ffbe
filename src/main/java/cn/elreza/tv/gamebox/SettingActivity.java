package cn.elreza.tv.gamebox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.support.upgrade.UpgradeManager;
import cn.elreza.ko.tv.app.KoCoreApplicationImpl;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.misc.ServerUrls;
import cn.elreza.ko.tv.views.SettingItemView;
import cn.elreza.ko.util.I18NUtils;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.ToastUtils;

public class SettingActivity extends KoCoreBaseActivity {
    private static final Logger logger = Logger.getLogger(SettingActivity.class);
    private SettingItemView aboutUsItem;
    private SettingItemView updateItem;
    private SettingItemView copyrightItem;
    private SettingItemView feedbackItem;
    private RelativeLayout rootLayout;
    SettingUpdateCallback updateCallback;
    /**
     * Set when a check finds the installed version is the latest; reset to false in onCreate and
     * on each onResume.
     */
    boolean updateChecked;

    /**
     * 检查升级，已是最新版本时只提示
     */
    static void checkUpdate(SettingActivity activity) {
        // When the app is already the latest version, no check is started; only the flag and a
        // toast are set. Otherwise the callback is registered before checkUpdate runs, so it is in
        // place for the reply. The 6, "tv" and "game_upgrade.fcg" arguments are passed to the
        // manager along with the configured API base URL.
        if (KoCoreApplicationImpl.isLatestVersion(activity)) {
            activity.updateChecked = true;
            ToastUtils.showToast(activity, activity.getString(R.string.ko_setting_update_is_latest));
        } else {
            ToastUtils.showToast(activity, activity.getString(R.string.ko_setting_update_checking));
            UpgradeManager.getInstance().addUpdateListener(activity.updateCallback);
            UpgradeManager.getInstance().checkUpdate(activity, 6, ServerUrls.getServerConfig().apiBaseUrl, "tv", "game_upgrade.fcg");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ko_setting_activity);
        this.updateChecked = false;
        this.rootLayout = (RelativeLayout) findViewById(R.id.setting_hfv_root);
        // Passing the root with attachToRoot false gives the inflated view RelativeLayout params,
        // and the addView call on the next line attaches it.
        View settingContentView = LayoutInflater.from(this).inflate(R.layout.ko_setting_fragment, this.rootLayout, false);
        this.rootLayout.addView(settingContentView);

        // 关于我们
        aboutUsItem = (SettingItemView) rootLayout.findViewById(R.id.setting_view_about_us);
        // 检查升级
        updateItem = (SettingItemView) rootLayout.findViewById(R.id.setting_view_update);
        // 版权声明
        copyrightItem = (SettingItemView) rootLayout.findViewById(R.id.setting_view_copyright);
        // 意见反馈
        feedbackItem = (SettingItemView) rootLayout.findViewById(R.id.setting_view_feedback);

        // The footer image is loaded and then set to GONE, so it takes no space on this screen.
        footerView = (ImageView) findViewById(R.id.operation_iv_tips);
        String url = ResourceLoader.getDrawableUriString("ico_operation_footer_type_2.png");
        ImageUtils.getInstance().showImage(url, footerView);
        footerView.setVisibility(View.GONE);
        aboutUsItem.setTitle(R.string.ko_setting_about_us);
        updateItem.setTitle(R.string.ko_setting_check_update);
        copyrightItem.setTitle(R.string.ko_setting_copyright);
        feedbackItem.setTitle(R.string.ko_setting_feedback);

        aboutUsItem.setTitleDrawableTop(R.drawable.ko_ico_my_set_about);
        updateItem.setTitleDrawableTop(R.drawable.ko_ico_my_set_update);
        copyrightItem.setTitleDrawableTop(R.drawable.ko_ico_my_set_copyright);
        feedbackItem.setTitleDrawableTop(R.drawable.ko_ico_my_set_feedback);

        //关于我们
        aboutUsItem.setOnClickListener(new SettingAboutClickListener(this));
        //检查更新
        updateItem.setOnClickListener(new SettingCheckUpdateClickListener(this, (byte) 0));
        //版权声明
        copyrightItem.setOnClickListener(new SettingCopyrightClickListener(this));
        //意见反馈
        feedbackItem.setOnClickListener(new SettingFeedbackClickListener(this));

        // 只有中文系统显示反馈
        if (!I18NUtils.isChineseSystem(this)) {
            feedbackItem.setVisibility(View.GONE);
        }

        // 升级
        this.updateCallback = new SettingUpdateCallback(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        UpgradeManager.getInstance().removeUpdateListener(updateCallback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the removal in onPause, so the listener is attached while the screen is
        // resumed; updateChecked is also reset each time the screen comes back.
        UpgradeManager.getInstance().addUpdateListener(updateCallback);
        updateChecked = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected final boolean isFocusNavigationEnabled() {
        // Returns true to turn on the base activity's focus navigation for this screen.
        return true;
    }
}
