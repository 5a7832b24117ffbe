/*
 * Closes the menu activity right away with its exit animation pair when run, taking the same steps
 * as FinishThread.
 */
package cn.elreza.ko.tv.emu;

import cn.elreza.ko.core.R;

final class ImmediateFinishThread extends Thread {
    final EmuMenuActivity menuActivity;
    ImmediateFinishThread(EmuMenuActivity i) {
        this.menuActivity = i;
    }

    @Override
    public final void run() {
        menuActivity.finish();
        menuActivity.overridePendingTransition(R.anim.ez_menu_back, R.anim.ez_menu_foward);
    }
}
