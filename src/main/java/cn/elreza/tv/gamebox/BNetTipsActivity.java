/*
 * Shows a prompt inviting the user into the battle lobby through a separate arena app. The message
 * carries a random number and one of two random avatars. The confirm button's label depends on the
 * version codes of the two arena packages. Clicks on the three button layouts go to a shared click
 * listener, and focus changes to a shared focus listener. The static helpers take the activity as
 * an argument: one launches, installs or prompts for the arena app, and the others record the
 * user's choice per app version. A download listener is registered in onStart and removed in
 * onDestroy.
 */
package cn.elreza.tv.gamebox;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.resource.GameConstants;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.ArenaDownloadListener;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.helper.RandomValueHelper;
import cn.elreza.ko.tv.install.InstallHelper;
import cn.elreza.ko.tv.storage.EmulatorPathManager;
import cn.elreza.ko.util.ApkUtils;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;

import java.io.File;
import java.util.Random;

/**
 * 显示战网游戏大厅的提示界面
 */
public class BNetTipsActivity extends KoCoreBaseActivity {
    private static final Logger logger = Logger.getLogger(BNetTipsActivity.class);

    GameItem game;

    private ImageView avatarView;
    private TextView messageView;
    private TextView confirmView;

    private FrameLayout joinNowLayout;
    private FrameLayout nextTryLayout;
    private FrameLayout cancelTipsLayout;

    private final int longDelay = 1250;
    private final int shortDelay = 1000;

    private ViewGroupFocusListener focusListener = new ViewGroupFocusListener();
    private BNetTipsClickListener clickListener = new BNetTipsClickListener(this);

    private ArenaDownloadListener gameListener = new ArenaDownloadListener(this);

    /**
     * The avatar image names. onCreate picks an index with nextInt(2), so adding entries here also
     * needs that bound changed.
     */
    private static final String[] tipAvatars = new String[]{
            "vs_pic_tips_avatar_1.png",
            "vs_pic_tips_avatar_2.png"
    };

    /**
     * Returns the parent's value unchanged. Being final, subclasses cannot pick another
     * background.
     */
    @Override
    protected final int getDefaultBackgroundRes() {
        return super.getDefaultBackgroundRes();
    }

    /**
     * Returns true so the base activity's focus navigation is on. Being final, subclasses cannot
     * turn it off.
     */
    @Override
    protected final boolean isFocusNavigationEnabled() {
        return true;
    }

    /**
     * 通过竞技场应用启动指定游戏
     *
     * @param game game
     */
    private void startArenaDownload(GameItem game) {
        // The game comes from the launch intent and may be absent, so a missing game is logged and
        // nothing is launched.
        if (game == null) {
            logger.e("BnetTips useKoTvArenaPlay Game == null");
            return;
        }

        // Implicit intent with the custom action, EVENT 0 and the game id. NEW_TASK starts the
        // handler in its own task.
        Intent i = new Intent();
        i.setAction("ko.intent.action.GAME_FROM_KOGAMEBOX");
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("EVENT", 0);
        i.putExtra("GAMEID", game.getGameId());

        // Checks for a matching activity first, because startActivity with no handler would throw.
        // With no handler, the install tip is shown instead.
        if (getPackageManager().queryIntentActivities(i, 0).size() > 0) {
            startActivity(i);
        } else {
            showToolbarTip(R.drawable.vs_ico_tips,
                    String.format(getString(R.string.ko_install_kotvarena_top_tip_message), Integer.valueOf(pendingState)));
        }
    }

    /**
     * 进入对战：竞技场已安装且版本足够时直接启动，否则按其下载状态安装或提示
     */
    static void joinBattleNet(BNetTipsActivity activity) {
        // Fixed catalog id whose entry is used below to build the arena apk path and read its
        // download type.
        GameItem arenaGame = GameManager.getInstance().getGameById(102724);
        // A negative code means not installed, going by the labels onCreate chooses from these
        // same two calls.
        int arenaVercode = ApkUtils.getAppVersionCode(activity, "cn.elreza.ko.tv.arena");
        int arenaVercode2 = ApkUtils.getAppVersionCode(activity, "com.tencent.tmgp.koarena");
        // && binds tighter than ||, so this reads (first package installed and version ≥ 10) or
        // (second package version ≥ 10). Example: first package absent and second at version 12
        // launches directly.
        if (ApkUtils.isInstalled(activity, "cn.elreza.ko.tv.arena") && arenaVercode >= 10 || arenaVercode2 >= 10) {
            activity.startArenaDownload(activity.game);
            // Closes the prompt once the arena app has been asked to start.
            activity.finish();
        } else if (arenaGame != null) {
            // Apk path is the platform's ROM directory plus the entry name plus ".apk". For
            // example, a name "Arena" yields "<romdir>/Arena.apk".
            String apkPath = EmulatorPathManager.getInstance(activity).getRomPath(activity, arenaGame.getPlatform())
                    + File.separator + arenaGame.getName() + ".apk";
            boolean apkExists = new File(apkPath).exists();
            // Branches on the arena entry's download type. Type 1 only shows the tip. Types 2 and
            // 4 install an apk already on disk. Any other value re-checks the install and shows
            // the tip.
            switch (arenaGame.getDownloadType()) {
                case 1:
                    activity.showToolbarTip(R.drawable.vs_ico_tips,
                            String.format(activity.getString(R.string.ko_install_kotvarena_top_tip_message),
                                    Integer.valueOf(activity.pendingState)));
                    break;
                case 2:
                    // The break inside the if leaves the switch after installing, so the
                    // check-and-tip fallback below runs only when no apk file exists.
                    if (apkExists) {
                        // The install helper is notified before the system installer is started.
                        // The prompt then closes.
                        InstallHelper.onStartInstall();
                        ApkUtils.install(activity, apkPath);
                        activity.finish();
                        break;
                    }
                    activity.checkArenaInstall();
                    activity.showToolbarTip(R.drawable.vs_ico_tips,
                            String.format(activity.getString(R.string.ko_install_kotvarena_top_tip_message),
                                    Integer.valueOf(activity.pendingState)));
                    break;
                case 4:
                    // Only the first package's version is tested here. If it is 10 or more, the
                    // arena is launched instead of installed.
                    if (arenaVercode < 10) {
                        if (apkExists) {
                            InstallHelper.onStartInstall();
                            ApkUtils.install(activity, apkPath);
                            activity.finish();
                            break;
                        }
                        activity.checkArenaInstall();
                        activity.showToolbarTip(R.drawable.vs_ico_tips,
                                String.format(activity.getString(R.string.ko_install_kotvarena_top_tip_message),
                                        Integer.valueOf(activity.pendingState)));
                        break;
                    }
                    activity.startArenaDownload(activity.game);
                    activity.finish();
                    break;
                default:
                    activity.checkArenaInstall();
                    activity.showToolbarTip(R.drawable.vs_ico_tips,
                            String.format(activity.getString(R.string.ko_install_kotvarena_top_tip_message),
                                    Integer.valueOf(activity.pendingState)));
                    break;
            }
        } else {
            activity.checkArenaInstall();
            activity.showToolbarTip(R.drawable.vs_ico_tips,
                    String.format(activity.getString(R.string.ko_install_kotvarena_top_tip_message),
                            Integer.valueOf(activity.pendingState)));
        }
    }

    /**
     * 记录本版本的大厅提示状态为 1
     */
    static void markTipNextTry(BNetTipsActivity activity) {
        // The key includes the app version name, so a new version starts with no stored choice.
        // For example, version "2.3" uses "enter_hall_tip.2.3". Value 1 marks "try next time".
        SharedPreferenceUtils.setInt(activity, "enter_hall_tip." + AppUtils.getVersionName(activity), 1);
    }

    /**
     * 记录本版本的大厅提示状态为 2
     */
    static void markTipCancelled(BNetTipsActivity activity) {
        // Writes 2 under the same per-version key, overwriting a stored 1.
        SharedPreferenceUtils.setInt(activity, "enter_hall_tip." + AppUtils.getVersionName(activity), 2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        logger.dd("onCreate.");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ko_bnet_tips_activity);

        // May be null when the intent lacks the extra. startArenaDownload guards against that.
        game = (GameItem) getIntent().getSerializableExtra(GameConstants.KEY_GAME);

        joinNowLayout = (FrameLayout) findViewById(R.id.battle_net_tips_join_now_layout);
        nextTryLayout = (FrameLayout) findViewById(R.id.battle_net_tips_next_try_layout);
        cancelTipsLayout = (FrameLayout) findViewById(R.id.battle_net_tips_cancel_tips_layout);
        // One focus listener and one click listener serve all three layouts, so the listeners must
        // tell the views apart themselves.
        joinNowLayout.setOnFocusChangeListener(focusListener);
        nextTryLayout.setOnFocusChangeListener(focusListener);
        cancelTipsLayout.setOnFocusChangeListener(focusListener);
        joinNowLayout.setOnClickListener(clickListener);
        nextTryLayout.setOnClickListener(clickListener);
        cancelTipsLayout.setOnClickListener(clickListener);

        messageView = (TextView) findViewById(R.id.battle_net_tips_message_tv);
        confirmView = (TextView) findViewById(R.id.battle_net_tips_confirm_tv);
        // The random value fills the format placeholder in the lobby message.
        messageView.setText(getString(R.string.ko_battle_net_tips, Integer.valueOf(RandomValueHelper.randomValue())));
        avatarView = (ImageView) findViewById(R.id.battle_net_tip_avatar);
        // nextInt(2) yields 0 or 1, one index per avatar entry.
        ImageUtils.getInstance().showImageFromLazyRes(tipAvatars[new Random().nextInt(2)], avatarView);

        int arenaVercode = ApkUtils.getAppVersionCode(this, "cn.elreza.ko.tv.arena");
        int arenaVercode2 = ApkUtils.getAppVersionCode(this, "com.tencent.tmgp.koarena");
        // Label choice: both codes negative gives "install". Both below 10 gives "update".
        // Otherwise it gives "join". Example: first 8 and second -1 gives "update". The threshold
        // 10 matches the one in joinBattleNet.
        if (arenaVercode < 0 && arenaVercode2 < 0) { //未安装
            confirmView.setText(getString(R.string.ko_install_now));
        } else if (arenaVercode < 10 && arenaVercode2 < 10) { //线上版本低
            confirmView.setText(getString(R.string.ko_update_now));
        } else {
            confirmView.setText(getString(R.string.ko_join_now));
        }
    }

    @Override
    protected void onDestroy() {
        logger.dd("onDestroy.");
        super.onDestroy();
        // Removes the listener that onStart registers.
        if (gameListener != null) {
            GameManager.getInstance().removeDownloadListener(gameListener);
        }
    }

    @Override
    protected void onPause() {
        logger.dd("onPause.");
        super.onPause();
    }

    @Override
    protected void onResume() {
        logger.dd("onResume.");
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Same start hook as BattleHallActivity.onStart. The download listener is then added on
        // every start.
        LobbyStateHelper.onActivityStart();
        GameManager.getInstance().addDownloadListener(gameListener);
    }
}
