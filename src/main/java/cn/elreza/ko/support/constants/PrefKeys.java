package cn.elreza.ko.support.constants;

/**
 * Second name of cn.elreza.ko.support.prefs.PrefKeys.
 */
public class PrefKeys extends cn.elreza.ko.support.prefs.PrefKeys {
}
