/*
 * Builds the menu intent for a game, carrying the game and menu mode as extras, and starts it
 * through a DelayedLaunchThread after delayMs milliseconds.
 */
package cn.elreza.ko.tv.emu;

import android.app.Activity;
import android.content.Intent;

import cn.elreza.emulator.EmulatorCore;
import cn.elreza.ko.gm.model.GameInfo;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.misc.PrefKeys;

public class MenuLauncher {

	static final Logger logger = Logger.getLogger(MenuLauncher.class);

	public static void launchMenu(Activity activity, GameInfo game, int delayMs, int menumode) {
		Intent launchIntent = new Intent();
		// game type 6 uses the PSP menu
		if (game.getGameType() == 6) {
			launchIntent.setClass(activity, PspMenuActivity.class);
		} else {
			launchIntent.setClass(activity, EmuMenuActivity.class);
		}
		launchIntent.putExtra(PrefKeys.BASE_A_KEY, game);
		launchIntent.putExtra(PrefKeys.MENU_CONFIG, menumode);
		logger.d("gl startShotScreen:" + System.currentTimeMillis());
        // The screenshot starts only when there is a delay to wait out; with 0 the menu opens at
        // once without one.
        if (delayMs > 0) {
            EmulatorCore.getInstance().startShotScreen();
        }
        Thread td = new DelayedLaunchThread(delayMs,activity, launchIntent);
		td.start();
        // Set on the caller's thread right after the launch thread starts, so the flag can change
        // before the menu activity actually opens.
        if (game.getGameType() == 6) {
            PadEventHandler.pendingMenuState = 1;
        }
	}

}
