/*
 * Copies a click's four fields, in order, into a StatsEvent's first to fourth values and sends it
 * as a download click.
 */
package cn.elreza.ko.tv.stats;

import android.content.Context;

/**
 * Reports a ClickEvent as the download click statistic (game_downclick).
 */
public final class ClickReporter {

    public static void report(Context context, ClickEvent click) {
        // A null click sends nothing.
        if (click == null) {
            return;
        }
        StatsEvent event = new StatsEvent();
        event.firstValue = click.type;
        event.secondValue = click.gameId;
        event.thirdValue = click.categoryId;
        event.fourthValue = click.sourceType;
        StatReporter.reportDownloadClick(context, event);
    }
}
