/*
 * The same in-game menu as a dialog laid over the calling Activity instead of a separate screen.
 * The constructor styles the window and inflates the layout once; showDialog then reads the game
 * and flags from an Intent, applies the same hide and relabel rules, and shows the dialog. While
 * the dialog is attached and receiving keys, GamePadManager is held in mode 1; detaching switches
 * it back to mode 0 and reports the game as entered again. Every click acts through
 * EmulatorCallbackHolder or starts an Activity from the host, then dismisses the dialog.
 */
package cn.elreza.ko.tv.emu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.emulator.EmulatorCallbackHolder;
import cn.elreza.gamepad.GamePadManager;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.tv.dialogs.KoTvBaseDialog;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.tv.gamebox.MyGamePadActivity;

public class EmuMenuDialog extends KoTvBaseDialog implements
        View.OnClickListener {
    private final static Logger LOG = Logger.getLogger(EmuMenuDialog.class);
    private GameItem mGame;
    private Intent mIntent;
    /**
     * This host inflates the views and starts the slot and key-mapping screens. Both constructors
     * cast the Context to it, so a non-Activity Context throws ClassCastException.
     */
    private Activity mActivity;
    TextView mContinue;
    private TextView mSaveArichiveFile;
    private TextView mLoadArichiveFile;
    TextView mQuit;
    TextView mSetting;
    private int pSingleGameType;
    int menuConfig = 1;
    private boolean isFromBattle = false;
    private View mRootView;
    private Window mWindow=null;
    private ImageView mOperationTipsIv;
    protected long onResumTime;

    /**
     * Window setup runs before setupUI; the inflated view only becomes the content later, in
     * showDialog and onStart.
     */
    public EmuMenuDialog(Context ctx) {
        super(ctx,R.style.PromptDialog);
        this.mActivity=(Activity) ctx;
        initBg();
        setupUI();
    }
    public EmuMenuDialog(Context ctx, int themeId) {
        super(ctx, themeId);
        this.mActivity=(Activity) ctx;
        initBg();
        setupUI();
    }
    /**
     * 设置gampad模式
     */
    private void changeGamePadMode(int mode) {
        // Acts only when the current mode differs, so repeated calls with the same mode, as from
        // dispatchKeyEvent on every key, do nothing. Mode 0 tells the virtual gamepad manager that
        // the game was entered, with its name, id and platform; any other mode reports an exit.
        // Either notice is skipped when that manager is null.
        if (GamePadManager.getInstance().getMode() != mode) {
            GamePadManager.getInstance(getContext().getApplicationContext()).setMode(mode);
            if (mode == 0) {
                if (GamePadManager.getInstance(getContext().getApplicationContext()).getVirTualGameManger() != null) {
                    // This reads mGame, so switching to mode 0 needs showDialog to have set the
                    // game first.
                    GamePadManager.getInstance(getContext().getApplicationContext()).getVirTualGameManger().notifyGameEntered(mGame.getName(), mGame.getGameId(),mGame.getPlatform());
                }
            } else {
                if (GamePadManager.getInstance(getContext().getApplicationContext()).getVirTualGameManger() != null) {
                    GamePadManager.getInstance(getContext().getApplicationContext()).getVirTualGameManger().notifyGameExited();
                }
            }
        }
    }
    /**
     * @param
     * @return void
     * @Description: 清除view 焦点 设置不可获取焦点
     */
    private void clearViewsFocusSetFocusableFalse() {
        // Counterpart of setViewsFocusableTrue. It runs from dismiss so the continue and quit
        // entries cannot hold focus while the dialog is hidden.
        if (mContinue != null) {
            mContinue.clearFocus();
            mContinue.setFocusable(false);
        }
        if (mQuit != null) {
            mQuit.clearFocus();
            mQuit.setFocusable(false);
        }
    }

    private void initBg(){
        mWindow=this.getWindow();
        mWindow.setWindowAnimations(R.style.dialogWindowAnim);
        mWindow.setBackgroundDrawableResource(R.drawable.home_default_bg);
    }
    private void initView() {
        // Same rule as the full-screen menu: platform 0, a battle, or single-game type 4 or 5
        // hides save and load. Nothing here shows them again, so once hidden they stay hidden
        // across later showDialog calls until enableArichive is called.
        if (mGame.getPlatform() == 0 || isFromBattle || pSingleGameType == 4 || pSingleGameType == 5) {
            disEnableArichive();//隐藏归档控件
        }
        // Type 5 relabels continue and quit and hides settings; every other type makes settings
        // visible again.
        if (pSingleGameType == 5) {
            mContinue.setText(R.string.ko_continue_novice_teaching);
            mQuit.setText(R.string.ko_quit_novice_teaching);
            mSetting.setVisibility(View.GONE);
        } else {
            mSetting.setVisibility(View.VISIBLE);
        }
    }
    private void onLoadState(){
        Intent intent = null;
        // Platform 6 picks PspSlotActivity and any other platform picks StateSlotsActivity. The
        // slot mode is 2 here and 1 in onSaveState.
        if (mGame.getPlatform() == 6) {
            intent = new Intent(this.mActivity, PspSlotActivity.class);
        } else {
            intent = new Intent(this.mActivity, StateSlotsActivity.class);
        }
        intent.putExtra(LaunchExtras.rootKeyA, mGame);
        intent.putExtra(LaunchExtras.slotModeKey, 2);
        this.mActivity.startActivity(intent);
        this.mActivity.overridePendingTransition(R.anim.ko_window_right_in, R.anim.ko_window_right_out);
    }
    private void onSaveState(){
        Intent intent = null;
        if (mGame.getPlatform() == 6) {
            intent = new Intent(this.mActivity, PspSlotActivity.class);
        } else {
            intent = new Intent(this.mActivity, StateSlotsActivity.class);
        }
        intent.putExtra(LaunchExtras.rootKeyA, mGame);
        intent.putExtra(LaunchExtras.slotModeKey, 1);
        this.mActivity.startActivity(intent);
        this.mActivity.overridePendingTransition(R.anim.ko_window_right_in, R.anim.ko_window_right_out);
    }
    /**
     * 设置几个操作按键获取焦点
     */
    final void setViewsFocusableTrue(){
        mContinue.setFocusable(true);
        mQuit.setFocusable(true);
    }
    private void setupUI(){
        LOG.error("setupUI");
        // The layout is inflated once with no parent, and the same view tree is reused for every
        // show.
        mRootView = LayoutInflater.from(mActivity).inflate(R.layout.ko_emu_menu, null, true);
        mRootView.findViewById(R.id.emu_menu_keymaping).setOnClickListener(this);
        mContinue = (TextView) mRootView.findViewById(R.id.emu_menu_continue);
        mSaveArichiveFile = (TextView) mRootView.findViewById(R.id.emu_menu_save);
        mLoadArichiveFile = (TextView) mRootView.findViewById(R.id.emu_menu_load);
        mQuit = (TextView) mRootView.findViewById(R.id.emu_menu_quit);
        mSetting = (TextView) mRootView.findViewById(R.id.emu_menu_setting);
        mContinue.setOnClickListener(this);
        mSaveArichiveFile.setOnClickListener(this);
        mLoadArichiveFile.setOnClickListener(this);
        mSetting.setOnClickListener(this);
        mQuit.setOnClickListener(this);
        mOperationTipsIv=(ImageView) mRootView.findViewById(R.id.operation_iv_tips);
        String drawableUriString = ResourceLoader.getDrawableUriString("ico_operation_footer_type_3.png");
        ImageUtils.getInstance().showImageFadeIn(drawableUriString,mOperationTipsIv, 0);
        ImageView logoIv = (ImageView) mRootView.findViewById(R.id.logoIv);
        drawableUriString = ResourceLoader.getDrawableUriString("ico_gameinfo_title.png");
        ImageUtils.getInstance().showImageFadeIn(drawableUriString,logoIv, 0);
    }

    /**
     * 隐藏归档控件
     */
    public void disEnableArichive() {
        mSaveArichiveFile.setVisibility(View.GONE);
        mLoadArichiveFile.setVisibility(View.GONE);
    }
    @Override
    public void dismiss() {
        super.dismiss();
        // mFocusManager is a base-class field. The floating focus view is hidden and the entries
        // are made unfocusable after the window is dismissed.
        mFocusManager.hideFloatFocusView();
        clearViewsFocusSetFocusableFalse();
    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Runs on each key while the dialog is showing; changeGamePadMode ignores the call unless
        // the mode actually changes.
        if (isShowing()) {
            changeGamePadMode(1);
        }
        return super.dispatchKeyEvent(event);
    }
    /**
     * 开启归档控件
     */
    public void enableArichive() {
        mSaveArichiveFile.setVisibility(View.VISIBLE);
        mLoadArichiveFile.setVisibility(View.VISIBLE);
    }
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching switches the gamepad to mode 1; onDetachedFromWindow switches it back to 0.
        changeGamePadMode(1);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back closes the dialog through the base class and then resumes the emulator, matching
        // the continue entry.
        EmulatorCallbackHolder.getInstance().resumeGame();
    }
    @Override
    public void onClick(View view) {
        // No branch returns, so every click, including ids not listed here, ends in dismiss.
        final int vid = view.getId();
        if (vid == R.id.emu_menu_continue) {
            EmulatorCallbackHolder.getInstance().resumeGame();
        } else if (vid == R.id.emu_menu_keymaping) {
            Intent intent = new Intent(mActivity, MyGamePadActivity.class);
            mActivity.startActivity(intent);
        } else if (vid == R.id.emu_menu_load) {          //loadArichive
            onLoadState();
        } else if (vid == R.id.emu_menu_save) {          //saveArichive
            onSaveState();
        } else if (vid == R.id.emu_menu_setting) {          //openSettings
            // On platform 6 the game is resumed and GamePadKeyHandler.gameMode is set to 2 before
            // settings open; other platforms only open settings.
            if (mGame.getPlatform() == 6) {
                EmulatorCallbackHolder.getInstance().resumeGame();
                GamePadKeyHandler.gameMode = 2;
                EmulatorCallbackHolder.getInstance().openSettings();
            }else {
                EmulatorCallbackHolder.getInstance().openSettings();
            }
        } else if (vid == R.id.emu_menu_quit) {          //exitGame
            EmulatorCallbackHolder.getInstance().exitGame();
            mGame.getPlatform();
        }
        dismiss();
    }
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        changeGamePadMode(0);
    }
    @Override
    public void onStart() {
        super.onStart();
        // Sets the content each time the dialog starts, in addition to the call in showDialog.
        setContentView(mRootView);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Each time the window regains focus, focus handling is posted 10 ms later through
            // MenuDialogFocusRunnable.
            mContinue.postDelayed(new MenuDialogFocusRunnable(this), 10);
        }
    }
    /**
     * 从传递过来的Intent对象中取出参数
     */
    protected void processIntent() {
        // With a null Intent the fields keep their earlier values. The first call must therefore
        // receive an Intent whose rootKeyA extra holds a GameItem, because initView reads its
        // platform.
        if(mIntent!=null){
        mGame = (GameItem) mIntent.getSerializableExtra(LaunchExtras.rootKeyA);
        menuConfig =mIntent.getIntExtra(LaunchExtras.menuConfigKey, 1);
        isFromBattle = mIntent.getBooleanExtra("is_fba_battle", false);
        pSingleGameType = mIntent.getIntExtra("single_game_type", 0);
        }
    }
    @Override
    public void showDialog(Intent intent){
        // Order matters: the extras are read before initView uses them, and the view rules are
        // applied before the dialog shows.
        mIntent=intent;
        processIntent();
        initView();
        super.show();
        setContentView(mRootView);
    }

}
