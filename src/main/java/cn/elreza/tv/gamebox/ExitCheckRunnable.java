/*
 * Calls applyBackground on the games activity only if its window still has focus when the runnable
 * runs.
 */
package cn.elreza.tv.gamebox;

final class ExitCheckRunnable implements Runnable {

    final GamesShowActivity activity;

    ExitCheckRunnable(GamesShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.hasWindowFocus()) {
            activity.applyBackground();
        }
    }
}
