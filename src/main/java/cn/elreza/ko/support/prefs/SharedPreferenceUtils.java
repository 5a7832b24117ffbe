package cn.elreza.ko.support.prefs;

/**
 * Second name of cn.elreza.ko.util.SharedPreferenceUtils.
 */
public class SharedPreferenceUtils extends cn.elreza.ko.util.SharedPreferenceUtils {
}
