/*
 * Runs a screen listing promotion entries in a leanback vertical grid, with up and down arrow
 * images that follow the selected position. onCreate lays out the grid, posts a runnable on the
 * title view one second later and, only for a logged-in user with a user ID, requests arena events
 * through loginCallback. The download listener is added in onStart and removed in onDestroy.
 * updateArrows sets focusState and arrow visibility through setGamePadMode, and onKeyDown reads
 * focusState to swap arrow images. startArena chooses between launching the arena app, offering to
 * install its downloaded apk, or showing a version tip.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.core.R;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v17.leanback.widget.VerticalGridView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.tv.app.ArenaDownloadListener;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.model.ArenaEventResponse;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.tv.storage.ArenaEventManager;
import cn.elreza.ko.tv.storage.DownloadDirManager;
import cn.elreza.ko.util.ApkUtils;

import com.calvilio.engine.sdk.bean.UserInfoEntry;
import com.calvilio.user.sdk.UserManager;

import java.io.File;

public class ActivityCenterActivity extends KoCoreBaseActivity {
    static final Logger logger = Logger.getLogger(ActivityCenterActivity.class);

    TextView titleView;
    VerticalGridView gridView;
    ImageView upArrowView;
    ImageView downArrowView;
    public ActivityCenterAdapter pageAdapter;
    private Handler handler;
    private String gameTitle;
    private ActivityCenterFocusListener gameStateListener = new ActivityCenterFocusListener(this, (byte) 0);
    /**
     * Passed to requestArenaEvents in onCreate, and only when a logged-in user with a non-null
     * userID exists.
     */
    private SimpleRequestCallback<ArenaEventResponse> loginCallback = new ActivityCenterRequestCallback(this, (byte) 0);
    /**
     * Registered with GameManager in onStart and unregistered in onDestroy.
     */
    private ArenaDownloadListener gameEventListener = new ArenaDownloadListener(this);
    /**
     * Set by updateArrows: -1 when the first grid item is selected, 1 when the last is, 0
     * otherwise. onKeyDown reads it to decide whether an arrow highlight applies.
     */
    int focusState;

    /**
     * Closes the screen with a slide-left transition. overridePendingTransition is called right
     * after finish so the animation applies to this exit. Both back and DPAD_RIGHT come here.
     */
    private void applyBackground() {
        finish();
        overridePendingTransition(R.anim.ko_push_left_in, R.anim.ko_push_left_out);
    }

    @Override
    protected final boolean isFocusNavigationEnabled() {
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        applyBackground();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center);
        gridView = (VerticalGridView) findViewById(R.id.content_list);
        upArrowView = (ImageView) findViewById(R.id.up_arrow);
        downArrowView = (ImageView) findViewById(R.id.down_arrow);
        this.handler = new Handler();
        this.gameTitle = getResources().getString(R.string.promotion_information_title);
        this.titleView = (TextView) findViewById(R.id.title_tv);
        // The runnable is posted on titleView rather than on handler, so it is not among the
        // callbacks onDestroy clears.
        Runnable task = new ActivityCenterShowRunnable(this);
        titleView.postDelayed(task, 1000L);
        this.gridView.setWindowAlignment(0);
        // Together with the alignment mode above, this places the focused row about 45 percent
        // down the grid.
        this.gridView.setWindowAlignmentOffsetPercent(45.0F);
        this.gridView.setItemMargin((int) getResources().getDimension(R.dimen.new_feature_item_top_margin));
        // userInfo stays null unless a user is logged in, so the check below skips the events
        // request for guests and for users without a userID.
        UserInfoEntry userInfo = null;
        if (UserManager.getInstance().isLogin()) {
            userInfo = UserManager.getInstance().getLoginUserInfo();
        }
        if (null != userInfo && null != userInfo.userID) {
            // The singleton is obtained before the static request is made; the returned instance
            // is not kept.
            ArenaEventManager.getInstance();
            ArenaEventManager.requestArenaEvents(this, this.loginCallback);
        }
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on this handler before the
        // reference is dropped.
        this.handler.removeCallbacksAndMessages(null);
        this.handler = null;
        super.onDestroy();
        if (this.gameEventListener != null) {
            GameManager.getInstance().removeDownloadListener(this.gameEventListener);
        }
    }

    /**
     * Starts whatever activity answers the GAME_FROM_KOGAMEBOX action, passing EVENT = 1.
     */
    final void launchKoGame() {
        Intent intent = new Intent();
        intent.setAction("ko.intent.action.GAME_FROM_KOGAMEBOX");
        intent.addFlags(268435456);
        intent.putExtra("EVENT", 1);
        // Resolving the intent first means startActivity only runs when some activity handles the
        // action, avoiding ActivityNotFoundException.
        boolean canLaunch = getPackageManager().queryIntentActivities(intent, 0).size() > 0 ? true : false;
        if (canLaunch) {
            startActivity(intent);
        } else {
            // With no handler, the warning tip shows the component version text formatted with
            // pendingState.
            showToolbarTip(R.drawable.ko_icon_warning, String.format(getString(R.string.ko_component_version_for_game), Integer.valueOf(this.pendingState)));
        }
    }

    // Launches the arena app if a recent version is installed, otherwise offers to install the downloaded apk
    static void startArena(ActivityCenterActivity activity) {
        // Both package version codes are read up front; the branch below treats a code under 10 in
        // both packages as no usable arena app.
        GameItem arenaGame = GameManager.getInstance().getGameById(102724);
        int arenaVersionCode = ApkUtils.getAppVersionCode(activity, "cn.elreza.ko.tv.arena");
        int tencentArenaVersionCode = ApkUtils.getAppVersionCode(activity, "com.tencent.tmgp.koarena");
        // For example, arena 12 and the other package 0 makes this false, so the stat is reported
        // and the game launched. Codes of 3 and 5 enter this branch instead.
        if (arenaVersionCode < 10 && tencentArenaVersionCode < 10) {
            if (arenaGame != null) {
                String title = activity.getString(2131362501);
                String message = activity.getString(2131362508);
                String confirm = activity.getString(2131362502);
                String cancel = activity.getString(2131362505);
                // The apk path is the download directory, a separator, the game's name and ".apk",
                // the file the arena download is saved as. Its existence is checked once and reused
                // by every branch below.
                String apkPath = DownloadDirManager.getInstance(activity).getDownloadDir(activity, arenaGame.getStorageType())
                        + File.separator + arenaGame.getName() + ".apk";
                boolean apkExists = new File(apkPath).exists();
                // Only download states 2 and 4 can open the install dialog; 0, 1 and any other
                // state end in the version tip.
                switch (arenaGame.getDownloadState()) {
                    case 0:
                    case 1:
                        activity.showToolbarTip(R.drawable.ko_icon_warning,
                                String.format(activity.getString(R.string.ko_component_version_for_game), Integer.valueOf(activity.pendingState)));
                        break;
                    case 2:
                        // If the arena package is installed but below version 10, the dialog
                        // switches to the alternate title, message and confirm strings. The shared
                        // cancel string stays the same.
                        if (ApkUtils.isInstalled(activity, "cn.elreza.ko.tv.arena") && arenaVersionCode < 10) {
                            title = activity.getString(2131362503);
                            message = activity.getString(2131362509);
                            confirm = activity.getString(2131362504);
                        }
                        // The install dialog opens only when the apk is already on disk. Otherwise
                        // checkArenaInstall runs and the tip is shown.
                        if (apkExists) {
                            activity.showInstallDialog(apkPath, title, message, confirm, cancel);
                        } else {
                            activity.checkArenaInstall();
                            activity.showToolbarTip(R.drawable.ko_icon_warning,
                                    String.format(activity.getString(R.string.ko_component_version_for_game), Integer.valueOf(activity.pendingState)));
                        }
                        break;
                    case 4:
                        // State 4 always uses the alternate strings whenever the arena version is
                        // under 10.
                        if (arenaVersionCode < 10) {
                            String updateTitle = activity.getString(2131362503);
                            String updateMessage = activity.getString(2131362509);
                            String updateConfirm = activity.getString(2131362504);
                            if (apkExists) {
                                activity.showInstallDialog(apkPath, updateTitle, updateMessage, updateConfirm, cancel);
                            } else {
                                activity.checkArenaInstall();
                                activity.showToolbarTip(R.drawable.ko_icon_warning,
                                        String.format(activity.getString(R.string.ko_component_version_for_game), Integer.valueOf(activity.pendingState)));
                            }
                        } else {
                            activity.launchKoGame();
                        }
                        break;
                    default:
                        // Every unlisted download state gets the same fallback as a missing apk.
                        activity.checkArenaInstall();
                        activity.showToolbarTip(R.drawable.ko_icon_warning,
                                String.format(activity.getString(R.string.ko_component_version_for_game), Integer.valueOf(activity.pendingState)));
                        break;
                }
            } else {
                // Without a game item for the arena, no apk path can be built, so only the install
                // check and tip run.
                activity.checkArenaInstall();
                activity.showToolbarTip(R.drawable.ko_icon_warning,
                        String.format(activity.getString(R.string.ko_component_version_for_game), Integer.valueOf(activity.pendingState)));
            }
        } else {
            StatReporter.reportArenaLaunch();
            activity.launchKoGame();
        }
    }

    // Updates the arrow indicators for the selected position
    static void updateArrows(ActivityCenterActivity activity, int position) {
        // Picks the arrow mode and focusState from the position. With 5 items lastPosition is 4:
        // position 0 gives mode 2 with focusState -1, position 4 gives mode 1 with focusState 1,
        // and 1 to 3 give mode 3 with focusState 0. With one item, position 0 matches the first
        // branch.
        int lastPosition = activity.pageAdapter.getItemCount() - 1;
        if (position == 0) {
            activity.setGamePadMode(2);
            activity.upArrowView.setImageResource(R.drawable.up_arrow_transparent);
            activity.focusState = -1;
        } else if (position == lastPosition) {
            activity.setGamePadMode(1);
            activity.downArrowView.setImageResource(R.drawable.down_arrow_transparent);
            activity.focusState = 1;
        } else {
            activity.setGamePadMode(3);
            activity.focusState = 0;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only arrow images change here. Every key, including those handled, is still passed to
        // super.onKeyDown.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                // Unless the first item is selected, the up arrow is highlighted and the down
                // arrow made transparent. DPAD_DOWN mirrors this for the last item.
                if (this.focusState != -1) {
                    this.downArrowView.setImageResource(R.drawable.down_arrow_transparent);
                    this.upArrowView.setImageResource(R.drawable.up_arrow_back);
                    break;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                this.applyBackground();
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (this.focusState != 1) {
                    this.downArrowView.setImageResource(R.drawable.down_arrow_back);
                    this.upArrowView.setImageResource(R.drawable.up_arrow_transparent);
                    break;
                }
                break;
        }

        return super.onKeyDown(keyCode, event);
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
        GameManager.getInstance().addDownloadListener(this.gameEventListener);
    }

    /**
     * Mode 1 shows only the down arrow, mode 2 only the up arrow, and mode 3 both. Mode 2 hides
     * both arrows when the adapter holds fewer than two items, and any other mode value changes
     * nothing.
     */
    final void setGamePadMode(final int mode) {
        switch (mode) {
            case 1:
                downArrowView.setVisibility(View.VISIBLE);
                upArrowView.setVisibility(View.GONE);
                break;
            case 2:
                if (null != this.pageAdapter && this.pageAdapter.getItemCount() < 2) {
                    downArrowView.setVisibility(View.GONE);
                    upArrowView.setVisibility(View.GONE);
                } else {
                    downArrowView.setVisibility(View.GONE);
                    upArrowView.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                downArrowView.setVisibility(View.VISIBLE);
                upArrowView.setVisibility(View.VISIBLE);
        }
    }
}
