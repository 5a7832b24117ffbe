/*
 * Full-screen in-game menu shown over a running emulator, reached through an Intent that carries
 * the game item and some flags. onCreate reads those extras, wires every menu entry to onClick,
 * and hides or relabels entries by platform and single-game type. onClick then either calls into
 * the emulator through EmulatorCallbackHolder (resume, settings, exit) or opens another screen
 * (key mapping, save or load slots). Platform 6 gets its own slot screen and its own settings and
 * exit paths.
 */
package cn.elreza.ko.tv.emu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.emulator.EmulatorCallbackHolder;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.gp.vo.KOKeyEvent;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.tv.app.KoCoreSubProcessActivity;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.tv.gamebox.MyGamePadActivity;

public class EmuMenuActivity extends KoCoreSubProcessActivity implements
        View.OnClickListener {
    private final static Logger LOG = Logger
            .getLogger(EmuMenuActivity.class);
    TextView continueButton;
    private TextView saveButton;
    private TextView loadButton;
    TextView quitButton;
    TextView settingButton;
    private GameItem game;
    int menuConfig = 1;
    private int singleGameType;
    private boolean isFromBattle = false;
    protected long onResumeTime;

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public boolean handleKOKeyEvent(KOKeyEvent event) {
        // Logs every key event at error level and leaves its handling to the base class.
        LOG.error("EmuMenuActivty handleKOKeyEvent" + event);
        return super.handleKOKeyEvent(event);
    }

    @Override
    public final int getDefaultBackgroundRes() {
        return R.color.ko_black_per90;
    }

    @Override
    protected final String getBackgroundImageName() {
        return "";
    }

    @Override
    public void onClick(View view) {
        // Branches that return either keep the menu open or leave the transition to the screen
        // they open; branches that fall through reach the fade transition at the end, which runs
        // after finish has been called.
        final int vid = view.getId();
        if (vid == R.id.emu_menu_continue) {
            EmulatorCallbackHolder.getInstance().resumeGame();
            finish();
        } else if (vid == R.id.emu_menu_keymaping) {
            Intent intent = new Intent(EmuMenuActivity.this, MyGamePadActivity.class);
            startActivity(intent);
            return;
        } else if (vid == R.id.emu_menu_load) {          //loadArichive
            Intent intent = null;
            // Platform 6 uses PspSlotActivity and every other platform uses StateSlotsActivity;
            // both receive the game and a slot mode.
            if (game.getPlatform() == 6) {
                intent = new Intent(this, PspSlotActivity.class);
            } else {
                intent = new Intent(this, StateSlotsActivity.class);
            }
            intent.putExtra(LaunchExtras.rootKeyA, this.game);
            // Slot mode 2 is passed from the load entry; the save entry passes 1 with the same
            // game extra.
            intent.putExtra(LaunchExtras.slotModeKey, 2);

            startActivity(intent);
            overridePendingTransition(R.anim.ko_window_right_in, R.anim.ko_window_right_out);
            return;
        } else if (vid == R.id.emu_menu_save) {          //saveArichive
            Intent intent = null;
            if (game.getPlatform() == 6) {
                intent = new Intent(this, PspSlotActivity.class);
            } else {
                intent = new Intent(this, StateSlotsActivity.class);
            }
            intent.putExtra(LaunchExtras.rootKeyA, this.game);
            intent.putExtra(LaunchExtras.slotModeKey, 1);
            startActivity(intent);
            overridePendingTransition(R.anim.ko_window_right_in, R.anim.ko_window_right_out);
            return;
        } else if (vid == R.id.emu_menu_setting) {          //openSettings
            // On platforms other than 6, settings open and this menu stays. On platform 6,
            // GamePadKeyHandler.gameMode is set to 2 before settings open, and the menu finishes
            // with the fade below.
            if (game.getPlatform() != 6) {
                EmulatorCallbackHolder.getInstance().openSettings();
                return;
            } else {
                GamePadKeyHandler.gameMode = 2;
                EmulatorCallbackHolder.getInstance().openSettings();
                finish();
            }
        } else if (vid == R.id.emu_menu_quit) {          //exitGame
            // finish runs before exitGame. Only platform 6 goes on to the fade transition; the
            // others return and keep the default transition.
            finish();
            EmulatorCallbackHolder.getInstance().exitGame();
            // 只有PSP平台退出时播放淡出动画
            if (game.getPlatform() != 6) {
                return;
            }
        } else {
            return;
        }
        overridePendingTransition(R.anim.ko_fade_in_long_slow, R.anim.ko_fade_out_long_slow);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ko_emu_menu);
        // Later code calls game.getPlatform() without a null check, so the launching Intent must
        // carry a GameItem under rootKeyA.
        game = (GameItem) getIntent().getSerializableExtra(
                LaunchExtras.rootKeyA);
        menuConfig = this.getIntent().getIntExtra(LaunchExtras.menuConfigKey,
                1);
        // With the defaults false and 0, no entry is hidden by these two flags.
        isFromBattle = this.getIntent().getBooleanExtra("is_fba_battle", false);
        singleGameType = this.getIntent().getIntExtra("single_game_type", 0);

        findViewById(R.id.emu_menu_keymaping).setOnClickListener(this);
        continueButton = (TextView) findViewById(R.id.emu_menu_continue);
        saveButton = (TextView) findViewById(R.id.emu_menu_save);
        loadButton = (TextView) findViewById(R.id.emu_menu_load);
        quitButton = (TextView) findViewById(R.id.emu_menu_quit);
        settingButton = (TextView) findViewById(R.id.emu_menu_setting);
        continueButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        loadButton.setOnClickListener(this);
        settingButton.setOnClickListener(this);
        quitButton.setOnClickListener(this);
        // footerView is a base-class field; both images are looked up by file name and faded in.
        footerView = (ImageView) this.findViewById(R.id.operation_iv_tips);
        String drawableUriString = ResourceLoader.getDrawableUriString("ico_operation_footer_type_3.png");
        ImageUtils.getInstance().showImageFadeIn(drawableUriString, footerView, 0);
        ImageView logoIv = (ImageView) findViewById(R.id.logoIv);
        drawableUriString = ResourceLoader.getDrawableUriString("ico_gameinfo_title.png");
        ImageUtils.getInstance().showImageFadeIn(drawableUriString, logoIv, 0);
        // Focus placement is deferred by 10 ms through MenuActivityFocusRunnable instead of
        // running inline in onCreate.
        continueButton.postDelayed(new MenuActivityFocusRunnable(this), 10);
        /**
         * 游戏非归档状态下隐藏 归档按钮
         */
        if (game.getPlatform() == 0 || isFromBattle || singleGameType == 4 || singleGameType == 5) {
            // Save and load are hidden when the platform is 0, the game comes from a battle, or
            // the single-game type is 4 or 5. For example, type 5 hides both and also triggers the
            // relabelling below.
            saveButton.setVisibility(View.GONE);
            loadButton.setVisibility(View.GONE);
        }
        // Type 5 swaps the continue and quit labels for the novice-teaching ones and hides
        // settings; any other type shows settings explicitly.
        if (singleGameType == 5) {
            continueButton.setText(R.string.ko_continue_novice_teaching);
            quitButton.setText(R.string.ko_quit_novice_teaching);
            settingButton.setVisibility(View.GONE);
        } else {
            settingButton.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        LOG.error("onNewIntent");
        super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // The timestamp is taken before super.onResume, so it is already set when the base-class
        // resume work runs.
        onResumeTime = System.currentTimeMillis();
        super.onResume();
        LOG.error("onResume onResumeTime " + onResumeTime);
        // focusFrame is a base-class field and may be null, hence the guard.
        if (focusFrame != null) {
            focusFrame.refresh();
        }
        View currentFocus = getCurrentFocus();
        // Clearing and then re-requesting focus on the view that held it makes that view lose and
        // regain focus, so its focus state is applied again after returning from another screen.
        if (currentFocus != null) {
            currentFocus.clearFocus();
            currentFocus.requestFocus();
        }
    }

    @Override
    protected final boolean isFocusNavigationEnabled() {
        return true;
    }

    @Override
    protected final int getActivityAnimRes() {
        return 0;
    }

    @Override
    public final boolean shouldSkipBlur() {
        return true;
    }

}
