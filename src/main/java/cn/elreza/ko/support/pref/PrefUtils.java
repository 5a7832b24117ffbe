package cn.elreza.ko.support.pref;

/**
 * Second name of cn.elreza.ko.util.PrefUtils.
 */
public class PrefUtils extends cn.elreza.ko.util.PrefUtils {
}
