/*
 * Base activity for TV screens that runs a loading dialog, a blurred snapshot background handed
 * from one activity to the next, a toolbar that slides in on D-pad up at the top edge, gamepad
 * mode switching and an install and download path for the arena package. onStart caches the
 * content view, its first child and the blur key from the launch intent. onResume repaints the
 * background, registers the gamepad listener and builds the toolbar controller once. onPause
 * reverses the gamepad mode and records the focused view. Keys reach the toolbar first through
 * handleToolBarKey, from handleKOKeyEvent and from the gamepad path of dispatchKeyEvent.
 */
package cn.elreza.ko.tv.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.gamepad.GamePadManager;
import cn.elreza.gamepad.OnPlayerListener;
import cn.elreza.gamepad.bean.Player;
import cn.elreza.gamepad.utils.InputDeviceUtils;
import cn.elreza.gamepad.vo.GamePad;
import cn.elreza.ko.KOActivity;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.core.DownloadEngine;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.gp.input.OnKeyInputHandler;
import cn.elreza.ko.gp.vo.KOKeyEvent;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.KORequest;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.resource.BitmapCache;
import cn.elreza.ko.resource.KeyCodes;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.tv.dialogs.PromptDialog;
import cn.elreza.ko.tv.fragments.DeviceStatusBarFragment;
import cn.elreza.ko.tv.fragments.ToolBarControlFragment;
import cn.elreza.ko.tv.helper.BlurUtils;
import cn.elreza.ko.tv.helper.FocusHelper;
import cn.elreza.ko.tv.helper.RandomUtils;
import cn.elreza.ko.tv.misc.ToolbarFragmentController;
import cn.elreza.ko.tv.receivers.KoTvArenaStatesReceiver;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.tv.storage.EmulatorPathManager;
import cn.elreza.ko.util.ApkUtils;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.DeviceUtils;
import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.ko.util.VersionUtils;
import cn.elreza.ko.widget.dialog.KOLoadingDialog;
import cn.elreza.ko.widget.focus.FocusManager;
import cn.elreza.ko.widget.focus2.FocusHighlighter;
import cn.elreza.ko.widget.image.ScaledBitmapDrawable;
import cn.elreza.tv.gamebox.WeiXinScanActivity;

import com.calvilio.user.sdk.UserManager;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Subclasses change behaviour through the protected hooks, such as getFocusedAdapterView,
 * isFocusNavigationEnabled, getBackgroundImageName, getActivityAnimRes and shouldSkipBlur.
 */
public class KoCoreBaseActivity extends KOActivity implements OnKeyInputHandler, FragmentHost {

    public static final Logger LOG = Logger.getLogger(KoCoreBaseActivity.class);

    protected KoCoreApplicationImpl appImpl;

    /**
     * Looks the id up in the application singleton's gameCache and is true only for a non-null
     * entry; the cast throws ClassCastException if getInstance returns any other application type.
     */
    public static boolean hasRunningGame(int gameId) {
        KoCoreApplicationImpl appImpl = (KoCoreApplicationImpl) KoCoreApplicationImpl.getInstance();
        return appImpl.gameCache.get(gameId) != null;
    }

    public boolean blurEnabledFlag = false;

    /**
     * Newest blurred snapshot of contentView; buildBlurBackground recycles it and replaces it, and
     * also puts it in BitmapCache under this class's simple name.
     */
    private Bitmap blurBitmap;

    /**
     * Set to true by onRestoreInstanceState and not reset anywhere in this class.
     */
    public boolean hasRestoredState = false;

    /**
     * While true, dispatchKeyEvent swallows every key and handleKOKeyEvent returns true without
     * acting; onCreate clears it and the first onResume sets it when the entry animation starts.
     */
    protected boolean eventsBlocked;

    private KOLoadingDialog loadingDialog;

    public int extraState;

    /**
     * Download progress (percent) of the arena app, set by ArenaDownloadListener.
     */
    public int pendingState;

    /**
     * Keeps at least one integer digit and exactly two decimals, so 3.14159 becomes "3.14" and 0.5
     * becomes "0.50".
     */
    protected DecimalFormat decimalFormat = new DecimalFormat("##0.00");

    /**
     * 显示旋转加载框。
     */
    private void showLoading(DialogInterface.OnCancelListener listener, boolean needBlur) {
        // Showing a dialog on a finishing or destroyed activity would fail on a dead window token,
        // so the call does nothing then.
        if (!isActivityAlive()) {
            return;
        }
        // The dialog is built once, so the listener and the blur choice apply only at creation;
        // later calls reuse that dialog unchanged until hideLoading clears the field.
        if (loadingDialog == null) {
            loadingDialog = KOLoadingDialog.create(this, needBlur);
            if (listener != null) {
                loadingDialog.setOnCancelListener(listener);
            }
        }
        // Avoids calling show a second time on a dialog that is already visible.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 关闭旋转加载框。
     */
    public final void hideLoading() {
        // Exceptions from dismiss, for example when the window has already gone, are logged and
        // swallowed, and the field is still nulled so the next showLoading builds a fresh dialog.
        if (loadingDialog != null) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
                LOG.e("hideLoading:", e);
            }
            loadingDialog = null;
        }
    }

    public final void dismissLoading() {
        hideLoading();
    }

    /**
     * Blurred loading dialog with no cancel listener.
     */
    public final void showLoading() {
        showLoadingWithBlur();
    }

    /**
     * Same as showLoading but without the blur.
     */
    public final void showLoadingView() {
        showLoadingWithoutBlur();
    }

    /**
     * Blurred loading dialog that calls the given listener when cancelled.
     */
    public final void showLoading(DialogInterface.OnCancelListener listener) {
        showCancelableLoading(listener);
    }

    /**
     * True only while the activity is neither finishing nor destroyed; isDestroyed needs API 17.
     */
    public final boolean isActivityAlive() {
        return !isFinishing() && !isDestroyed();
    }

    /**
     * Whether the launch intent carried the "blur_bg" extra; read in onStart.
     */
    private boolean hasBlurExtra;

    /**
     * Simple class name of the activity that launched this one, used in onResume as the
     * BitmapCache key for its blurred snapshot.
     */
    private String blurBackgroundKey;

    public final void showLoadingWithBlur() {
        if (isActivityAlive()) {
            showLoading(null, true);
        }
    }

    public final void showLoadingWithoutBlur() {
        if (isActivityAlive()) {
            showLoading(null, false);
        }
    }

    public final void showCancelableLoading(DialogInterface.OnCancelListener listener) {
        if (isActivityAlive()) {
            showLoading(listener, true);
        }
    }

    /**
     * The extra names this class and the snapshot is taken before startActivity, so the new
     * activity can find the bitmap under that name when it resumes.
     */
    public final void startActivityWithBlur(Intent intent) {
        attachBlurExtra(intent);
        startActivity(intent);
    }

    public final void launchActivity(Intent intent) {
        startActivityWithBlur(intent);
    }

    public final void startActivityWithIntent(Intent intent) {
        startActivityWithBlur(intent);
    }

    public final void launchForResult(Intent intent, int requestCode) {
        startActivityForResultWithBlur(intent, requestCode);
    }

    /**
     * Thin wrappers over the inherited request and requestWithWorkers methods; how the two differ
     * is defined there.
     */
    public final <T> void loadData(KORequest request, Class<T> responseClasses, SimpleRequestCallback<T> callback) {
        request(request, responseClasses, callback);
    }

    public final <T> void requestData(KORequest request, Class<T> responseClasses, SimpleRequestCallback<T> callback) {
        requestWithWorkers(request, responseClasses, callback);
    }

    public final void startActivityForResultWithBlur(Intent intent, int requestCode) {
        attachBlurExtra(intent);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 弹出KOTV 安装提示
     */
    public final void showInstallDialog(String url, String title, String subTitle, String request, String cancel) {
        // An empty or null url only logs an error, and no dialog appears.
        if (TextUtils.isEmpty(url)) {
            LOG.e("showKoTvArenaInatallDialog:pKoTvArenaFile == null");
        } else {
            PromptDialog confirmDialog = new PromptDialog(this);

            // The sub-message format argument comes from RandomUtils.randomValue, so it can change
            // each time the dialog is built.
            confirmDialog.setSubMessage(getString(R.string.ko_install_kotvarena_dialog_tip_online_player_amount,
                    Integer.valueOf(RandomUtils.randomValue())));
            confirmDialog.setTitle(title);
            confirmDialog.setMessage(subTitle);
            // Confirm hands the url and dialog to InstallClickListener; cancel hands the dialog to
            // DismissClickListener.
            confirmDialog.addConfirmButton(request, new InstallClickListener(this, url, confirmDialog));
            confirmDialog.addCancelButton(cancel, new DismissClickListener(this, confirmDialog));
            confirmDialog.show();
        }
    }

    void startArenaDownload(GameItem arena) {
        // Needs a non-null item, a network and enough space; checkStorageSpace may itself show a
        // dialog or finish the activity when space is short.
        if (arena != null && NetWorkManager.getInstance().hasNetwork() && checkStorageSpace(this, arena.getSize())) {
            // The save path is taken from the item's platform before the next line overwrites it
            // with 7, so the directory follows the old value.
            String downLoadPath = EmulatorPathManager.getInstance(this).getRomPath(this, arena.getPlatform());
            arena.setPlatform(7);
            arena.setSourceName("cn.elreza.ko.tv.arena");
            arena.setSaveDir(downLoadPath);
            // The package name is the item name plus ".apk", so a name "arena" gives "arena.apk".
            arena.setPackageName(arena.getName() + ".apk");
            arena.setDownloadType(-1);
            // The old game record and its download task are removed before the item is added
            // again, so the new task starts from a cleared state.
            GameManager.getInstance().deleteGame(arena);
            DownloadEngine.getInstance().deleteTask(arena.getTask());
            GameManager.getInstance().addGameTask(arena);
            StatReporter.reportAppPause();
        }
    }

    /**
     * The extra names this class, which is also the key buildBlurBackground uses in BitmapCache.
     */
    private void attachBlurExtra(Intent intent) {
        intent.putExtra("blur_bg", this.getClass().getSimpleName());
        buildBlurBackground();
    }

    public final void setAppState(boolean visible) {
        appImpl.setAppVisible(visible);
    }

    /**
     * Returns true when free space is at least 1.2 times the size: a 100 MB game needs 120 MB, so
     * 110 MB free returns false. With more than one storage volume a dialog offers to change the
     * path; with only one, a toast is shown and the given activity finishes.
     */
    public final boolean checkStorageSpace(final Activity activity, long gameSize) {
        boolean effect = EmulatorPathManager.getInstance(activity).getSelectedStorage(activity).getAvailableSize() < gameSize * 1.2;
        if (effect) {
            if (FileSystemUtils.getExternalStorageList(activity).size() > 1) {
                PromptDialog promptDialog = new PromptDialog(activity, R.style.PromptDialog);
                promptDialog.setTitle(R.string.ko_prompt);
                promptDialog.setMessage(activity.getString(R.string.ko_no_memery));
                promptDialog.addCancelButton(R.string.ko_modif_download_path, new StorageClickListener(this, activity, promptDialog));
                promptDialog.addConfirmButton(R.string.ko_confirm, new DismissFinishClickListener(this, promptDialog, activity));
                // The dialog is shown through showDialog without a blurred background, and
                // initView runs only after it is visible.
                showDialog(promptDialog, false);
                promptDialog.initView();
            } else {
                ToastUtils.showToast(activity, R.string.ko_toast_space_not_enough);
                activity.finish();
            }
        }
        return !effect;
    }

    /**
     * 检查arena平台是否安装。
     */
    public final void checkArenaInstall() {
        // Does nothing when the arena package is installed with version code 10 or higher.
        boolean arenaInstalled = ApkUtils.isInstalled(this, "cn.elreza.ko.tv.arena");
        if (!arenaInstalled || ApkUtils.getAppVersionCode(this, "cn.elreza.ko.tv.arena") < 10) {
            if (!GameManager.getInstance().isServiceBound()) {
                // If the game service is not bound yet, ActivityRefreshTask is posted to run 1000
                // ms later instead of querying GameManager now.
                handler.postDelayed(new ActivityRefreshTask(this), 1000);
            } else {
                // Looks up game 102724 locally; if it is not known, the item is requested online
                // and ArenaResponseCallback receives the answer.
                GameItem object = GameManager.getInstance().getGameById(102724);
                if (object != null) {
                    String destPath = EmulatorPathManager.getInstance(this).getRomPath(this, object.getPlatform());
                    destPath = destPath + File.separator + object.getName() + ".apk";
                    int versionCode = ApkUtils.getAppVersionCode(this, "cn.elreza.ko.tv.arena");
                    // && binds tighter than ||, so this downloads when the type is -1, or when the
                    // version is below 10 and the apk file is absent; version 8 with the file
                    // present and type 0 starts nothing.
                    if (object.getDownloadType() == -1 || versionCode < 10 && !new File(destPath).exists()) {
                        startArenaDownload(object);
                    }
                } else {
                    GameManager.getInstance().requestOnlineGame(this, new ArenaResponseCallback(this));
                }
            }
        }
    }

    /**
     * 显示一些预定义的消息的
     */
    public final void showToolbarTip(int type, String message) {
        // Only one tip shows at a time; tipsShowing becomes true here and HideLayoutTask gets this
        // activity and the layout 1500 ms later.
        if (!tipsShowing) {
            RelativeLayout toolBarTips = (RelativeLayout) findViewById(R.id.toolbar_tips_lyt);
            // When the broadcast config flag is false, the method returns without showing
            // anything.
            if (!getResources().getBoolean(R.bool.ko_config_is_tool_bar_broadcast_enable)) {
                return;
            }
            if (toolBarTips != null) {
                ImageView toolBarTipsIcon = (ImageView) findViewById(R.id.toolbar_tips_iv);
                TextView toolBarTipsText = (TextView) findViewById(R.id.toolbar_tips_tv);
                // type is used as a drawable resource id; zero or less keeps the current icon, and
                // an empty message keeps the current text.
                if (type > 0) {
                    toolBarTipsIcon.setImageResource(type);
                }
                if (!TextUtils.isEmpty(message)) {
                    toolBarTipsText.setText(message);
                }
                toolBarTips.startAnimation(AnimationUtils.loadAnimation(this, R.anim.ko_top_in));
                toolBarTips.setVisibility(View.VISIBLE);
                tipsShowing = true;
                toolBarTips.postDelayed(new HideLayoutTask(this, toolBarTips), 1500);
            }
        }
    }

    /**
     * The dialog is shown first so its window and decor view exist before the content view is
     * looked up.
     */
    public final void showDialog(Dialog dialog, boolean changeBackground) {
        if (dialog != null) {
            dialog.show();
            View contentView = dialog.getWindow().getDecorView().findViewById(android.R.id.content);
            if (changeBackground) {
                buildBlurBackground();
                // With no usable snapshot it falls back to applyBackground, which paints this
                // activity's contentView, not the dialog's.
                if (blurBitmap == null || blurBitmap.isRecycled()) {
                    applyBackground();
                } else {
                    contentView.setBackgroundDrawable(new BitmapDrawable(getResources(), blurBitmap));
                }
            }
            // The dismiss listener is set whether or not the background was changed, and gets the
            // dialog's content view.
            dialog.setOnDismissListener(new DismissBackgroundListener(this, contentView));
        }
    }

    /**
     * The first onResume refreshes the focus frame and runs the entry animation; later resumes
     * only restart focus listening.
     */
    private boolean firstResume = true;

    /**
     * Chooses GamePadManager mode 2 when true and mode 1 when false in dispatchKeyEvent.
     */
    protected boolean isGamePadMode = false;

    protected FrameLayout toolbarFrame;

    protected ToolbarFragmentController toolBar;

    /**
     * Registered with GamePadManager in onResume and removed in onPause.
     */
    private OnPlayerListener playerListener = new GamePadListener(this, (byte) 0);

    /**
     * onResume passes 1 and onPause passes 0; any non-zero mode also tells the virtual game
     * manager, if there is one, that the game exited.
     */
    private void setGamePadMode(int mode) {
        GamePadManager.getInstance(getApplicationContext()).setMode(mode);
        if (mode != 0 && GamePadManager.getInstance(getApplicationContext()).getVirTualGameManger() != null) {
            GamePadManager.getInstance(
                    getApplicationContext()).getVirTualGameManger().notifyGameExited();
        }
    }

    /**
     * Focus Frame
     */
    public View rootChildView;

    /**
     * Built in onStart only when isFocusNavigationEnabled is true, or on demand by getFocusFrame.
     */
    public FocusManager focusFrame;

    /**
     * View to give focus back to after the toolbar closes or the activity resumes; set by
     * handleToolBarKey and onPause, cleared by restoreLastFocus.
     */
    public View lastFocusedView;
    /**
     * Blur Settings
     */
    public ViewGroup contentView;

    /**
     * With lastKeyAction, lets handleKOKeyEvent drop an event whose action and code match the
     * previous one: a second DOWN for DPAD_LEFT in a row returns true without dispatch.
     */
    private int lastKeyCode = 0;

    private int lastKeyAction = KeyEvent.ACTION_UP;

    /**
     * Filled from the saved bundle by onRestoreInstanceState, together with focusRect.
     */
    public int focusId;

    protected Rect focusRect;

    /**
     * Bound to the looper of the thread that builds the activity, the main thread, so posted tasks
     * run on the UI thread.
     */
    public Handler handler = new Handler();

    /**
     * Hook for the fragment placed in the toolbar frame; onResume calls it once.
     */
    protected ToolBarControlFragment createToolBarController() {
        return ToolBarControlFragment.newInstance();
    }

    /**
     * Returns an empty list when the gamepad SDK is off; otherwise one GamePad for each current
     * player.
     */
    protected final List<GamePad> getGamePadList() {
        List<GamePad> gamePadList = new ArrayList<GamePad>();
        if (VersionUtils.isShouldUseGamePadSdk()) {
            Player[] players = GamePadManager.getInstance(getApplicationContext()).getCurrentPlayerList();
            for (Player player : players) {
                gamePadList.add(player.getGamePad());
            }
            return gamePadList;
        }
        return gamePadList;
    }

    private long lastDpadTime = 0;

    protected final boolean isToolBarEnabled() {
        return getResources().getBoolean(R.bool.ko_config_is_tool_bar_fragment_enable);
    }

    /**
     * Only ACTION_DOWN events for D-pad, BACK or BUTTON_B reach the toolbar logic, and the result
     * is true only when the key is used up here.
     */
    protected synchronized boolean handleToolBarKey(KeyEvent event) {
        if (!isToolBarEnabled()) {
            return false;
        }
        int keyCode = event.getKeyCode();
        int keyAction = event.getAction();
        if ((KeyCodes.isDpadKey(keyCode) || keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_BUTTON_B) &&
                toolBar != null && keyAction == KeyEvent.ACTION_DOWN) {
            // With the toolbar showing, down, back or B closes it; if the remembered view is still
            // on screen, focus goes back there and the key is used, otherwise the toolbar only
            // hides and checks go on.
            if (toolBar.isFragmentReady() && (keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_BACK ||
                    keyCode == KeyEvent.KEYCODE_BUTTON_B)) {
                if (lastFocusedView != null && lastFocusedView.isShown()) {
                    lastFocusedView.requestFocus();
                    toolBar.pauseFragment();
                    toolBar.hide();
                    return true;
                } else {
                    toolBar.hide();
                }
            }
            // Keys the toolbar says it handles are used up here.
            if (toolBar.handlesKeyCode(keyCode)) {
                return true;
            }
            // Up presses less than 300 ms apart are ignored, and each one moves the window:
            // presses at 1000 and 1200 ms leave the second ignored and lastDpadTime at 1200.
            if (!toolBar.isFragmentReady() && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                long now = System.currentTimeMillis();
                if (now - lastDpadTime < 300) {
                    lastDpadTime = now;
                    return false;
                }
                lastDpadTime = now;
                LOG.dd("enter handDirectionEventForToolBar:" + lastDpadTime);
                // In a focused adapter view, only the first row can open the toolbar:
                // controlColumn is numColumns minus 1 for a GridView (positions 0 to 3 with 4
                // columns) and 0 for any other adapter view.
                if (getFocusedAdapterView() != null && getFocusedAdapterView().hasFocus()) {
                    int controlColumn = 0;
                    if (getFocusedAdapterView() instanceof GridView) {
                        controlColumn = ((GridView) getFocusedAdapterView()).getNumColumns() - 1;
                    }
                    if (getFocusedAdapterView().getSelectedItemPosition() <= controlColumn) {
                        View currentView = null;
                        if (rootChildView != null) {
                            currentView = rootChildView.findFocus();
                        }
                        if (currentView != null) {
                            // The toolbar opens only when nothing focusable lies above the focused
                            // view, which is kept so focus can go back to it later.
                            if (currentView.focusSearch(View.FOCUS_UP) == null) {
                                lastFocusedView = currentView;
                                toolBar.show();
                            }
                        } else {
                            toolBar.show();
                        }
                    }
                } else {
                    // With no focused adapter view the same top-edge test runs on the focused
                    // view, and with no focus at all the toolbar opens at once.
                    View currentView = null;
                    if (rootChildView != null) {
                        currentView = rootChildView.findFocus();
                    }
                    if (currentView == null) {
                        toolBar.show();
                    } else {
                        if (currentView.focusSearch(View.FOCUS_UP) == null) {
                            lastFocusedView = currentView;
                            LOG.dd("enter showToolBar:" + lastDpadTime);
                            toolBar.show();
                        }
                    }
                }
            }
        }
        // Opening the toolbar still returns false, so the up key is dispatched as usual.
        return false;
    }

    public void setAppBlur(boolean blur) {
        KoCoreApplicationImpl.setUpdatePending(blur);
    }

    protected DeviceStatusBarFragment statusBarFragment;

    protected ImageView footerView;

    /**
     * Counts virtual and physical pads separately: one virtual and two physical give
     * setGamePadCounts(1, 2). Does nothing until onStart finds the status bar fragment.
     */
    private void updateGamePadCount() {
        if (statusBarFragment != null) {
            List<GamePad> list = getGamePadList();
            int virtualCount = 0;
            int physicalCount = 0;
            if (list != null && list.size() != 0) {
                for (GamePad gamePad : list) {
                    if (gamePad.isVirtual) {
                        virtualCount++;
                    } else {
                        physicalCount++;
                    }
                }
            }
            statusBarFragment.setGamePadCounts(virtualCount, physicalCount);
        }
    }

    /**
     * Order: counts first, then the footer, then the subclass hook.
     */
    public void refreshStatusViews() {
        updateGamePadCount();
        updateFooterVisibility();
        onGamePadStateChanged();
    }

    /**
     * Called when a pad comes or goes, after the status views are refreshed.
     */
    public void onGamePadStateChanged() {
    }

    /**
     * The show animation runs only when the footer is not already visible; the hide branch plays
     * its animation on every call, even when the footer is already gone.
     */
    public void updateFooterVisibility() {
        if (footerView != null) {
            if (hasMatchedGamePad()) {
                if (footerView.getVisibility() != View.VISIBLE) {
                    ImageUtils.getInstance().showImageFromLazyRes("ico_operation_footer_type.png", footerView);
                    footerView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.ko_bottom_in));
                    footerView.setVisibility(View.VISIBLE);
                }
            } else {
                footerView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.ko_bottom_out));
                footerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 是否有已匹配按键映射的手柄
     */
    protected final boolean hasMatchedGamePad() {
        List<GamePad> list = getGamePadList();
        if (list != null) {
            for (GamePad gamePad : list) {
                if (gamePad.hasMatchedKeyMap()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Account Related
     */
    protected void registerAccountListeners() {
        UserManager.getInstance().setOnAccountStatusChangeListeners(new AccountStatusListener(this, this));
        if (!UserManager.getInstance().isLogin()) {
            LOG.dd("%s.autoLogin", getClass().getSimpleName());
            UserManager.getInstance().autoLogin(new AccountResultListener(this, this));
        }
    }

    /**
     * Weixin Related
     */
    public final void startWeixinScan() {
        // Starts the scan screen for result with request code 2 and a scan type extra of 2, with
        // the blur snapshot attached.
        Intent intent = new Intent(this, WeiXinScanActivity.class);
        intent.putExtra("ko.intent.action.WEIXIN_SCAN_TYPE", 2);
        startActivityForResultWithBlur(intent, 2);
    }

    boolean tipsShowing;

    /**
     * When the gamepad SDK is in use, GamePadManager may replace the event before the normal
     * dispatch; both branches end in super.
     */
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        if (VersionUtils.isShouldUseGamePadSdk() && event != null) {
            event = GamePadManager.getInstance(getApplicationContext()).dispatchGenericMotionEvent(
                    event);
            return super.dispatchGenericMotionEvent(event);
        }
        return super.dispatchGenericMotionEvent(event);
    }

    /**
     * In the SDK path the manager mode is written only when it differs, the event is converted by
     * the manager, and it goes to super only if the toolbar did not take it and isValueKeyEvent
     * accepts it; otherwise it is used up. Without the SDK the toolbar is skipped entirely.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        LOG.dd("dispatchKeyEvent event:" + event);
        if (eventsBlocked) {
            return true;
        }
        if (VersionUtils.isShouldUseGamePadSdk()) {
            if (isGamePadMode) {
                if (GamePadManager.getInstance(getApplicationContext()).getMode() != 2) {
                    GamePadManager.getInstance(getApplicationContext()).setMode(2);
                }
            } else {
                if (GamePadManager.getInstance(getApplicationContext()).getMode() != 1) {
                    GamePadManager.getInstance(getApplicationContext()).setMode(1);
                }
            }
            event = GamePadManager.getInstance(getApplicationContext()).dispatchKeyEvent(event);
            LOG.dd("dispatchKeyEvent event1:" + event);
            if (!handleToolBarKey(event) && InputDeviceUtils.isValueKeyEvent(event)) {
                return super.dispatchKeyEvent(event);
            }
        } else {
            return super.dispatchKeyEvent(event);
        }
        return true;
    }

    /**
     * Touch highlight shown to the subclass and fragments through getTouchHelper; built in
     * onStart.
     */
    protected FocusHighlighter touchStateView;

    @Override
    public final FocusHighlighter getTouchHelper() {
        return touchStateView;
    }

    /**
     * Touch State
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        LOG.d("dispatchTouchEvent: " + event);
        // A move or up hides the touch highlight, any touch hides the floating focus when focus
        // navigation is on, and the event always goes on to super.
        if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            if (touchStateView != null) {
                touchStateView.hide();
            }
        }
        if (isFocusNavigationEnabled() && focusFrame != null) {
            focusFrame.hideFloatFocusView();
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Hook that returns null by default, so handleToolBarKey uses the plain focus-search branch.
     */
    protected AdapterView<?> getFocusedAdapterView() {
        return null;
    }

    /**
     * Builds the same frame as onStart on first use; it depends on contentView, which onStart
     * assigns.
     */
    public final FocusManager getFocusFrame() {
        if (focusFrame == null) {
            focusFrame = new FocusManager(contentView, R.drawable.ko_focus_down);
            focusFrame.setFocusPadding(fadeEdgeWidth);
        }
        return focusFrame;
    }

    /**
     * Screen coordinates of the focused view: a 300 by 50 view at (100, 200) gives [100, 200, 400,
     * 250]. Returns null when nothing has focus.
     */
    public final Rect getFocusRect() {
        Rect rect = null;
        View v = getWindow().getCurrentFocus();
        if (v != null) {
            int[] l = new int[2];
            rect = new Rect();
            v.getLocationOnScreen(l);
            int x = l[0];
            int y = l[1];
            rect.left = x;
            rect.top = y;
            rect.right = x + v.getWidth();
            rect.bottom = y + v.getHeight();
            LOG.d(String.format("getCurretFocusRect [left%d,top%d,right%d,bottom%d]", rect.left, rect.top, rect.right, rect.bottom));
        }
        return rect;
    }

    /**
     * Returns 0 when nothing has focus; a focused view with no id returns View.NO_ID, which is -1.
     */
    public final int getFocusViewId() {
        View v = getWindow().getCurrentFocus();
        return v != null ? v.getId() : 0;
    }

    /**
     * After the toolbar check, repeats are dropped; D-pad keys go to FocusHelper and reach
     * super.dispatchKeyEvent only if it does not handle them, other keys go straight to super.
     * Calling super skips this class's dispatchKeyEvent, so gamepad conversion is not run again.
     */
    @Override
    public boolean handleKOKeyEvent(KOKeyEvent keyEvent) {
        if (!eventsBlocked) {
            KeyEvent event = keyEvent.getKeyEvent();
            if (handleToolBarKey(event)) {
                return true;
            }
            int keyAction = event.getAction();
            int keyCode = event.getKeyCode();
            if (keyAction != lastKeyAction || keyCode != lastKeyCode) {
                lastKeyAction = keyAction;
                lastKeyCode = keyCode;
                LOG.d("handleKOKeyEvent: " + keyEvent);
                if (KeyCodes.isDpadKey(event.getKeyCode())) {
                    if (!FocusHelper.handleDpadKey(event, rootChildView)) {
                        return super.dispatchKeyEvent(event);
                    }
                } else {
                    return super.dispatchKeyEvent(event);
                }
            }
        }
        // True when events are blocked, the key repeated, or FocusHelper handled it.
        return true;
    }

    protected boolean isBlurBackgroundEnabled() {
        return getResources().getBoolean(R.bool.ko_config_is_blur_background_enable);
    }

    /**
     * Does nothing when the blur config flag is off. The old bitmap is recycled before a new
     * capture, which goes into BitmapCache under this class's simple name, and the capture time is
     * logged.
     */
    public void buildBlurBackground() {
        if (!isBlurBackgroundEnabled()) {
            return;
        }
        if (blurBitmap != null && !blurBitmap.isRecycled()) {
            blurBitmap.recycle();
        }
        long begin = System.currentTimeMillis();
        blurBitmap = BlurUtils.getBlurredView(this, contentView);
        if (blurBitmap != null) {
            BitmapCache.getInstance().putBitmap(getClass().getSimpleName(), blurBitmap);
        }
        long end = System.currentTimeMillis();
        LOG.dd("buildBlurBackground cost: " + (end - begin));
    }

    @SuppressLint("NewApi")
    private void applyBackground() {
        int resId = ResourceLoader.getDrawableResId(getBackgroundImageName(), this);
        if (resId > 0) {
            contentView.setBackgroundResource(resId);
        } else {
            String tag = getBackgroundImageName();
            if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(ResourceLoader.getDrawableUriString(tag))) {
                ImageUtils.getInstance().showImageAsBackground(ResourceLoader.getDrawableUriString(tag), contentView);
            } else {
                contentView.setBackgroundResource(getDefaultBackgroundRes());
            }
        }
    }

    protected String getBackgroundImageName() {
        return "home_default_bg.jpg";
    }

    @Deprecated
    protected int getDefaultBackgroundRes() {
        return 0;
    }

    /**
     * Returning true stops onPause and onResume from changing the app blur and visible state.
     */
    public boolean shouldSkipBlur() {
        return false;
    }

    /**
     * Functions
     */
    protected void onKeyCommand(int cmd) {
        switch (cmd) {
            case 15:
                startWeixinScan();
                break;
        }
    }

    @Override
    public void reset() {
    }

    /**
     * False by default, which turns off the focus frame in onStart, onResume, onPause and the
     * touch path; subclasses return true to use it.
     */
    protected boolean isFocusNavigationEnabled() {
        return false;
    }

    /**
     * Stops the frame listening and hides its floating view.
     */
    protected final void pauseFocusFrame() {
        if (isFocusNavigationEnabled() && getFocusFrame() != null) {
            getFocusFrame().stopListening();
            getFocusFrame().hideFloatFocusView();
        }
    }

    protected final void resumeFocusFrame() {
        if (isFocusNavigationEnabled() && getFocusFrame() != null) {
            getFocusFrame().refresh();
        }
    }

    /**
     * Runs only when the remembered view is visible and focus navigation is on, and clears the
     * reference so it is used once.
     */
    protected final void restoreLastFocus() {
        if (lastFocusedView != null && lastFocusedView.getVisibility() == View.VISIBLE && isFocusNavigationEnabled()) {
            lastFocusedView.requestFocus();
            focusFrame.forceShowFocusView(lastFocusedView);
            lastFocusedView = null;
        }
    }

    /**
     * Set to 18 in onStart and used as the focus frame padding.
     */
    protected int fadeEdgeWidth;

    @SuppressLint("InlinedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOG.d(getClass().getSimpleName() + ".onCreate");
        // 语言变化后丢弃保存的状态
        if (savedInstanceState != null) {
            final Locale locale = getResources().getConfiguration().locale;
            final String saved = savedInstanceState.getString("current_language");
            // A saved "en" with a current "zh" clears the bundle; a missing saved value gives
            // null, which never equals the language, so the bundle is cleared too.
            boolean locChange = locale != null && !TextUtils.equals(saved, locale.getLanguage());
            if (locChange) {
                savedInstanceState.clear();
            }
        }
        appImpl = (KoCoreApplicationImpl) KoCoreApplicationImpl.getInstance();
        eventsBlocked = false;
        // JellyBean and later lay out behind the navigation bar and go fullscreen; older versions
        // only hide the navigation bar.
        getWindow().getDecorView().setSystemUiVisibility(AppUtils.isJellyBeanUpperVersion() ? View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN : View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Registered here and unregistered in onDestroy, so it lives as long as the activity.
        arenaStatesReceiver = new KoTvArenaStatesReceiver(this);
        arenaStatesReceiver.register();
    }

    private KoTvArenaStatesReceiver arenaStatesReceiver;

    @Override
    protected void onDestroy() {
        // The loading dialog is dismissed before super so it does not outlast the activity window.
        hideLoading();
        super.onDestroy();
        arenaStatesReceiver.unregister();
        LOG.d(getClass().getSimpleName() + ".onDestroy");
    }

    @Override
    protected void onPause() {
        // Undoes onResume: mode 0 and the player listener removed.
        if (VersionUtils.isShouldUseGamePadSdk()) {
            setGamePadMode(0);
            GamePadManager.getInstance(getApplicationContext()).unregistOnPlayerListener(playerListener);
        }

        // A visible toolbar is released and focus goes back to the remembered view.
        if (toolBar != null && toolBar.visible) {
            toolBar.release();
            if (lastFocusedView != null) {
                lastFocusedView.requestFocus();
            }
        }

        LOG.d(getClass().getSimpleName() + ".onPause");
        StatReporter.reportActivityPause(this);
        // Mirrors onResume: blur off and app marked visible unless shouldSkipBlur is true.
        if (!shouldSkipBlur()) {
            setAppBlur(false);
            setAppState(true);
        }
        hideLoading();
        // 记录最后的焦点控件
        if (lastFocusedView == null) {
            if (rootChildView != null) {
                lastFocusedView = rootChildView.findFocus();
            }
        }
        // focusFrame was built in onStart whenever focus navigation is on.
        if (isFocusNavigationEnabled()) {
            focusFrame.stopListening();
        }
        super.onPause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        LOG.dd("onRestoreInstanceState,savedInstanceState" + savedInstanceState);
        // Reads the keys written by onSaveInstanceState; the rect is null when no view had focus
        // at save time.
        focusRect = (Rect) savedInstanceState.getParcelable("FocusRect");
        focusId = savedInstanceState.getInt("FocusID");
        hasRestoredState = true;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onResume() {
        super.onResume();

        //Resume the engine if it paused
        if (SharedPreferenceUtils.getBoolean(this, "PauseEngine", false, Context.MODE_MULTI_PROCESS)) {
            GameManager.getInstance().resumeEngine(this);
            SharedPreferenceUtils.setBoolean(this, "PauseEngine", false, Context.MODE_MULTI_PROCESS);
        }

        // Mode 1, listener and context are set for this activity; outside the main process the
        // current player's key value converter is also refreshed.
        if (VersionUtils.isShouldUseGamePadSdk()) {
            setGamePadMode(1);
            GamePadManager.getInstance(getApplicationContext()).registOnPlayerListener(playerListener);
            GamePadManager.getInstance(getApplicationContext()).switchContext(this);
            if (!AppUtils.isInMainProcess(this)) {
                GamePadManager.getInstance(getApplicationContext()).refreshGamePadKeyEventValueConverterofCurrentPlayer();
            }
        }
        LOG.d(getClass().getSimpleName() + ".onResume");
        if (isFocusNavigationEnabled()) {
            // On the first resume the entry animation plays on rootChildView if getActivityAnimRes
            // is above 0, and eventsBlocked is set so keys are swallowed; AnimationEndListener is
            // given this activity for the animation's end.
            if (firstResume) {
                firstResume = false;
                focusFrame.refresh();
                AnimationEndListener animationEndListener = new AnimationEndListener(this, this);
                if (rootChildView != null) {
                    if (getActivityAnimRes() > 0) {
                        Animation a = AnimationUtils.loadAnimation(this, getActivityAnimRes());
                        a.setAnimationListener(animationEndListener);
                        rootChildView.startAnimation(a);
                        eventsBlocked = true;
                    }
                }
            } else {
                focusFrame.startListening();
            }
        }

        updateGamePadCount();
        // Uses the launcher's cached blurred bitmap, scaled to screen size, when it exists and is
        // not recycled; otherwise applyBackground paints the default.
        if (!TextUtils.isEmpty(blurBackgroundKey)) {
            Bitmap bitmap = BitmapCache.getInstance().getBitmap(blurBackgroundKey);
            if (bitmap != null && !bitmap.isRecycled()) {
                ScaledBitmapDrawable drawable = new ScaledBitmapDrawable(getResources(), bitmap, DeviceUtils.getScreenWidth(this), DeviceUtils.getScreenHeight(this));
                // setBackground needs API 16; older versions use setBackgroundDrawable.
                if (Build.VERSION.SDK_INT >= 16) {
                    contentView.setBackground(drawable);
                } else {
                    contentView.setBackgroundDrawable(drawable);
                }
            } else {
                applyBackground();
            }
        } else {
            applyBackground();
        }

        StatReporter.reportActivityResume(this);

        if (!shouldSkipBlur()) {
            setAppBlur(true);
            setAppState(false);
        }

        // The controller is built once, and only when the layout contains the toolbar frame.
        if (isToolBarEnabled() && toolbarFrame == null) {
            toolbarFrame = (FrameLayout) findViewById(R.id.main_frame_toolbar);
            if (toolbarFrame != null) {
                toolBar = new ToolbarFragmentController(getFragmentManager(), R.id.main_frame_toolbar,
                        createToolBarController());
            }
        }

        registerAccountListeners();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The language saved here is compared in onCreate to throw away state after a language
        // change.
        super.onSaveInstanceState(outState);
        outState.putParcelable("FocusRect", getFocusRect());
        outState.putInt("FocusID", getFocusViewId());
        outState.putString("current_language", getResources().getConfiguration().locale.getLanguage());
        LOG.d("onSaveInstanceState=" + outState);
    }

    @Override
    protected void onStart() {
        LOG.d(getClass().getSimpleName() + ".onStart");
        // Runs before super.onStart; rootChildView is the first child of the content frame, the
        // root of the layout set by the subclass.
        contentView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        rootChildView = contentView.getChildAt(0);
        fadeEdgeWidth = 18;
        LOG.d("Focus Frame fadeEdgeWidth= " + fadeEdgeWidth);
        if (isFocusNavigationEnabled() && focusFrame == null) {
            focusFrame = new FocusManager(contentView, R.drawable.ko_focus_down);
            focusFrame.setFocusPadding(fadeEdgeWidth);
        }

        Intent intent = getIntent();
        // The extra holds the launcher's simple class name, which onResume uses to find its
        // blurred snapshot.
        hasBlurExtra = intent.hasExtra("blur_bg");
        if (hasBlurExtra) {
            blurBackgroundKey = intent.getStringExtra("blur_bg");
        }

        // Null when no fragment has this tag, and then updateGamePadCount does nothing.
        statusBarFragment = (DeviceStatusBarFragment) getFragmentManager().findFragmentByTag(
                "device_status_bar");
        updateFooterVisibility();
        if (touchStateView == null) {
            touchStateView = new FocusHighlighter(contentView, R.drawable.ko_touch_state_bg);
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LOG.d(getClass().getSimpleName() + ".onStop");
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        LOG.d(getClass().getSimpleName() + ".onWindowAttributesChanged");
        super.onWindowAttributesChanged(params);
        if (focusFrame != null) {
            focusFrame.forceShowCurrentFocus();
        }
    }

    /**
     * Entry animation for the first resume; returning 0 or less skips the animation and the key
     * block.
     */
    protected int getActivityAnimRes() {
        return R.anim.ko_config_activity_default_anim;
    }

}
