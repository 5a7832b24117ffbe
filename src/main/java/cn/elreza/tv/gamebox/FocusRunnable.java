package cn.elreza.tv.gamebox;

/**
 * Reloads the game list once a storage change has settled.
 */
final class FocusRunnable implements Runnable {

    final GamesShowActivity activity;

    FocusRunnable(GamesShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.applyBackground();
    }
}
