package cn.elreza.ko.tv.stats;

import android.content.Context;

/**
 * The key mapping statistics under the name the mapping screens use; the report itself is
 * cn.elreza.ko.tv.report.StatsReporter's.
 */
public final class StatsReporter {

    /**
     * The mapping result status 1, 2 or 3.
     */
    public static void reportKeyMapResult(Context context, int status) {
        cn.elreza.ko.tv.report.StatsReporter.reportControlMapStatusUp(context, status);
    }
}
