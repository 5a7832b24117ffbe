/*
 * Base dialog for the TV screens. It routes key and motion input through the game pad SDK when
 * VersionUtils asks for it, and by default drives focus with a FocusManager. onStart finds the
 * content view and creates the FocusManager once. setContentView(View) refreshes it, touch input
 * hides its floating focus view, window attribute changes call forceShowCurrentFocus, and dismiss
 * stops its listening. Game pad key events go through handleKOKeyEvent, which drops repeats of the
 * last action and key, offers D-pad keys to FocusHelper and dispatches the rest.
 */
package cn.elreza.ko.tv.dialogs;

import android.content.Context;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.elreza.gamepad.GamePadManager;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gp.handler.KOEventHandler;
import cn.elreza.ko.gp.vo.KOCombKeyEvent;
import cn.elreza.ko.gp.vo.KOKeyEvent;
import cn.elreza.ko.gp.vo.KOMotionEvent;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.resource.KeyCodes;
import cn.elreza.ko.tv.helper.FocusHelper;
import cn.elreza.ko.util.VersionUtils;
import cn.elreza.ko.widget.dialog.KOWidgetDialog;
import cn.elreza.ko.widget.focus.FocusManager;

/**
 * Ko Tv项目里任何Dialog的基类
 */
public class KoTvBaseDialog extends KOWidgetDialog implements KOEventHandler {
    static final Logger LOG = Logger.getLogger(KoTvBaseDialog.class);

    /**
     * The window content frame, found in onStart; the FocusManager is built on it.
     */
    protected ViewGroup mContentContainerView;

    /**
     * First child of the content frame at onStart, used as the root for D-pad handling; null when
     * no content was set before the start.
     */
    protected View mContentView;

    /**
     * Created on the first onStart and reused afterwards; stays null when useBuiltInFocusManager
     * returns false.
     */
    protected FocusManager mFocusManager;
    protected int mFocusFrameFadeEdgeWidth;

    protected KoTvBaseDialog(Context context) {
        super(context);
    }

    /**
     * #see {@link android.app.Dialog#Dialog(Context, int)}
     */
    public KoTvBaseDialog(Context context, int theme) {
        super(context, theme);

    }

    /**
     * 对话框dissmiss 的时候调用此方法
     *
     * @see android.app.Dialog#dismiss()
     */
    @Override
    public void dismiss() {
        super.dismiss();

        // Stops listening after the base dismiss. The manager object is kept, so the next onStart
        // does not create a new one.
        if (useBuiltInFocusManager() && this.mFocusManager != null) {
            this.mFocusManager.stopListening();
        }
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent ev) {
        // In SDK mode the event passes through GamePadManager, and whatever it returns is
        // dispatched in its place.
        if (VersionUtils.isShouldUseGamePadSdk()) {
            return super.dispatchGenericMotionEvent(GamePadManager.getInstance(getContext())
                            .dispatchGenericMotionEvent(ev));
        } else {
            return super.dispatchGenericMotionEvent(ev);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (VersionUtils.isShouldUseGamePadSdk()) {
            if (GamePadManager.getInstance(getContext()).getMode() != 1) {
                GamePadManager.getInstance(getContext()).setMode(1);
            }
            return super.dispatchKeyEvent(GamePadManager.getInstance(getContext()).dispatchKeyEvent(
                            event));
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * @see android.app.Dialog#dispatchTouchEvent(android.view.MotionEvent)
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // A touch hides the FocusManager's floating focus view before the event is dispatched as
        // usual.
        if (useBuiltInFocusManager() && mFocusManager != null) {
            mFocusManager.hideFloatFocusView();
        }

        return super.dispatchTouchEvent(ev);
    }

    @Deprecated
    public int getGameType() {
        return 0;
    }

    /**
     * This method and handleKOMotionEvent return false by default, so comb key and motion events
     * are left unhandled here.
     */
    public boolean handleKOCombKeyEvent(KOCombKeyEvent koCombKeyEvent) {
        return false;
    }

    /**
     * 统一由本方法处理KO手柄事件中的： 1) 方向键事件(内置), 用以使本界面内部的FocusManager可以接收到方向键事件 2) 如果什么 也没处理, 的则传递给KeyEvent进行分发处理
     * <p/>
     * 继承者可以重写此方法，注意如果重写，请务必确保原有键值处理依然被执行到
     *
     * @see KOEventHandler#handleKOKeyEvent
     */
    @Override
    public boolean handleKOKeyEvent(KOKeyEvent koKeyEvent) {
        KeyEvent e = koKeyEvent.getKeyEvent();
        int eventAction = e.getAction();
        int eventKeyCode = e.getKeyCode();

        // 防抖动
        if (eventAction == lastHKeyAction && eventKeyCode == lastHKeyCode) {
            return true;
        }
        lastHKeyAction = eventAction;
        lastHKeyCode = eventKeyCode;

        // D-pad keys are always consumed here. FocusHelper gets the first try on mContentView, and
        // if it returns false a KeyEventSendThread is started with this dialog and the event.
        if (KeyCodes.isDpadKey(e.getKeyCode())) {
            if (!FocusHelper.handleDpadKey(e, mContentView)) {
                new KeyEventSendThread(this, e).start();
            }
            return true;
        }

        // Other keys go to the parent's dispatchKeyEvent directly, skipping this class's
        // GamePadManager step.
        return super.dispatchKeyEvent(e);
    }

    public boolean handleKOMotionEvent(KOMotionEvent koMotionEvent) {
        return false;
    }

    protected boolean interruptDispatchingKeyMotionEvent() {
        return true;
    }

    public boolean needMotion2Key() {
        return false;
    }

    /**
     * @see android.app.Dialog#onActionModeFinished(android.view.ActionMode)
     */
    @Override
    public void onActionModeFinished(ActionMode mode) {
        super.onActionModeFinished(mode);
    }

    /**
     * @see android.app.Dialog#onActionModeStarted(android.view.ActionMode)
     */
    @Override
    public void onActionModeStarted(ActionMode mode) {
        super.onActionModeStarted(mode);
    }

    @Override
    public void onAttachedToWindow() {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDetachedFromWindow() {
    }

    /**
     * 在本方法内完成FocusManager的初始化，以及焦点区域的自动位置调整等.
     * <p/>
     * 如果继承听想自己管理Focus而不用 {@link FocusManager}, 请重写 {@link #useBuiltInFocusManager()}
     * 返回false
     * <p/>
     * 注意: 继承者如果重写了此方法，请确保调用{@code super.onStart()}, 否则可能会造成不可预知的问题
     *
     * @see android.app.Dialog#onStart()
     * @see #useBuiltInFocusManager()
     */
    @Override
    protected void onStart() {
        // The content view is read right after super.onStart, so content must be set before show
        // for mContentView to be non-null.
        super.onStart();
        // 获取当前界面的根View
        mContentContainerView = (ViewGroup) getWindow().getDecorView()
                        .findViewById(android.R.id.content);
        mContentView = mContentContainerView.getChildAt(0);
        // 焦点区域的fadeEdge宽度
        mFocusFrameFadeEdgeWidth = 18;

        if (useBuiltInFocusManager() && this.mFocusManager == null) {
            this.mFocusManager = new FocusManager(mContentContainerView, R.drawable.ko_focus_down);
            // 设置已经计算好的焦点区域的位置边界
            this.mFocusManager.setFocusPadding(mFocusFrameFadeEdgeWidth);
            this.mFocusManager.disableAnimation();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);

        // Unlike the other focus hooks this checks only that a manager exists, not
        // useBuiltInFocusManager; the manager is null until the first onStart.
        if (mFocusManager != null) {
            mFocusManager.forceShowCurrentFocus();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return super.onWindowStartingActionMode(callback);
    }

    @Override
    public void reset() {
    }

    /**
     * 重写此方法以保证refresh FocusManager
     *
     * @see android.app.Dialog#setContentView(android.view.View)
     */
    @Override
    public void setContentView(View view) {
        // Only this View overload refreshes the manager, and only after onStart has created it;
        // the layout-id overload is not overridden here.
        super.setContentView(view);
        // 替换了ContentView后，需要refresh一下自己的FocusManager
        if (useBuiltInFocusManager() && mFocusManager != null) {
            mFocusManager.refresh();
        }
    }

    @Override
    public void show() {
        super.show();
    }


    /**
     * 继承者可以重写此方法以使所有的有关键值分发处理、焦点处理等动作均有自己处理
     *
     * @return true 父类Dialog将构造FocusManager, 本类内部也会有相应的默认动作包括方向键响应等 false 不构造FocusManagr,
     * 如果重写了handlerKOKeyEvent或者onKeyEvent等事件分发器，则所有动作完全由继承者决定 默认值为true
     */
    protected boolean useBuiltInFocusManager() {
        return true;
    }

    /**
     * Last action and key code seen by handleKOKeyEvent on this dialog; they start at key code 0
     * with ACTION_UP.
     */
    private int lastHKeyCode = 0;
    private int lastHKeyAction = KeyEvent.ACTION_UP;
}
