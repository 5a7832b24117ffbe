package cn.elreza.ko.support.prefs;

/**
 * Second name of cn.elreza.ko.util.PrefUtils.
 */
public class PrefUtils extends cn.elreza.ko.util.PrefUtils {
}
