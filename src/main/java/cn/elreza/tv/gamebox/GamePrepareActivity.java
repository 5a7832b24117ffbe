/*
 * Runs before a game starts, choosing what the player sees first. It reads the game from the
 * launching intent: a serialized item, loose external extras, or an ini mark file. If native
 * libraries are not ready it hands off to a loading screen. Otherwise it binds the views and, on
 * each start or pad change, shows one of three panels: a prompt to map a physical pad that has no
 * key map, a prompt that no pad is connected, or an operation guide. A key press while the guide
 * is visible, or a button click, launches the game through MemoryCleanActivity. The fields `game`,
 * `gamePad`, `deviceId` and the display flags are shared state that each of these steps reads and
 * rewrites.
 */
package cn.elreza.tv.gamebox;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import cn.elreza.emulator.EmuBaseActivity;
import cn.elreza.emulator.EmulatorCallbackHolder;
import cn.elreza.emulator.library.NativeLibManager;
import cn.elreza.gamepad.GamePadManager;
import cn.elreza.gamepad.OnGamePadListener;
import cn.elreza.gamepad.bean.Player;
import cn.elreza.gamepad.vo.GamePad;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.database.GameDatabaseManager;
import cn.elreza.ko.gm.game.GameFileInfo;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.gp.vo.KOKeyEvent;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.resource.GameConstants;
import cn.elreza.ko.resource.IniFile;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.tv.app.KoCoreApplicationImpl;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.tv.views.KoButton;
import cn.elreza.ko.util.I18NUtils;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;
import cn.elreza.ko.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * View fields are bound in updateGamePadCount, so every method that touches them relies on that
 * having run first.
 */
public class GamePrepareActivity extends KoCoreBaseActivity {
    /**
     * log
     */
    private static final Logger logger = Logger.getLogger(GamePrepareActivity.class);
    /**
     * 手柄控制标题
     */
    private TextView titleText;
    /**
     * 新的手柄布局
     */
    private RelativeLayout newGamepadLayout;
    /**
     * 无手柄布局
     */
    private RelativeLayout noGamepadLayout;
    /**
     * 游戏引导界面
     */
    private RelativeLayout gameGuideLayout;
    /**
     * 下次再设置按钮
     */
    private KoButton mappingNextTimeButton;
    /**
     * 去设置按钮
     */
    KoButton goMappingButton;
    /**
     * 去游戏按钮
     */
    KoButton goGameButton;

    /**
     * Hint picture in the no-pad panel, picked by system language in updateGamePadCount.
     */
    private ImageView solutionImage;

    /**
     * Target of the guide picture, and also the view used to post the delayed focus task in
     * showGameGuide.
     */
    ImageView gameGuideImage;
    /**
     * 是否有操作引导图
     */
    private boolean hasOperationGuide;
    /**
     * 引导图是否已显示
     */
    boolean guideDisplayed;
    /**
     * 是否从对战中来的.
     */
    boolean isFromBattle;
    /**
     * 数据
     */
    GameItem game;
    /**
     * 是否显示无手柄提示
     */
    private boolean showNoGamePadDialog = true;
    /**
     * 没有映射按键的提示.
     */
    private boolean showGamePadNoMapDialog = true;

    /**
     * Runs browseMode; onPause removes it from the handler so it cannot fire while the screen is
     * paused.
     */
    private PrepareStepRunnable delayedTask = new PrepareStepRunnable();

    /**
     * Defaults to 4 when the intent lacks the key. A value of 5 switches setGamePadMode to the
     * local-start stat report, and onCreate forces 14 for external games when libraries are
     * missing. It is forwarded in the launch intent.
     */
    private int startFrom;

    /**
     * A value of 5 makes showGameGuide skip the guide and start the game at once.
     */
    private int singleGameType = 0;

    /**
     * Read from the intent, or 0 if absent; only values above 0 are matched against pads when
     * there is no game. showNewGamePad overwrites it with the prompted pad's id.
     */
    private int deviceId;

    /**
     * Created in onCreate; onDestroy drops every pending callback on it, including the delayed
     * finish from startGame.
     */
    private Handler handler;
    /**
     * 手柄集合的对象
     */
    private List<GamePad> gamePads = new ArrayList<GamePad>();
    /**
     * 待映射的手柄
     */
    GamePad gamePad;

    /**
     * 是否是外部游戏
     */
    private boolean isExternalGame = false;
    /**
     * 外部游戏
     */
    private GameFileInfo externalGame;

    /**
     * Registered in onResume and unregistered in onPause, so pad changes reach this screen only
     * while it is in the foreground.
     */
    private OnGamePadListener gamePadListener = new GamePadEventListener(this);

    /**
     * Binds views and listeners, picks the hint image by language and the guide image by platform,
     * and sets hasOperationGuide and guideDisplayed. applyBackground and showGameGuide dereference
     * the view fields, so this must run before them.
     */
    private void updateGamePadCount() {
        titleText = (TextView) findViewById(R.id.game_prepare_tv_title);
        newGamepadLayout = (RelativeLayout) findViewById(R.id.game_prepare_lyt_new_gamepad);
        noGamepadLayout = (RelativeLayout) findViewById(R.id.game_prepare_lyt_none_gamepad);
        gameGuideLayout = (RelativeLayout) findViewById(R.id.game_prepare_lyt_game_guide);

        goMappingButton = (KoButton) findViewById(R.id.game_prepare_bt_go_mapping);
        goGameButton = (KoButton) findViewById(R.id.game_prepare_bt_go_game);
        mappingNextTimeButton = (KoButton) findViewById(R.id.game_prepare_bt_mapping_next_time);
        solutionImage = (ImageView) findViewById(R.id.game_prepare_iv_solution);
        gameGuideImage = (ImageView) findViewById(R.id.game_prepare_iv_game_guide);
        ImageView controlIconImage = (ImageView) findViewById(R.id.game_prepare_iv_icon);
        ImageUtils.getInstance().showImageFromLazyRes("ico_prompt_handle.png", controlIconImage);

        if (isFromBattle) {
            goGameButton.setText(R.string.ko_game_prepare_go_back);
        } else {
            goGameButton.setText(R.string.ko_game_prepare_go_game);
        }
        // 设置点击事件的监听器
        goMappingButton.setOnClickListener(new RetryClickListener());
        // The go-game and next-time buttons share one listener, so skipping the mapping starts the
        // game just as going to the game does.
        goGameButton.setOnClickListener(new PrepareButtonListener());
        mappingNextTimeButton.setOnClickListener(new PrepareButtonListener());
        // 根据系统语言显示不同的提示图片
        boolean isChINESE = I18NUtils.isChineseSystem(this);
        if (isChINESE) {
            ImageUtils.getInstance().showImageFadeIn("/public/pic_prompt_nohandle_1.png", solutionImage, 0);
        } else {
            ImageUtils.getInstance().showImageFadeIn("/public/pic_prompt_nohandle_en.png", solutionImage, 0);
        }

        // 按游戏平台设置游戏引导界面的背景
        hasOperationGuide = false;
        // Both flags are reset so a new intent from onNewIntent does not inherit the previous
        // game's guide state; with no game they stay false.
        guideDisplayed = false;
        if (game != null) {
            String imageLoc = null;
            // Platforms 0, 1 and 5 use the arc image, 2 and 3 the fc image, 4 the gba image, and 6
            // a per-game guide. Any other value leaves hasOperationGuide false, so showGameGuide
            // starts the game directly.
            switch (game.getPlatform()) {
                case 0:
                case 1:
                case 5:
                    imageLoc = ResourceLoader.getDrawableUriString("ko_pic_game_operation_arc.png");
                    hasOperationGuide = true;
                    // Bundled images count as already shown, so showGameGuide will not put up the
                    // loading overlay for them.
                    guideDisplayed = true;
                    break;
                case 2:
                case 3:
                    imageLoc = ResourceLoader.getDrawableUriString("ko_pic_game_operation_fc.png");
                    hasOperationGuide = true;
                    guideDisplayed = true;
                    break;
                case 4:
                    imageLoc = ResourceLoader.getDrawableUriString("ko_pic_game_operation_gba.png");
                    hasOperationGuide = true;
                    guideDisplayed = true;
                    break;
                case 6:
                    guideDisplayed = false;
                    hasOperationGuide = true;
                    // A remote guide leaves guideDisplayed false until ImageLoadListener calls
                    // onGuideImageLoaded, which marks it shown and hides the overlay.
                    if (!TextUtils.isEmpty(game.getGuideImage())) {
                        ImageUtils.getInstance().showImageFadeIn(game.getGuideImage(), gameGuideImage, 0, true, new ImageLoadListener());
                        guideDisplayed = false;
                    } else {
                        // With no per-game guide, the bundled arc image is used and counts as
                        // shown at once.
                        String defaultGuide = ResourceLoader.getDrawableUriString("ko_pic_game_operation_arc.png");
                        if (!TextUtils.isEmpty(defaultGuide)) {
                            ImageUtils.getInstance().showImageFadeIn(defaultGuide, gameGuideImage, 0, true);
                        }
                        guideDisplayed = true;
                    }
                    hasOperationGuide = true;
                    break;
            }
            // imageLoc stays null on the platform 6 branch, so this draws only the bundled
            // platform images.
            if (!TextUtils.isEmpty(imageLoc)) {
                ImageUtils.getInstance().showImageFadeIn(imageLoc, gameGuideImage, 0, true);
            }
        }
    }

    /**
     * 根据游戏和手柄的状态刷新界面
     */
    final void applyBackground() {
        // With a game: if pads exist and the mapping prompt is allowed, the first physical pad
        // without a key map gets the new-pad panel; otherwise the guide is shown. With no pads,
        // the no-pad panel appears unless a player remains or the flag is off. Example: pads
        // [virtual unmapped, physical mapped] lead to the guide.
        if (game != null) {
            gamePads = getGamePadList();
            if (gamePads != null && gamePads.size() > 0) {
                if (showGamePadNoMapDialog) {
                    // 有未映射按键的实体手柄时显示新手柄界面
                    for (GamePad gamePad : gamePads) {
                        // Virtual pads never trigger the mapping prompt, even without a key map.
                        if (!gamePad.isVirtual && !gamePad.hasMatchedKeyMap()) {
                            showNewGamePad(gamePad);
                            // Stopping at the first unmapped pad prompts one pad at a time; after
                            // a successful mapping, onActivityResult runs this again to find the
                            // next one.
                            return;
                        }
                    }
                }
                showGameGuide();
            } else {
                // A non-empty player list while getGamePadList is empty turns the no-pad prompt
                // off for good, until attachBlurExtra re-reads the flag from a new intent.
                boolean hasPlayerLeft = false;
                //如果连接的控制手柄大于1或者有1，显示手柄不需要控制的界面
                if (GamePadManager.getInstance().getCurrentPlayerList() != null
                        && GamePadManager.getInstance().getCurrentPlayerList().length > 0) {
                    hasPlayerLeft = true;
                }
                if (hasPlayerLeft) {
                    showNoGamePadDialog = false;
                }
                /** 显示无线手柄断开连接的界面 */
                if (showNoGamePadDialog) {
                    // 隐藏其他部分，显示无手柄部分
                    titleText.setText(R.string.ko_game_prepare_tag_none);
                    titleText.setVisibility(View.VISIBLE);
                    newGamepadLayout.setVisibility(View.GONE);
                    noGamepadLayout.setVisibility(View.VISIBLE);
                    // 无手柄布局时,其他布局全部都要为GONE
                    gameGuideLayout.setVisibility(View.GONE);
                    goMappingButton.setVisibility(View.GONE);
                    mappingNextTimeButton.setVisibility(View.GONE);
                    goGameButton.setVisibility(View.VISIBLE);
                    // 需要给个按钮加焦点
                    goGameButton.setEnabled(true);
                    // The focus frame is paused, and the go-game button is focused by a task
                    // posted 200 ms later.
                    pauseFocusFrame();
                    goGameButton.postDelayed(new FocusPrimaryButtonRunnable(this), 200L);
                } else {
                    // 不显示异常手柄的界面
                    showGameGuide();
                }
            }
        } else {
            // Without a game, a positive deviceId means this screen was opened for one pad. The
            // loop keeps the last pad that carries that id.
            if (deviceId > 0) {
                gamePads = getGamePadList();
                GamePad matchedPad = null;
                for (GamePad gamePad : gamePads) {
                    if (gamePad != null && gamePad.deviceId == deviceId) {
                        matchedPad = gamePad;
                    }
                }
                // If the pad is gone or already mapped, control falls through to finish.
                if (matchedPad != null && !matchedPad.hasMatchedKeyMap()) {
                    //显示新设备界面
                    showNewGamePad(matchedPad);
                    return;
                }
            }
            finish();
        }
    }

    /**
     * 显示游戏引导界面.
     */
    final void browseMode() {
        // The overlay is hidden before the panels are re-chosen.
        hideLoading();
        applyBackground();
    }

    /**
     * The guide shows only when the platform has one, the entry is not from battle, and
     * singleGameType is not 5. Example: isFromBattle true goes straight to startGame. Without a
     * game the screen closes.
     */
    final void showGameGuide() {
        if (game != null) {
            // 判断是否有引导界面，有再显示引导界面
            if (hasOperationGuide && !isFromBattle && singleGameType != 5) {
                // 隐藏其他部分，显示游戏引导部分
                titleText.setVisibility(View.GONE);
                newGamepadLayout.setVisibility(View.GONE);
                noGamepadLayout.setVisibility(View.GONE);
                gameGuideLayout.setVisibility(View.VISIBLE);
                goMappingButton.setVisibility(View.GONE);
                mappingNextTimeButton.setVisibility(View.GONE);
                goGameButton.setVisibility(View.GONE);
                resumeFocusFrame();
                // 网络良好且引导图尚未显示时显示加载框
                if (NetWorkManager.getInstance().isNetworkGood() && !guideDisplayed) {
                    showLoadingWithBlur();
                }
                gameGuideImage.postDelayed(new FocusSecondaryButtonRunnable(this), 200L);
            } else {
                //如果这个游戏，没有引导界面，直接进入
                startGame();
            }
        } else {
            finish();
        }
    }

    /**
     * 进入游戏界面.
     */
    private void startGame() {
        // An external file game not yet known locally is first added, with a toast. The target is
        // then resolved from its file info, the global running flag is set true only for platform
        // 6, the record is updated, and MemoryCleanActivity is started with the launch extras.
        logger.d("direct enter game.");
        if (externalGame != null && !GameManager.getInstance().hasLocalGame(externalGame)) {
            GameManager.getInstance().addLocalGame(this, externalGame);
            ToastUtils.showToast(this, R.string.ko_add_game_success);
        }
        GameItem targetGame = game;
        if (externalGame != null) {
            // The lookup may return null, which takes the finish path below.
            targetGame = GameManager.getInstance().findGameByFileInfo(externalGame);
        }
        // Opened for a new pad alone: there is no game to start, the prompt just closes.
        if (targetGame == null) {
            finish();
            return;
        }
        Intent launchIntent = new Intent();
        if (targetGame.getPlatform() == 6) {
            KoCoreApplicationImpl.isGameRunning = true;
        } else {
            KoCoreApplicationImpl.isGameRunning = false;
        }
        GameManager.getInstance().updateGame(targetGame);
        launchIntent.putExtra(LaunchExtras.gameKey, targetGame);
        launchIntent.putExtra("is_from_battle", isFromBattle);
        launchIntent.putExtra(LaunchExtras.startGameFromKey, startFrom);
        launchIntent.putExtra("single_game_type", singleGameType);
        launchIntent.putExtra("is_display_character_table", isDisplayCharacterTable);
        launchIntent.setClass(this, MemoryCleanActivity.class);
        startActivity(launchIntent);
        // This screen stays up for 3000 ms during the handoff; if it is destroyed sooner,
        // onDestroy drops the pending finish.
        handler.postDelayed(new FinishActivityRunnable(this), 3000L);
    }

    /**
     * 显示新手柄
     */
    private void showNewGamePad(GamePad gamePad) {
        // 隐藏其他部分，显示新手柄部分
        titleText.setText(R.string.ko_game_prepare_tag_new);
        titleText.setVisibility(View.VISIBLE);
        newGamepadLayout.setVisibility(View.VISIBLE);
        noGamepadLayout.setVisibility(View.GONE);
        gameGuideLayout.setVisibility(View.GONE);
        goMappingButton.setVisibility(View.VISIBLE);
        mappingNextTimeButton.setVisibility(View.VISIBLE);
        goGameButton.setVisibility(View.GONE);
        resumeFocusFrame();
        // 记下新手柄提示界面对应的手柄
        this.deviceId = gamePad.deviceId;
        this.gamePad = gamePad;
        // Focus is moved 200 ms after the layout change.
        goMappingButton.postDelayed(new PrepareDelegateRunnable(this), 200L);
    }

    /**
     * 保存的游戏路径与当前游戏不同时，通知退出正在运行的游戏
     */
    private void startArenaDownload(GameItem game) {
        // Builds saveDir/packageName and compares it with the stored last game path. When they
        // differ, it broadcasts the quit action and tells the emulator callback holder to exit the
        // running game. Example: "/sd/games" and "a.iso" give "/sd/games/a.iso", and nothing is
        // sent if that path is the one stored.
        File gameFile = new File(game.getSaveDir() + File.separator + game.getPackageName());
        String path = gameFile.getPath();
        String key = SharedPreferenceUtils.getString(this, GameConstants.KEY_LAST_GAME_PATH, "");
        if (!path.equals(key)) {
            Intent it = new Intent();
            it.setAction("cn.elreza.ko.tv.receivers.VGPPspQuitReceiver");
            sendBroadcast(it);
            EmulatorCallbackHolder.getInstance().exitGame();
        }
    }

    /**
     * 为未映射按键的手柄打开按键映射界面
     */
    final void goKeyMapping() {
        // Acts only for a remembered pad with a non-negative device id that still lacks a key map;
        // request code 0. onActivityResult re-chooses the panels on RESULT_OK.
        if (gamePad != null && gamePad.deviceId >= 0 && !gamePad.hasMatchedKeyMap()) {
            Intent intent = new Intent();
            intent.setClass(this, PadKeyMappingActivity.class);
            intent.putExtra(LaunchExtras.gamePadKey, gamePad);
            launchForResult(intent, 0);
        }
    }

    /**
     * 引导图加载结束，失败时对 psp 游戏显示默认图
     */
    final void onGuideImageLoaded(boolean loaded) {
        // On a failed load for platform 6, the bundled image is drawn instead. In both cases the
        // guide is marked shown and the overlay is hidden.
        if (!loaded && game != null && game.getPlatform() == 6) {
            String defaultGuide = ResourceLoader.getDrawableUriString("pic_game_operation_psp.png");
            ImageUtils.getInstance().showImageFadeIn(defaultGuide, gameGuideImage, 0, true);
        }
        guideDisplayed = true;
        hideLoading();
    }

    /**
     * 从外部传入的 extras 中读取游戏信息
     */
    private GameItem getGameFromIntentExterner() {
        // Builds an item only when the id extra is above 0; otherwise it returns null, and
        // attachBlurExtra then tries the ini file.
        Bundle extras = getIntent().getExtras();
        GameItem externalItem;
        if (extras.getInt("KOExtenal_Game_ID", 0) > 0) {
            externalItem = new GameItem();
            externalItem.setGameId(extras.getInt("KOExtenal_Game_ID"));
            externalItem.setName(extras.getString("KOExtenal_Game_NAME"));
            externalItem.setSaveDir(extras.getString("KOExtenal_Game_PATH"));
            externalItem.setPackageName(extras.getString("KOExtenal_Game_FILE_NAME"));
            externalItem.setIconUrl(extras.getString("KOExtenal_Game_ICON_URL"));
            externalItem.setHdImage(extras.getString("KOExtenal_Game_HD_URL"));
            externalItem.setSize(extras.getLong("KOExtenal_Game_FILE_SIZE"));
            externalItem.setGuideImage(extras.getString("KOExtenal_Game_GUIDE_URL"));
            externalItem.setLanguage(extras.getString("KOExtenal_Game_LANG"));
            externalItem.setEnglishName(extras.getString("KOExtenal_Game_NAME_EN"));
            externalItem.setCategories(extras.getString("KOExtenal_Game_TAG"));
            // The platform read here drives the guide choice in updateGamePadCount.
            externalItem.setPlatform(extras.getInt("KOExtenal_Game_TYPE"));
            externalItem.setIntro(extras.getString("KOExtenal_Game_DESCRIPTION"));
            externalItem.setScreenShots(extras.getStringArray("KOExtenal_Game_SCREEN_SHOTS "));
            externalItem.setDownloadType(extras.getInt("KOExtenal_Game_STATUS "));
            logger.d("getGameFromIntentExterner:" + externalItem.toString());
        } else {
            externalItem = null;
        }
        return externalItem;
    }

    /**
     * 处理传入的intent.
     * @param targetIntent
     */
    private void attachBlurExtra(Intent targetIntent) {
        logger.d("processIntent()");
        // Parse order: serialized game, file info, dialog flags, then external extras, then the
        // ini file. A cast failure on either serialized extra yields null rather than an
        // exception.
        try {
            game = (GameItem) targetIntent.getSerializableExtra(LaunchExtras.gameKey);
        } catch (Exception e) {
            game = null;
        }
        try {
            externalGame = (GameFileInfo) targetIntent.getSerializableExtra(GameConstants.KEY_KO_FILE);
        } catch (Exception e) {
            externalGame = null;
        }
        showNoGamePadDialog = targetIntent.getBooleanExtra("show_no_game_pad_dialog", true);
        showGamePadNoMapDialog = targetIntent.getBooleanExtra("show_game_pad_no_map_dialog", true);
        isFromBattle = targetIntent.getBooleanExtra("is_from_battle", false);
        // Only without a serialized game. An external item is flagged, passed to
        // startArenaDownload, and inserted into the database.
        if (game == null) {
            game = getGameFromIntentExterner();
            if (game != null) {
                isExternalGame = true;
                startArenaDownload(game);
                GameDatabaseManager.getInstance().insertGame(game);
            }
        }
        // intent中没有游戏信息时，从ini文件中读取
        if (game == null && targetIntent.getBooleanExtra("is_from_extern_first_install", false)) {
            IniFile iniFile = new IniFile(EmuBaseActivity.getExtenrnMarkFilePath(this));
            iniFile.set("KOGameBox", "KOExtenal_Flag", true);
            showNoGamePadDialog = iniFile.getBoolean("KOGameBox", "show_no_game_pad_dialog", true);
            showGamePadNoMapDialog = iniFile.getBoolean("KOGameBox", "show_game_pad_no_map_dialog", true);
            Object game_type = iniFile.getString("KOGameBox", "KOExtenal_Game_ID", null);
            // The id is stored as a string, and an item is built only when it parses above 0.
            int gameID = Integer.parseInt(game_type.toString());
            if (gameID > 0) {
                game = new GameItem();
                game.setGameId(gameID);
                game.setName(iniFile.getString("KOGameBox", "KOExtenal_Game_NAME", null).toString());
                game.setSaveDir(iniFile.getString("KOGameBox", "KOExtenal_Game_PATH", "").toString());
                game.setPackageName(iniFile.getString("KOGameBox", "KOExtenal_Game_FILE_NAME", "")
                        .toString());
                game.setIconUrl(iniFile.getString("KOGameBox", "KOExtenal_Game_ICON_URL", "").toString());
                game.setHdImage(iniFile.getString("KOGameBox", "KOExtenal_Game_HD_URL", "").toString());
                // Size and platform are parsed from strings, with "0" as the default.
                game.setSize(Integer.parseInt(iniFile.getString("KOGameBox", "KOExtenal_Game_FILE_SIZE", "0")
                        .toString()));
                game.setGuideImage(iniFile.getString("KOGameBox", "KOExtenal_Game_GUIDE_URL", "")
                        .toString());
                game.setLanguage(iniFile.getString("KOGameBox", "KOExtenal_Game_LANG", "").toString());
                game.setEnglishName(iniFile.getString("KOGameBox", "KOExtenal_Game_NAME_EN", "")
                        .toString());
                game.setCategories(iniFile.getString("KOGameBox", "KOExtenal_Game_TAG", "").toString());
                game.setPlatform(Integer.parseInt(iniFile.getString("KOGameBox", "KOExtenal_Game_TYPE", "0")
                        .toString()));
                game.setIntro(iniFile.getString("KOGameBox", "KOExtenal_Game_DESCRIPTION", "").toString());
                game.setDownloadType(Integer.parseInt(iniFile
                        .getString("KOGameBox", "KOExtenal_Game_STATUS ", "0").toString()));
                logger.d("getGameFromIntentExterner:" + game.toString());
            }
            if (game != null) {
                isExternalGame = true;
                startArenaDownload(game);
                GameDatabaseManager.getInstance().insertGame(game);
            }
        }
        // 0 means no specific pad, which the no-game branch of applyBackground ignores.
        deviceId = targetIntent.getIntExtra(LaunchExtras.deviceIdKey, 0);
        // 获取此次进入游戏的方式
        startFrom = targetIntent.getIntExtra(LaunchExtras.startGameFromKey, 4);
        singleGameType = targetIntent.getIntExtra("single_game_type", 0);
        logger.info("processIntent() singleGameType = " + singleGameType);
        isDisplayCharacterTable = targetIntent.getBooleanExtra("is_display_character_table", false);
    }

    /**
     * 是否显示控制角色界面
     */
    private boolean isDisplayCharacterTable = false;

    /**
     * 设置手柄控制模式
     *
     * @param targetDeviceId
     */
    private boolean setGamePadMode(int targetDeviceId) {

        // Returns true only when a game exists and the guide panel is visible; then a key from any
        // device starts the game. Stats are reported only when the device maps to a player, with
        // the local-start report when startFrom is 5.
        boolean hasSetGamePad = false;
        // 引导界面显示时，按下任意键的手柄即用来进入游戏
        logger.d("mGame " + game);
        if (game != null) {
            if (gameGuideLayout.getVisibility() == View.VISIBLE) {
                Player player = GamePadManager.getInstance().getPlayer(targetDeviceId);
                if (player != null) {
                    GamePad gamePad = player.gamePad;
                    if (game != null) {
                        if (startFrom == 5) {
                            StatReporter.reportGameLocalStart(this, externalGame);
                        } else {
                            StatReporter.reportControlBool(this, game.getGameId(), gamePad, startFrom);
                        }
                    }
                }

                // The game starts even when no player matched the device.
                startGame();
                hasSetGamePad = true;
            }
        }
        return hasSetGamePad;
    }

    @Override
    public boolean handleKOKeyEvent(KOKeyEvent koKeyEvent) {
        // Only ACTION_DOWN can start the game; if it does, the event is consumed, otherwise it
        // goes to the base class.
        switch (koKeyEvent.action) {
            case KeyEvent.ACTION_DOWN:
                boolean success = setGamePadMode(koKeyEvent.deviceId);
                if (!success) {
                    return super.handleKOKeyEvent(koKeyEvent);
                } else {
                    return true;
                }
        }
        return super.handleKOKeyEvent(koKeyEvent);
    }

    @Override
    protected final int getDefaultBackgroundRes() {
        // 如果是从对战模式进来的话,背景为0,否则用父类的默认背景
        return isFromBattle ? 0 : super.getDefaultBackgroundRes();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        logger.d("test " + resultCode);
        // Results other than RESULT_OK leave the current panel unchanged.
        if (resultCode == RESULT_OK) {
            // With no game the screen existed only for the mapping, so it closes.
            if (game == null) {
                finish();
            } else {
                applyBackground();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any path that can reach startGame, which posts the delayed finish on it.
        handler = new Handler();
        this.setContentView(R.layout.ko_game_prepare_activity);
        attachBlurExtra(getIntent());
        // 检测so库是否加载
        if (!NativeLibManager.getInstance().isNativeLibsReady(this)) {
            logger.d("checkEnterLoadingLibsProgressActivity" + isExternalGame);
            if (isExternalGame) {
                startFrom = 14;
            } else {
                startFrom = this.getIntent().getIntExtra(LaunchExtras.startGameFromKey, 4);
            }
            Intent loadingIntent = new Intent(this, LoadingLibsProgressActivity.class);
            logger.d("mStartFrom:" + startFrom);
            if (5 == startFrom || startFrom == 14) {
                loadingIntent.putExtra(LaunchExtras.startGameFromKey, startFrom);
                loadingIntent.putExtra(LaunchExtras.gameKey, game);
                try {
                    game = (GameItem) getIntent().getSerializableExtra(LaunchExtras.gameKey);
                } catch (Exception e) {
                    game = null;
                }
                if (game != null) {
                    loadingIntent.putExtra(LaunchExtras.gameKey, game);
                }
            }
            startActivity(loadingIntent);
            finish();
        } else {
            // 初始化界面
            updateGamePadCount();
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Plain Android key events follow the same start-on-guide rule as handleKOKeyEvent.
        boolean hasSetGamePad = setGamePadMode(event.getDeviceId());
        if (!hasSetGamePad) {
            return super.onKeyDown(keyCode, event);
        } else {
            return hasSetGamePad;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent is re-parsed and the views and guide image re-bound for the new game; the
        // panel choice itself is left to applyBackground, which is not called here.
        attachBlurExtra(intent);
        updateGamePadCount();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the pending step and the overlay, and stops pad callbacks while paused.
        handler.removeCallbacks(delayedTask);
        hideLoading();
        GamePadManager.getInstance(getApplicationContext()).unregistOnGamePadListener(gamePadListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        GamePadManager.getInstance(getApplicationContext()).registOnGamePadListener(gamePadListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        LobbyStateHelper.refresh();
        // The panel is re-chosen each time the screen becomes visible, for example on return from
        // key mapping.
        applyBackground();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private class PrepareStepRunnable implements Runnable {
        @Override
        public void run() {
            // Hides the overlay, then re-chooses the panel.
            browseMode();
        }
    }

    /**
     * 跳转通用的
     */
    private class PrepareButtonListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Starts the game directly, without the key-press check in setGamePadMode.
            startGame();
        }
    }

    @Override
    protected final boolean isFocusNavigationEnabled() {
        // Enables focus navigation in the base class for this screen.
        return true;
    }

    @Override
    public final void onGamePadStateChanged() {
        // Pad connects and disconnects re-run the panel choice. Example: if the last pad is
        // removed and no player remains, the no-pad panel replaces the guide.
        applyBackground();
    }

    /**
     * 重新设置键盘.
     */
    private class RetryClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // Opens key mapping for the pad remembered by showNewGamePad.
            goKeyMapping();
        }
    }

    /**
     * Attached only to platform 6 remote guides. Start and cancel are ignored, so a cancelled load
     * leaves guideDisplayed false until browseMode or onPause hides the overlay.
     */
    private class ImageLoadListener implements ImageLoadingListener {
        @Override
        public void onLoadingStarted(String imageUri, View view) {
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            onGuideImageLoaded(false);
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            onGuideImageLoaded(true);
        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) {
        }
    }

}
