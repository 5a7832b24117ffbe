/*
 * Deferred battle start: the room listener posts it with a 3-second delay, and when run it calls
 * the battle activity's runBattle2.
 */
package cn.elreza.ko.tv.emu.bnet;

final class GameStartRunnable implements Runnable{
    final BNetRoomListener outer;

    private final FbaBNetActivity activity;

    GameStartRunnable(final BNetRoomListener outer, final FbaBNetActivity activity) {
        this.outer = outer;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.runBattle2();
    }
}
