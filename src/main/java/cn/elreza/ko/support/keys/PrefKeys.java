package cn.elreza.ko.support.keys;

/**
 * Second name of cn.elreza.ko.support.prefs.PrefKeys.
 */
public class PrefKeys extends cn.elreza.ko.support.prefs.PrefKeys {
}
