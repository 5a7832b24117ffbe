package cn.elreza.ko.tv.emu;

/**
 * Defers FbaMainActivity.loadCharacterPage with the flag and two ints captured now. FbaGameSceneListener
 * passes the game id and scene index there.
 */
final class FbaMainDelayedRunnable implements Runnable {
    final FbaMainActivity activity;
    private final boolean enabled;
    private final int first;
    private final int second;

    FbaMainDelayedRunnable(FbaMainActivity activity, boolean enabled, int first, int second) {
        this.activity = activity;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }

    public final void run() {
        this.activity.loadCharacterPage(this.enabled, this.first, this.second);
    }
}
