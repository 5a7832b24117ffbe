/*
 * Finishes the menu activity and applies its exit animation pair at once, on whichever thread
 * executes run, with no delay.
 */
package cn.elreza.ko.tv.emu;

import cn.elreza.ko.core.R;

final class FinishThread extends Thread {
    final EmuMenuActivity menuActivity;
    FinishThread(EmuMenuActivity i) {
        this.menuActivity = i;
    }

    @Override
    public final void run() {
        menuActivity.finish();
        menuActivity.overridePendingTransition(R.anim.ez_menu_back, R.anim.ez_menu_foward);
    }
}
