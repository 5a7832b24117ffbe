/*
 * Waits one second on its own worker thread, then finishes the menu activity and applies the
 * menu's back and forward exit animations. If the wait is interrupted, the trace is printed and
 * the activity is still finished, just sooner.
 */
package cn.elreza.ko.tv.emu;

import cn.elreza.ko.core.R;

final class DelayedFinishThread extends Thread {
    final EmuMenuActivity menuActivity;
    DelayedFinishThread(EmuMenuActivity i) {
        super();
        this.menuActivity = i;
    }

    @Override
    public final void run() {
        try
        {
            Thread.sleep(1000);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
        menuActivity.finish();
        menuActivity.overridePendingTransition(R.anim.ez_menu_back, R.anim.ez_menu_foward);
    }
}
