/*
 * Routes a game item to the way it should start. In the activity-based methods, platform 7 items
 * (and also platform 8 in startGameFromBattle) open the installed app by package name or, if it is
 * absent, install the file from the item's save directory. launchGame only tries to start the app
 * and shows a toast on failure. All other items go to GamePrepareActivity, with the item and a
 * start-from code as intent extras. launchGame also keeps the last launched item name in static
 * state, and when it changes it stops the running emulator first.
 */
package cn.elreza.ko.tv.storage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.elreza.emulator.EmulatorCallbackHolder;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.game.GameFileInfo;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.util.ApkUtils;
import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.ko.util.PackageUtils;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.tv.gamebox.GamePrepareActivity;

import java.io.File;

/**
 * 启动游戏
 */
public class GameLauncher {
    private static final Logger logger = Logger.getLogger(GameLauncher.class);
    /**
     * Holds the item name, not an id; launchGame compares it to decide whether the running
     * emulator must be quit.
     */
    private static String lastGameId;

    private static void launchGameOrInstall(Activity acitivity, GameItem gameItem) {
        // 判断当前应用是否已经安装了。
        String sourceName = gameItem.getSourceName();
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, which is what sends control to the install branch.
        Intent startIntent = acitivity.getPackageManager().getLaunchIntentForPackage(sourceName);
        if (startIntent != null) {
            acitivity.startActivity(startIntent);
        } else {
            // The install path joins the save directory and the package name as a file name, e.g.
            // "/sdcard/KOGameBox/APK" and "game.apk" give "/sdcard/KOGameBox/APK/game.apk".
            StringBuffer installPath = new StringBuffer(gameItem.getSaveDir());
            installPath.append(File.separator).append(gameItem.getPackageName());
            ApkUtils.install(acitivity, installPath.toString());
        }
    }

    public static final void startGamePrepare(Context context,Intent intent){
    	// begin launch the GamePrepareActivity.
    	Intent startIntent = new Intent(context, GamePrepareActivity.class);
    	if(intent != null) {
			startIntent.putExtras(intent);
		}
    	// Put after putExtras, so start-from 7 replaces any startGameFromKey value copied from the
    	// caller's intent.
    	startIntent.putExtra(LaunchExtras.startGameFromKey, 7);
    	context.startActivity(startIntent);
    }
    
    /**
     * 启动游戏
     */
    public static final void launchGame(Context context, GameItem item, int startFrom, Intent intent) {
        if(item != null) {
            // TextUtils.equals accepts nulls: on the first call lastGameId is null, so any named
            // item takes the quit path. Launching the same name again leaves the running emulator
            // alone.
            if (!TextUtils.equals(lastGameId, item.getName())) {
                lastGameId = item.getName();
                Intent psPQuitIntent = new Intent();
                psPQuitIntent.setAction("cn.elreza.ko.tv.receivers.VGPPspQuitReceiver");
                context.sendBroadcast(psPQuitIntent);
                // The PSP quit broadcast and the emulator quit are both issued before the new game
                // is started, so the previous session is asked to end first.
                EmulatorCallbackHolder.getInstance().quitEmulator();
            }
        	if (item.getPlatform() == 7) {
                String realPackageName = item.getSourceName();
                boolean failed = true;
                // failed starts as true, so the toast covers both an empty source name and
                // startApp returning false.
                if (!TextUtils.isEmpty(realPackageName)) {
                    failed = !PackageUtils.startApp(context, realPackageName);
                }
                if (failed) {
                    ToastUtils.showToast(context, R.string.ko_no_game_file);
                }
            } else {
                // begin launch the GamePrepareActivity.
                Intent startIntent = new Intent(context, GamePrepareActivity.class);
                // Caller extras are copied first, so the item and start-from values put afterwards
                // win over any extras with the same keys.
                if(intent != null) {
                	startIntent.putExtras(intent);
                }
                // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the
                // application context.
                startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startIntent.putExtra(LaunchExtras.rootKeyA, item);
                startIntent.putExtra(LaunchExtras.startGameFromKey, startFrom);
                context.startActivity(startIntent);
            }
        }
    }


    /**
     * 启动游戏
     *
     * @param activity The activity
     * @param item     The game item
     */
    public static final void startGame(KoCoreBaseActivity activity, GameItem item) {

        if (item != null) {
            // Unlike startGameFromBattle, a platform 8 item here goes to GamePrepareActivity. The
            // start-from code is fixed at 13 and single_game_type at 5.
            if (item.getPlatform() == 7) {
                launchGameOrInstall(activity, item);
            } else {
                // begin launch the GamePrepareActivity.
                Intent startIntent = new Intent(activity, GamePrepareActivity.class);
                startIntent.putExtra(LaunchExtras.rootKeyA, item);
                startIntent.putExtra(LaunchExtras.startGameFromKey, 13);
                startIntent.putExtra("is_from_battle", false);
                startIntent.putExtra("single_game_type", 5);
                activity.startActivityWithBlur(startIntent);
            }
        }

    }


    /**
     * 带游戏模式的启动游戏
     *
     * @param acitivity The activity
     * @param item      the game item.
     */
    public static final void startGameWithType(KoCoreBaseActivity acitivity, GameItem item, int startFrom) {
        // Same routing as a battle launch, with is_from_battle forced to false.
        startGameFromBattle(acitivity, item, startFrom, false);
    }

    /**
     * 带游戏模式的启动游戏
     *
     * @param acitivity The activity
     * @param item      the game item.
     */
    public static final void startGameFromBattle(KoCoreBaseActivity acitivity, GameItem item, int startFrom, boolean isFromBattle) {
        if (item != null) {
            // Both platform 7 and platform 8 go to app launch or install here.
            if (item.getPlatform() == 7 || item.getPlatform() == 8) {
                launchGameOrInstall(acitivity, item);
            } else {
                // begin launch the GamePrepareActivity.
                Intent startIntent = new Intent(acitivity, GamePrepareActivity.class);
                startIntent.putExtra(LaunchExtras.rootKeyA, item);
                startIntent.putExtra(LaunchExtras.startGameFromKey, startFrom);
                startIntent.putExtra("is_from_battle", isFromBattle);
                acitivity.startActivityWithBlur(startIntent);
            }
        }
    }


    /**
     * 带游戏模式的启动游戏
     *
     * @param activity The activity
     * @param item     the game item.
     * @param startFrom 表示是从什么地方启动游戏的。
     */
    public static final void startGameWithSingleType(KoCoreBaseActivity activity, GameItem item, int startFrom, int gameType) {

        if (item != null) {
            if (item.getPlatform() == 7) {
                launchGameOrInstall(activity, item);
            } else {
                // begin launch the GamePrepareActivity.
                Intent startIntent = new Intent(activity, GamePrepareActivity.class);
                startIntent.putExtra(LaunchExtras.rootKeyA, item);
                startIntent.putExtra(LaunchExtras.startGameFromKey, startFrom);
                startIntent.putExtra("is_from_battle", false);
                startIntent.putExtra("single_game_type", gameType);
                // Among these launch methods, only this one sets is_display_character_table; the
                // others leave it unset.
                startIntent.putExtra("is_display_character_table", true);
                activity.startActivityWithBlur(startIntent);
            }
        }
    }


    // 从游戏文件启动游戏
    public static final void startGameFromFile(KoCoreBaseActivity activity, GameFileInfo file){
        if (file != null) {
            GameItem gameItem = new GameItem();
            gameItem.setEnglishName(file.getTitle());
            // The extension text is removed only where it ends the name.
            String extension = FileSystemUtils.getExtension(file.getFilePath());
            String fileName = file.getFileName();
            // For example, fileName "kof97.zip" with extension ".zip" gives "kof97". An empty
            // extension, or a name not ending in it, keeps the file name whole.
            gameItem.setName(!TextUtils.isEmpty(extension) && fileName.endsWith(extension)
                    ? fileName.substring(0, fileName.length() - extension.length()) : fileName);
            gameItem.setSaveDir(file.getFilePath());
            gameItem.setPackageName(file.getFileName());
            gameItem.setSize(file.getSize());

            // begin launch the GamePrepareActivity.
            Intent startIntent = new Intent(activity, GamePrepareActivity.class);
            startIntent.putExtra(LaunchExtras.rootKeyA, gameItem);
            // The original file info travels alongside the synthetic item under rootKeyB, with
            // start-from code 5.
            startIntent.putExtra(LaunchExtras.rootKeyB, file);
            startIntent.putExtra(LaunchExtras.startGameFromKey, 5);
            activity.startActivityWithBlur(startIntent);
        }
    }
}
