/*
 * Decides whether the language is Chinese, from either the JVM default locale or a Context's
 * resource configuration, and maps that answer to the numeric system type sent to the server.
 */
package cn.elreza.ko.util;

import android.content.Context;

import java.util.Locale;

/**
 * 国际化工具.
 */
public class I18NUtils {
    /**
     * System type sent to the server as stype / sysLanguage.
     */
    public static final int KO_SYSTEM_TYPE_CHINESE = 1;
    public static final int KO_SYSTEM_TYPE_OTHER = 2;

    public static boolean isChineseSystem() {
        return isChinese(Locale.getDefault());
    }

    public static boolean isChineseSystem(Context context) {
        return isChinese(context.getResources().getConfiguration().locale);
    }

    /**
     * Only the language code is compared, so zh_CN and zh_TW both match; a null locale gives
     * false.
     */
    private static boolean isChinese(Locale locale) {
        return locale != null && "zh".equals(locale.getLanguage());
    }

    /**
     * Gives 1 for a Chinese configuration and 2 for any other.
     */
    public static int getKoSystemType(Context context) {
        return isChineseSystem(context) ? KO_SYSTEM_TYPE_CHINESE : KO_SYSTEM_TYPE_OTHER;
    }
}
