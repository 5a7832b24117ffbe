/*
 * Static helpers that resize the FBA screen or open the emulator menu dialog, with the game and
 * menu settings packed into an Intent.
 */
package cn.elreza.ko.tv.emu;

import android.app.Activity;
import android.content.Intent;

import cn.elreza.emulator.EmuBaseActivity;
import cn.elreza.emulator.EmulatorCallbackHolder;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.misc.LaunchExtras;

public class EmuMenuLauncher {
    private static final Logger logger = Logger.getLogger(EmuMenuLauncher.class);

    public static void switchScreenSize(Activity activity) {
        // Null, or any activity other than FbaMainActivity, is ignored.
        if (activity != null && activity instanceof FbaMainActivity) {
            ((FbaMainActivity) activity).onSwitchScreenSizeEvent();
        }
    }

    public static void showMenu(EmuBaseActivity emuBaseActivity, GameItem game, int slot, int mode, boolean fullscreen, int pendingOption) {
        Intent intent = new Intent();
        intent.putExtra(LaunchExtras.rootKeyA, game);
        intent.putExtra(LaunchExtras.menuConfigKey, mode);
        intent.putExtra("is_fba_battle", fullscreen);
        intent.putExtra("single_game_type", pendingOption);
        // A screenshot is requested only for a positive slot, so slot 0 skips it.
        if (slot > 0) {
            EmulatorCallbackHolder.getInstance().requestScreenShot();
        }
        //类型为6的游戏设置手柄处理模式
        if (game.getGameType() == 6) {
            // This static field is shared by every GamePadKeyHandler instance.
            GamePadKeyHandler.gameMode = 1;
        }
        // The pause happens before the dialog is shown, and only when fullscreen is false.
        if(!fullscreen){
            EmulatorCallbackHolder.getInstance().pauseGame();
        }
        emuBaseActivity.showMenuDialog(intent);
    }
}
