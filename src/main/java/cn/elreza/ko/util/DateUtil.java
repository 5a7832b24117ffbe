package cn.elreza.ko.util;

/**
 * Date text of the response cache; the body is FormatUtils'.
 */
public class DateUtil {
    public static String formatDate(long time) {
        return FormatUtils.parseDate(time);
    }
}
