package cn.elreza.ko.tv.event;

import android.content.Context;

import cn.elreza.ko.tv.stats.StatReporter;

/**
 * Statistics of the battle rooms.
 */
public final class RoomEvents {

    /**
     * A room change reports the ChangeBattleRoom event (code 31).
     */
    public static void onChangeRoom(Context context) {
        StatReporter.reportUserLoginStat(context);
    }
}
