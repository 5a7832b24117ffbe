/*
 * Puts initial focus on one EmuMenuActivity button chosen by menuConfig: 0 settings, 1 quit, 2
 * continue. Any other value leaves focus unchanged.
 */
package cn.elreza.ko.tv.emu;

final class MenuActivityFocusRunnable implements Runnable {
    final EmuMenuActivity activity;

    MenuActivityFocusRunnable(EmuMenuActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        switch(activity.menuConfig) {
            case 0:
                activity.settingButton.requestFocus();
                break;
            case 1:
                activity.quitButton.requestFocus();
                break;
            case 2:
                activity.continueButton.requestFocus();
        }

    }
}
