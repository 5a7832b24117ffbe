/*
 * Moves focus to one menu button chosen by the activity's menuConfig: 0 selects settings, 1 quit
 * and 2 continue.
 */
package cn.elreza.ko.tv.emu;

final class FocusRunnable implements Runnable {
    final EmuMenuActivity menuActivity;
    FocusRunnable(EmuMenuActivity i) {
        this.menuActivity = i;
    }

    @Override
    public final void run() {
        // Any other value leaves focus unchanged; the button fields are read directly, so they
        // must be assigned before this runs.
        switch (menuActivity.menuConfig)
        {
            case 0 :
                menuActivity.settingButton.requestFocus();
                break;
            case 1 :
                menuActivity.quitButton.requestFocus();
                break;
            case 2 :
                menuActivity.continueButton.requestFocus();
                break;
        }
    }
}
