/*
 * Base activity for the TV screens: it routes key and motion input through the shared game pad
 * controller, carries blurred backgrounds from one activity to the next, and shows a loading
 * dialog. onResume enters game mode, registers the pad listener and this activity as key listener,
 * and paints either the cached blurred bitmap named by the blur_bg extra or the default
 * background; onPause undoes that registration and hides loading. contentView, contentChild and
 * the extra are captured in onStart, which the lifecycle runs before onResume uses them. Blurred
 * snapshots are taken of contentChild and cached under the activity's simple class name.
 */
package cn.elreza.ko.tv.app;

import cn.elreza.ko.core.R;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import cn.elreza.app.TaskHostActivity;
import cn.elreza.app.util.KeyCodes;
import cn.elreza.ko.gp.GamePadController;
import cn.elreza.ko.gp.GamePadListener;
import cn.elreza.ko.gp.events.InputEventListener;
import cn.elreza.ko.gp.vo.GamePad;
import cn.elreza.ko.gp.vo.KOKeyEvent;
import cn.elreza.ko.gp.vo.KOMotionEvent;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.fragments.DeviceStatusBarFragment;
import cn.elreza.ko.tv.misc.BitmapCache;
import cn.elreza.ko.tv.report.StatsReporter;
import cn.elreza.ko.tv.helper.BlurUtils;
import cn.elreza.ko.widget.dialog.LoadingDialog;
import cn.elreza.ko.widget.image.BlurredDrawable;

import java.util.List;

public class TvBaseActivity extends TaskHostActivity implements InputEventListener {

    static final Logger logger = Logger.getLogger(TvBaseActivity.class);

    /**
     * 用于是否需要加载游戏的模糊背景，Intent的extra字段
     */
    public static final String EXTRA_BLUR_BG = "blur_bg";

    /**
     * 自动模糊 背景变量
     */
    public boolean autoBlur = false;

    /**
     * 是否拥有模糊背景
     */
    private boolean hasBlurBg;

    /**
     * 模糊背景
     */
    private Bitmap blurBitmap;

    /**
     * 加载窗口
     */
    private LoadingDialog loadingDialog;

    /**
     * Set in onCreate by casting the application object; onResume stores this activity in its
     * currentActivity field.
     */
    protected KoTvApplication application;

    /**
     * Looked up by tag in onStart; when the layout has no such fragment it stays null and
     * refreshStatusBar does nothing.
     */
    private DeviceStatusBarFragment statusBarFragment;

    /**
     * The window's android.R.id.content container, captured in onStart; onResume applies the
     * background to it.
     */
    protected ViewGroup contentView;

    /**
     * Not assigned in this class; updateGamePadIcon does nothing while it is null.
     */
    protected ImageView gamePadIcon;

    /**
     * First child of contentView, captured in onStart; it is the source of blurred snapshots, the
     * target of the entry animation and the root for manual D-pad focus search.
     */
    protected View contentChild;

    /**
     * Created with the activity but registered with the controller only between onResume and
     * onPause.
     */
    private GamePadListener gamePadListener = new GamePadEventListener(this);


    /**
     * Action and code of the last event seen by dispatchKeyEvent, starting at code 0 and
     * ACTION_UP; an event matching both is dropped.
     */
    private int lastKeyCode = 0;
    private int lastKeyAction = KeyEvent.ACTION_UP;

    /**
     * Same duplicate filter kept separately for events arriving through onKeyEvent, so the two
     * input paths don't suppress each other.
     */
    private int lastKOKeyCode = 0;
    private int lastKOAction = KeyEvent.ACTION_UP;

    /**
     * Cache key of the blurred background read from the blur_bg extra in onStart; stays null while
     * the extra has never been present.
     */
    private String blurBgName;
    /**
     * 判断是否需要使用游戏手柄通用控制按键事件，默认需要
     *
     * @return 是否需要游戏手柄通用控制
     */
    public boolean shouldUseGamePad() {
        return true;
    }

    /**
     * Checked by GamePadEventListener before relaunching pad preparation on a key map change.
     */
    protected boolean isGamePadEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (KoTvApplication) getApplication();

    }

    /**
     * A value of 0 or less means no default background; every caller checks for a positive id
     * before applying it.
     */
    public int getBackgroundResId() {
        return R.drawable.app_bg;
    }

    /**
     * Played on contentChild on each resume; 0 or less turns the animation off.
     */
    protected int getAnimationResId() {
        return R.anim.fade_in_and_scale;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reverses onResume's controller setup: leaves game mode, unregisters the pad listener and
        // key listener, and passes 1 to onDeviceRemoved where onResume passes 0.
        GamePadController.getInstance().suspendGameMode();
        GamePadController.getInstance().removeListener(gamePadListener);
        GamePadController.getInstance().setKeyEventListener(null);
        GamePadController.getInstance().onDeviceRemoved(1);

        StatsReporter.trackActivity(this);

        // Unless a subclass skips it, disables the static dialog flag and sets application
        // visibility to true, the opposite of onResume.
        if (!shouldSkipBlur()) {
            setAppActiveStatic(false);
            setAppActive(true);
        }
        // hideLoading also clears the field, so the next showLoading after resuming creates a new
        // dialog.
        hideLoading();
    }

    public boolean shouldSkipBlur() {
        return false;
    }

    @SuppressLint("NewApi")
    @Override
    public void onResume() {
        super.onResume();
        application.currentActivity = this;

        GamePadController.getInstance().enterGameMode();
        GamePadController.getInstance().addListener(gamePadListener);
        GamePadController.getInstance().onDeviceRemoved(0);
        GamePadController.getInstance().setKeyEventListener(this);
        refreshStatusBar();
        // A cached, not recycled bitmap under blurBgName wins; no name, a missing bitmap or a
        // recycled one falls back to getBackgroundResId when it is positive. For example, after
        // startActivityBlurred the name is the caller's simple class name, so the caller's
        // snapshot is drawn blurred here.
        if (!TextUtils.isEmpty(blurBgName)) {
            Bitmap bitmap = BitmapCache.getInstance().getBitmap(blurBgName);
            if (bitmap != null && !bitmap.isRecycled()) {
                BlurredDrawable blurBackground = new BlurredDrawable(getResources(), bitmap);
                // setBackground exists from API 16; older releases need setBackgroundDrawable.
                if (Build.VERSION.SDK_INT >= 16) {
                    contentView.setBackground(blurBackground);
                } else {
                    contentView.setBackgroundDrawable(blurBackground);
                }
            } else {
                if (getBackgroundResId() > 0) {
                    contentView.setBackgroundResource(getBackgroundResId());
                }
            }
        } else {
            if (getBackgroundResId() > 0) {
                contentView.setBackgroundResource(getBackgroundResId());
            }
        }
        // contentChild is null when the content view had no child in onStart, and the animation is
        // then skipped.
        if (contentChild != null && getAnimationResId() > 0) {
            Animation animation = AnimationUtils.loadAnimation(this, getAnimationResId());
            contentChild.startAnimation(animation);
        }
        StatsReporter.onActivityStop(this);

        // Unless a subclass skips it, enables the static dialog flag and sets application
        // visibility to false, mirroring onPause.
        if (!shouldSkipBlur()) {
            setAppActiveStatic(true);
            setAppActive(false);
        }
    }

    private void setAppActive(boolean appActive) {
        application.setVisible(appActive);
    }

    private void setAppActiveStatic(boolean appActive) {
        KoTvApplication.setDialogEnabled(appActive);
    }

    @Override
    public void onStart() {
        super.onStart();
        contentView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        // getChildAt(0) returns null when the content view has no child, a case the animation step
        // checks for.
        contentChild = contentView.getChildAt(0);
        Intent intent = getIntent();
        // hasExtra is true even for an extra holding null, which leaves blurBgName null; when the
        // extra is absent blurBgName keeps its earlier value.
        hasBlurBg = intent.hasExtra(EXTRA_BLUR_BG);
        if (hasBlurBg) {
            blurBgName = intent.getStringExtra(EXTRA_BLUR_BG);
        }
        statusBarFragment = (DeviceStatusBarFragment) getFragmentManager().findFragmentByTag("device_status_bar");
        // Brings the icon in line with the pads the controller already knows before the screen is
        // shown.
        updateGamePadIcon();
    }

    /* package */ void updateGamePadIcon() {
        // Shows the icon when at least one pad has a key map, fading in only if it was not visible
        // yet; otherwise plays the fade-out and hides it, even if it was already gone.
        if (gamePadIcon != null) {
            List<GamePad> pads = GamePadController.getInstance().getGamePads();
            boolean hasPad = false;
            if (pads != null) {
                for (GamePad pad : pads) {
                    if (pad.hasKeyMap()) {
                        hasPad = true;
                        break;
                    }
                }
            }
            if (hasPad) {
                if (gamePadIcon.getVisibility() != View.VISIBLE) {
                    gamePadIcon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.game_pad_icon_fade_in));
                    gamePadIcon.setVisibility(View.VISIBLE);
                }
            } else {
                gamePadIcon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.game_pad_icon_fade_out));
                gamePadIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
    }

    /**
     * putBlurExtra names the cache key and snapshots this screen before the next activity starts
     * and reads it.
     */
    public final void startActivityBlurred(Intent intent) {
        putBlurExtra(intent);
        startActivity(intent);
    }

    public final void showDefaultLoading() {
        showLoading(null);
    }

    /**
     * An existing dialog is reused, so cancelability and the cancel listener are fixed by the
     * first call until hideLoading clears it; a null listener creates a non-cancelable dialog.
     */
    public final void showLoading(DialogInterface.OnCancelListener cancelable) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.create(this, cancelable != null);
            if (cancelable != null) {
                loadingDialog.setOnCancelListener(cancelable);
            }
        }
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * A dismiss failure is logged and swallowed; the field is cleared either way so the next
     * showLoading builds a fresh dialog.
     */
    public final void hideLoading() {
        if (loadingDialog != null) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
                logger.errorWithCause("hideLoading:", e);
            }
            loadingDialog = null;
        }
    }

    /**
     * Snapshots this screen, shows the dialog, then paints the dialog's content view with the new
     * blurred bitmap, or the default background when no bitmap was made. The content view is
     * looked up after show, and the dismiss listener set here clears that background again,
     * replacing any dismiss listener set earlier.
     */
    public final void showBlurredDialog(Dialog dialog) {
        if (dialog != null) {
            buildBlurBackground();
            dialog.show();
            Window window = dialog.getWindow();
            View decor = window.getDecorView();
            ViewGroup contentView = (ViewGroup) decor.findViewById(android.R.id.content);
            if (blurBitmap != null && !blurBitmap.isRecycled()) {
                contentView.setBackgroundDrawable(new BitmapDrawable(getResources(), blurBitmap));
            } else {
                if (getBackgroundResId() > 0) {
                    contentView.setBackgroundResource(getBackgroundResId());
                }
            }

            dialog.setOnDismissListener(new DialogBackgroundClearListener(this, contentView));
        }
    }

    /**
     * Called on each resume and when a pad is added or removed; passes 0 as the first count and
     * the controller's pad count as the second.
     */
    protected final void refreshStatusBar() {
        if (statusBarFragment != null) {
            GamePadController padManager = GamePadController.getInstance();
            int gamePadCount = padManager.getGamePadCount();
            // This controller counts the physical pads only, so no phone count is shown.
            statusBarFragment.setGamePadCounts(0, gamePadCount);
        }
    }

    public void onGamePadUpdated(GamePad pad) {

    }

    /**
     * With the game pad in use and a key handler present, generic motion goes to that handler
     * instead of the window.
     */
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        if (shouldUseGamePad() && GamePadController.getInstance().getKeyHandler() != null) {
            return GamePadController.getInstance().getKeyHandler().dispatchMotionEvent(event);
        } else {
            return super.dispatchGenericMotionEvent(event);
        }
    }

    /**
     * Only the latest action and code are kept, so a held key's repeated DOWN events are
     * swallowed, while DOWN, UP, DOWN of one key all pass.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        int action = event.getAction();
        int code = event.getKeyCode();
        // 与上一次相同的按键事件直接视为已处理
        if (action == lastKeyAction && code == lastKeyCode) {
            return true;
        }
        lastKeyAction = action;
        lastKeyCode = code;

        // D-pad keys keep the default window dispatch for focus movement and all other keys go to
        // the controller's handler; MENU with a repeat count of exactly 5 is consumed without
        // dispatch.
        if (shouldUseGamePad() && GamePadController.getInstance().getKeyHandler() != null) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && event.getRepeatCount() == 5) {
                return true;
            }

            if (KeyCodes.isDpadKey(event.getKeyCode())) {
                return super.dispatchKeyEvent(event);
            } else {
                return GamePadController.getInstance().getKeyHandler().dispatchKeyEvent(event);
            }
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Handles key events delivered by the controller: D-pad presses become manual focus moves and
     * all other keys go to normal activity dispatch. Returns true for a duplicate of the previous
     * event, otherwise whether focus moved or the key was handled.
     */
    @Override
    public boolean onKeyEvent(KOKeyEvent keyEvent) {
        KeyEvent event = keyEvent.toKeyEvent();
        int action = event.getAction();
        int code = event.getKeyCode();
        if (action == lastKOAction && code == lastKOKeyCode) {
            return true;
        }
        lastKOAction = action;
        lastKOKeyCode = code;
        boolean handled = false;
        if (KeyCodes.isDpadKey(event.getKeyCode())) {
            // 默认实现的移动焦点
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // direction stays 0 for unlisted keys, for key releases and for keys pressed with
                // modifiers, which skips the focus move; DPAD_LEFT with no modifiers gives
                // FOCUS_LEFT, TAB with only SHIFT gives FOCUS_BACKWARD.
                int direction = 0;
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        if (event.hasNoModifiers()) {
                            direction = View.FOCUS_LEFT;
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_UP:
                        if (event.hasNoModifiers()) {
                            direction = View.FOCUS_UP;
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        if (event.hasNoModifiers()) {
                            direction = View.FOCUS_RIGHT;
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        if (event.hasNoModifiers()) {
                            direction = View.FOCUS_DOWN;
                        }
                        break;
                    case KeyEvent.KEYCODE_TAB:
                        if (event.hasNoModifiers()) {
                            direction = View.FOCUS_FORWARD;
                        } else if (event.hasModifiers(KeyEvent.META_SHIFT_ON)) {
                            direction = View.FOCUS_BACKWARD;
                        }
                        break;

                }

                // The view tree sees the event first; focus is moved here only when it does not
                // consume it.
                if (direction != 0 && !contentChild.dispatchKeyEvent(event)) {
                    View focused = null;
                    if (contentChild != null) {
                        focused = contentChild.findFocus();
                    }
                    if (focused != null) {
                        // When the focused view's own search finds nothing, FocusFinder is tried
                        // inside contentChild and then in its parent; a target equal to the
                        // focused view counts as no move.
                        View v = focused.focusSearch(direction);
                        if (v == null) {
                            // 首先试一次从当前容器上下查找下一个
                            ViewGroup parent = (ViewGroup) contentChild.getParent();
                            if (contentChild instanceof ViewGroup) {
                                v = FocusFinder.getInstance().findNextFocus((ViewGroup) contentChild, focused, direction);
                            }
                            if (v == null) {
                                v = FocusFinder.getInstance().findNextFocus(parent, focused, direction);
                            }
                            if (v != null && v != focused) {
                                handled = v.requestFocus();
                            }
                        } else if (v != focused) {
                            // handled takes the result of requestFocus, so a view that refuses
                            // focus leaves the event unhandled.
                            handled = v.requestFocus();
                        }
                    }
                }
            }

        } else {
            // 除了方向键的所有KeyEvent，传递给默认的activity
            handled = super.dispatchKeyEvent(event);
        }

        return handled;
    }

    /**
     * Controller motion events are never consumed here.
     */
    @Override
    public boolean onMotionEvent(KOMotionEvent motionEvent) {

        return false;
    }

    /**
     * Recycles the previous snapshot before taking a new one of contentChild. The result is cached
     * under this class's simple name, the same key putBlurExtra writes into the intent; a null
     * result leaves blurBitmap null and the cache untouched.
     */
    public final void buildBlurBackground() {
        if (blurBitmap != null && !blurBitmap.isRecycled()) {
            blurBitmap.recycle();
        }
        blurBitmap = BlurUtils.getBlurredView(this, contentChild);
        if (blurBitmap != null) {
            BitmapCache.getInstance().addBitmap(this.getClass().getSimpleName(), blurBitmap);
        }
    }

    /**
     * The next TvBaseActivity reads this name in onStart and looks the bitmap up in BitmapCache in
     * onResume.
     */
    public final void putBlurExtra(Intent it) {
        it.putExtra(TvBaseActivity.EXTRA_BLUR_BG, getClass().getSimpleName());
        buildBlurBackground();
    }
}
