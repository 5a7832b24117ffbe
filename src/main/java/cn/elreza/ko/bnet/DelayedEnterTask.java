/*
 * Runnable posted after a battle report; it requests details for the given user ids through a
 * RoomUsersCallback with mode 2 and no user states.
 */
package cn.elreza.ko.bnet;

import android.app.Activity;

final class DelayedEnterTask implements Runnable{
    final BattleOverCallback callback;
    private final Activity activity;
    private final Integer[] userIds;
    DelayedEnterTask(BattleOverCallback callback, Activity activity, Integer[] userIds) {
        this.callback = callback;
        this.activity = activity;
        this.userIds = userIds;
    }

    @Override
    public final void run() {
        BattleManager.requestBattleDetail(this.activity, new RoomUsersCallback(null, 2), userIds);
    }
}
