/*
 * Lets the signed-in user pick a new avatar from a grid. onCreate copies the avatar list passed in
 * the launch intent and sets up the AnimationGridView with an AvatarListAdapter, an item click
 * listener and an item selection listener. It then loads the logged-in user into the shared static
 * userInfo. The static onModifySuccess and onModifyError show a toast, hide loading and post a
 * finish task on handler after one second. onDestroy clears handler, so a pending task is dropped.
 */
package cn.elreza.tv.gamebox;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.AdapterView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.ko.widget.list.AnimationGridView;
import cn.elreza.ko.widget.list.anim.DefaultAnimationProcessor;

import com.calvilio.engine.sdk.bean.AvatarListEntry;
import com.calvilio.engine.sdk.bean.UserInfoEntry;
import com.calvilio.user.sdk.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户头像修改
 */
public class ModifyAvatarActivity extends KoCoreBaseActivity {
    static final Logger logger = Logger.getLogger(ModifyAvatarActivity.class);

    /**
     * 头像
     */
    private AvatarListAdapter avatarAdapter;
    AnimationGridView avatarGrid;
    List<AvatarListEntry.AvatarItem> avatarItems;
    AvatarActivityHandler  handler;
    /**
     * Static, so every instance shares it and it stays set after this screen closes. It is
     * reloaded at the end of each onCreate.
     */
    static UserInfoEntry userInfo;

    static void onModifySuccess(ModifyAvatarActivity activity) {
        ToastUtils.showToast(activity, R.string.ko_modify_success);
        activity.hideLoading();
        activity.handler.postDelayed(new AvatarFinishTask(activity), 1000L);
    }

    static void onModifyError(ModifyAvatarActivity activity) {
        ToastUtils.showToast(activity, R.string.ko_modify_error);
        activity.hideLoading();
        activity.handler.postDelayed(new AvatarFinishRunnable(activity), 1000L);
    }

    /**
     * Gives the package's helper classes access to the base back handling that superGoBack wraps.
     */
    static void callSuperGoBack(ModifyAvatarActivity activity) {
        activity.superGoBack();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Any repeated event from a held key is consumed here, so only the first press reaches the
        // grid.
        return (event.getRepeatCount() > 0) || super.dispatchKeyEvent(event);
    }


    @Override
    protected final boolean isFocusNavigationEnabled() {
        return false;
    }

    @Override
    protected final AdapterView<?> getFocusedAdapterView() {
        // The avatar grid is the adapter view reported to the base class as focused.
        return avatarGrid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ko_modif_account_avatar_activity);
        handler = new AvatarActivityHandler(this);
        avatarItems = new ArrayList<>();

        // Copied entry by entry into avatarItems, which was created empty just above.
        List<AvatarListEntry.AvatarItem> item = (List<AvatarListEntry.AvatarItem>) getIntent().getSerializableExtra(LaunchExtras.avatarListKey);
        for (AvatarListEntry.AvatarItem avatarItem : item) {
            avatarItems.add(avatarItem);
        }

        avatarGrid = (AnimationGridView) findViewById(R.id.modif_avatar_cgv_content);
        avatarAdapter = new AvatarListAdapter(this, this);
        avatarGrid.setAdapter(avatarAdapter);
        avatarGrid.setOnItemClickListener(new AvatarItemClickListener(this));
        avatarGrid.initAnimation();
        avatarGrid.setAnimationProcessor(new DefaultAnimationProcessor());
        avatarGrid.setOnItemSelectedListener(new AvatarSelectedListener(this));
        userInfo = UserManager.getInstance().getLoginUserInfo();
    }

    @Override
    protected void onDestroy() {
        avatarAdapter = null;
        avatarGrid = null;
        avatarItems = null;
        if (handler != null) {
            // Drops the delayed finish tasks so they do not run after the screen is gone.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private void superGoBack() {
        super.onBackPressed();
    }
}
