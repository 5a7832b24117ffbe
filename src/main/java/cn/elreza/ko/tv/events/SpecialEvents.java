package cn.elreza.ko.tv.events;

import android.content.Context;

import cn.elreza.ko.tv.stats.StatReporter;

/**
 * Statistics of the specials (game themes).
 */
public final class SpecialEvents {

    /**
     * A special is a category of games, so opening one reports a category click with its id.
     */
    public static void onSpecialOpened(Context context, int specialId) {
        StatReporter.reportCateClick(context, specialId);
    }
}
