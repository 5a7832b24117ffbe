/*
 * Static entry points that all open GamePrepareActivity, differing in which extras they attach and
 * how the screen is started. The gamepad variants open it only for a known pad that lacks a key
 * map. The game variants carry a game item and a start-source value, and the download variant
 * first converts a DownloadInfo into a GameInfo. Callers that pass a TvBaseActivity or
 * KoCoreBaseActivity get that activity's blurred start instead of a plain startActivity.
 */
package cn.elreza.ko.tv.storage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.gm.model.DownloadInfo;
import cn.elreza.ko.gm.model.GameInfo;
import cn.elreza.ko.gp.GamePadController;
import cn.elreza.ko.gp.vo.GamePad;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.app.TvBaseActivity;
import cn.elreza.ko.tv.misc.PrefKeys;
import cn.elreza.ko.util.CommonUtils;
import cn.elreza.tv.gamebox.GamePrepareActivity;
import cn.elreza.ko.core.R;

public class GamePrepareLauncher {

    private static final Logger log = Logger.getLogger(GamePrepareLauncher.class);

    /**
     * Does nothing for device ids of zero or below, for ids the controller cannot resolve, or for
     * pads that already have a key map; otherwise it starts the screen with a right-to-left slide
     * transition.
     */
    public static final void launchPrepare(Activity activity, int deviceID) {
        if (deviceID > 0) {
            GamePad pad = GamePadController.getInstance().getGamePad(deviceID);
            if (pad != null && !pad.hasKeyMap()) {
                Intent intent = new Intent(activity, GamePrepareActivity.class);
                intent.putExtra(PrefKeys.DEVICE_ID, deviceID);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
    }

    public static final void launchWithIntent(Context context, Intent intent) {
        Intent newIntent = new Intent(context, GamePrepareActivity.class);
        if (intent != null) {
            newIntent.putExtras(intent);
        }
        // Set after the copied extras, so any START_GAME_FROM value in the caller's intent is
        // replaced by 7.
        newIntent.putExtra(PrefKeys.START_GAME_FROM, 7);
        context.startActivity(newIntent);
    }

    public static final void launchGame(Context context, GameItem gameInfo, int fromData, Intent intent) {
        if (gameInfo != null) {
            Intent newIntent = new Intent(context, GamePrepareActivity.class);
            if (intent != null) {
                newIntent.putExtras(intent);
            }
            // Both extras are written after the copy, so they override same-named keys from the
            // caller's intent.
            newIntent.putExtra(PrefKeys.GAME_INFO_KEY, gameInfo);
            newIntent.putExtra(PrefKeys.START_GAME_FROM, fromData);
            context.startActivity(newIntent);
        }
    }

    public static final void launchGamePad(TvBaseActivity startedActivity, int deviceId) {
        if (deviceId > 0) {
            GamePad pad = GamePadController.getInstance().getGamePad(deviceId);
            if (pad != null && !pad.hasKeyMap()) {
                Intent intent = new Intent(startedActivity, GamePrepareActivity.class);
                intent.putExtra(PrefKeys.DEVICE_ID, deviceId);
                // Same checks as launchPrepare, but the screen is started through the activity's
                // blurred transition instead of a slide animation.
                startedActivity.startActivityBlurred(intent);
            }
        }
    }

    public static final void launchGameWithExtras(KoCoreBaseActivity startedActivity, GameItem gameInfo, int fromData) {
        if (gameInfo != null) {
            Intent newIntent = new Intent(startedActivity, GamePrepareActivity.class);
            newIntent.putExtra(PrefKeys.GAME_INFO_KEY, gameInfo);
            newIntent.putExtra(PrefKeys.START_GAME_FROM, fromData);
            startedActivity.startActivityWithBlur(newIntent);
        }
    }

    public static final void launchFromGameInfo(TvBaseActivity startedActivity, DownloadInfo downloadInfo) {

        if (downloadInfo != null) {
            GameInfo gameInfo = new GameInfo();
            gameInfo.setGameType(downloadInfo.getErrorCode());
            // The display name is the author string with every occurrence of the subtitle's volume
            // path removed; for example, if that path is "/mnt/usb" and the author is
            // "/mnt/usb/a.zip", the name becomes "/a.zip". The file name keeps the full author
            // string.
            gameInfo.setChineseName(downloadInfo.getAuthor().replace(CommonUtils.getVolumePath(downloadInfo.getSubtitle()), ""));
            gameInfo.setEnglishName(gameInfo.getChineseName());
            gameInfo.setFilePath(downloadInfo.getSubtitle());
            gameInfo.setFileName(downloadInfo.getAuthor());
            gameInfo.setFileSize(downloadInfo.getTotalBytes());


            Intent intent = new Intent(startedActivity, GamePrepareActivity.class);
            intent.putExtra(PrefKeys.GAME_INFO_KEY, gameInfo);
            intent.putExtra(PrefKeys.DOWNLOAD_INFO_KEY, downloadInfo);
            intent.putExtra(PrefKeys.START_GAME_FROM, 5);
            startedActivity.startActivityBlurred(intent);
        }

    }
}
