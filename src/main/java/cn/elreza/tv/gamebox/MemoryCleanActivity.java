/*
 * Shows a memory-cleaning step before a game starts, then hands off to the matching emulator or
 * battle screen. onCreate reads the launch extras into fields, creates a MainThreadCallback and
 * starts a MemoryCleanThread. cleanMemory frees memory through the native helper and ends by
 * running that callback. launchGame reads the same fields to pick the target activity, forwards
 * the extras and finishes this screen, or shows an unsupported-game toast and schedules
 * MemoryCleanFinishRunnable. Destroying this activity ends the whole process.
 */
package cn.elreza.tv.gamebox;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import cn.elreza.ko.core.R;
import cn.elreza.ko.emu.EmuIntentKeys;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.battle.data.BattleGameConfig;
import cn.elreza.ko.tv.emu.FbaMainActivity;
import cn.elreza.ko.tv.emu.FcMainActivity;
import cn.elreza.ko.tv.emu.GbaMainActivity;
import cn.elreza.ko.tv.emu.MameMainActivity;
import cn.elreza.ko.tv.emu.PspMainActivity;
import cn.elreza.ko.tv.emu.SFcMainActivity;
import cn.elreza.ko.tv.emu.bnet.BNetLevelModePrepareActivity;
import cn.elreza.ko.tv.emu.bnet.BNetPrepareActivity;
import cn.elreza.ko.tv.emu.teaching.FbaNoviceTeachingActivity;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.path.EmuPathManager;
import cn.elreza.ko.tv.system.MemoryHelper;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.tv.gamebox.jni.JNIGameHelper;

import java.io.File;

/**
 * 清理
 */
public class MemoryCleanActivity extends Activity {
    static final Logger logger = Logger.getLogger(MemoryCleanActivity.class);

    /**
     * 是否显示字符表
     */
    boolean displayCharacterTable = false;

    /**
     * 单机游戏类型
     */
    int singleGameType;

    /**
     * 是否由外部启动
     */
    boolean fromExternLaunch = false;

    /**
     * 游戏的信息
     */
    GameItem gameInfo;

    /**
     * 进入的类型
     */
    int sourceType;
    /**
     * Created and started in onCreate with this activity; nothing else in the class touches it
     * after that.
     */
    private Thread cleanThread;
    /**
     * Run by cleanMemory once cleaning ends; it is set in onCreate, so cleanMemory relies on
     * onCreate having run first.
     */
    ThreadCallback cleanCallback;

    /**
     * 是否来自对战
     */
    boolean fromBattle;

    /**
     * 根据游戏类型启动对应的模拟器页面，对战时启动对战准备页面
     */
    static void launchGame(MemoryCleanActivity activity) {
        // A null gameInfo, from a missing extra or a failed cast in onCreate, goes to the
        // unsupported branch at the end.
        if (activity.gameInfo != null) {
            // 游戏 100011 改以类型 5 启动
            if (activity.gameInfo.getGameType() == 0 && activity.gameInfo.getGameId() == 100011) {
                // The new type is written into gameInfo itself, so both the switch below and the
                // GameItem forwarded in the intent see type 5 and use the FBA screens.
                activity.gameInfo.setGameType(5);
            }
            int gameType = activity.gameInfo.getGameType();
            Intent intent = null;
            // Only the single-player path checks that the game file exists; the battle path builds
            // its intent from the game id alone.
            if (!activity.fromBattle) {
                EmuPathManager.init(activity);
                String mainPath = EmuPathManager.getMainPath(activity, gameType);
                // The game file is folder plus name, e.g. folder /roms and name game.zip give
                // /roms/game.zip. If it is absent the screen closes at once with a toast.
                String gameFilePath = activity.gameInfo.getFilePath() + File.separator + activity.gameInfo.getFileName();
                if (!new File(gameFilePath).exists()) {
                    ToastUtils.showToast(activity, R.string.ko_no_game_file);
                    activity.finish();
                    return;
                }
                // Each emulator gets its root path in a different form: types 0 and 5 get a
                // trailing separator, type 4 gets the roms subfolder, and types 2, 3 and 6 get the
                // bare path. Type 1 and any other value leave intent null.
                switch (gameType) {
                    case 0:
                        intent = new Intent(activity, MameMainActivity.class);
                        intent.putExtra(EmuIntentKeys.romPathKey, mainPath.concat(File.separator));
                        break;
                    case 2:
                        intent = new Intent(activity, FcMainActivity.class);
                        intent.putExtra(EmuIntentKeys.romPathKey, mainPath);
                        break;
                    case 3:
                        intent = new Intent(activity, SFcMainActivity.class);
                        intent.putExtra(EmuIntentKeys.romPathKey, mainPath);
                        break;
                    case 4:
                        intent = new Intent(activity, GbaMainActivity.class);
                        intent.putExtra(EmuIntentKeys.romPathKey, mainPath.concat(File.separator).concat("roms"));
                        break;
                    case 5:
                        // Single game type 5 selects the novice teaching screen instead of the
                        // normal FBA screen. Both screens receive the single game type and the
                        // source type.
                        if (activity.singleGameType == 5) {
                            intent = new Intent(activity, FbaNoviceTeachingActivity.class);
                        } else {
                            intent = new Intent(activity, FbaMainActivity.class);
                        }
                        intent.putExtra(EmuIntentKeys.romPathKey, mainPath.concat(File.separator));
                        intent.putExtra("single_game_type", activity.singleGameType);
                        intent.putExtra(LaunchExtras.startGameFromKey, activity.sourceType);
                        break;
                    case 6:
                        intent = new Intent(activity, PspMainActivity.class);
                        intent.putExtra(EmuIntentKeys.romPathKey, mainPath);
                        break;
                    default:
                        break;
                }
            } else {
                // Battle type 1 opens the level-mode prepare screen; every other value opens the
                // regular prepare screen.
                int battleGameType = BattleGameConfig.getBattleGameType(activity.gameInfo.getGameId());
                if (battleGameType == 1) {
                    intent = new Intent(activity, BNetLevelModePrepareActivity.class);
                } else {
                    intent = new Intent(activity, BNetPrepareActivity.class);
                }
                logger.dd("FromBattle GameID[%d],  BattleGameType=%d", activity.gameInfo.getGameId(), battleGameType);
            }
            // These three extras are added for every target, single-player or battle.
            if (intent != null) {
                intent.putExtra("is_from_extern_Launch", activity.fromExternLaunch);
                intent.putExtra("is_display_character_table", activity.displayCharacterTable);
                intent.putExtra(EmuIntentKeys.gameItemKey, activity.gameInfo);
                activity.startActivity(intent);
                activity.finish();
            } else {
                ToastUtils.showToast(activity, R.string.ko_not_support_game);
                // For an unsupported type the screen stays open for 4 seconds while the toast
                // shows, then MemoryCleanFinishRunnable runs.
                new Handler().postDelayed(new MemoryCleanFinishRunnable(activity), 4000L);
            }
        } else {
            ToastUtils.showToast(activity, R.string.ko_not_support_game);
            new Handler().postDelayed(new MemoryCleanFinishRunnable(activity), 4000L);
        }
    }

    /**
     * 可用内存低于 170MB 时清理内存，最多两次，结束后通知回调
     */
    static void cleanMemory(MemoryCleanActivity activity) {
        new MemoryHelper();
        MemoryHelper.init(activity);
        // 178257920 bytes is 170 MB (170 × 1024 × 1024). The loop runs while free memory is below
        // that and at most twice. Free memory is read again on each pass, so the loop stops as
        // soon as a pass lifts it above 170 MB.
        for (int i = 0; MemoryHelper.getMemoryInfo(activity).availMem < 178257920L && i < 2; i++) {
            // Requests the shortfall in MB: with 120 MB free, 170 - 120 = 50 is passed.
            JNIGameHelper.memoryClean(170 - (int) (MemoryHelper.getMemoryInfo(activity).availMem / 1024L / 1024L));
            try {
                // Gives the native clean one second before it is stopped. An interrupted sleep is
                // only printed, and the stop still runs.
                Thread.sleep(1000L);
            } catch (Exception e) {
                e.printStackTrace();
            }
            JNIGameHelper.stopMemoryClean();
        }
        // Runs whether or not any cleaning pass took place.
        activity.cleanCallback.execute();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        try {
            // A missing extra or a failed cast leaves gameInfo null, which launchGame treats as an
            // unsupported game.
            gameInfo = (GameItem) intent.getSerializableExtra((LaunchExtras.gameItemKey));
        } catch (Exception e) {
            e.printStackTrace();
            gameInfo = null;
        }
        fromBattle = intent.getBooleanExtra("is_from_battle", false);
        // Defaults to 4 when the extra is absent; it is forwarded only for FBA games.
        sourceType = intent.getIntExtra(LaunchExtras.startGameFromKey, 4);
        displayCharacterTable = intent.getBooleanExtra("is_display_character_table", false);

        singleGameType = intent.getIntExtra("single_game_type", 0);
        fromExternLaunch = intent.getBooleanExtra("is_from_extern_Launch",false);

        cleanCallback = new MainThreadCallback(this);
        // All fields are read before the thread starts, so the cleaning path and launchGame see
        // the final values.
        cleanThread = new MemoryCleanThread(this);
        cleanThread.start();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the whole app process whenever this screen is destroyed.
        System.exit(0);
        cleanCallback = null;
    }

}
