/*
 * Formats millisecond timestamps for display: a relative "how long ago" text, a "today" title, and
 * checks for whether a time falls on the current day. Day checks format both times with the shared
 * yyyy-MM-dd pattern in the default locale and time zone, then compare the strings.
 */
package cn.elreza.ko.util;

import android.content.Context;

import cn.elreza.ko.core.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间处理工具类.
 *
 */
public class DateTimeUtils {

    // 一小时的毫秒数
    public static final int ONE_HOURS = 60 * 60 * 1000;

    // 一"天"的毫秒数
    public static final int ONE_DAY = 24 * 60 * 60 * 1000;

    // 一分钟的毫秒数
    public static final int ONE_MINUTES = 60 * 1000;

    // 日期格式
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    // 时间格式
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    /**
     * 计算从当前时间起的时间差描述.
     * @param context Context
     * @param time 时间戳
     */
    public static String computeHowLongAgo(Context context, long time) {
        // Example: 2.5 hours ago gives an offset of 9,000,000, and 9,000,000 / 3,600,000 = 2 hours
        // ago. An offset of exactly one day lands in the hours branch as 24 hours; a time in the
        // future gives a negative offset and reads as just now.
        final long offset = System.currentTimeMillis() - time;
        if (offset > ONE_DAY) {
            return dateFormat.format(new Date(time));
        } else if (offset > ONE_HOURS) {
            int hours = (int) (offset / ONE_HOURS);
            return context.getString(R.string.hours_ago, hours);
        } else if (offset > ONE_MINUTES) {
            int minutes = (int) (offset / ONE_MINUTES);
            return context.getString(R.string.minutes_ago, minutes);
        } else {
            return context.getString(R.string.just_now);
        }
    }

    /**
     * 如果判断日期是当天，则返回"今天"，否则返回格式化后的日期.
     * @param context Context
     * @param date 时间戳
     */
    public static String getTimeTitle(Context context, long date) {
        long currentTime = System.currentTimeMillis();
        // Same calendar-day string test as isToday, then the full date for any other day, past or
        // future.
        if (dateFormat.format(new Date(date)).equals(
                dateFormat.format(new Date(currentTime)))) {
            return context.getString(R.string.today);
        }
        return dateFormat.format(new Date(date));
    }



    /**
     * 日期是否为今天.
     *
     * @param date 时间戳
     */
    public static boolean isToday(long date) {
        return dateFormat.format(new Date(date)).equals(
                dateFormat.format(new Date()));
    }

    /**
     * 是否是今天，并且时间早于当前时间.
     *
     * @param date 时间戳
     */
    public static boolean isTodayAndBeforeNow(long date) {
        // True only for an earlier time on the current calendar day; a later time today gives
        // false.
        return isToday(date) && date < System.currentTimeMillis();
    }

}
