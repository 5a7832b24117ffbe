/*
 * Key strings made by appending a suffix to this class's full name, e.g.
 * cn.elreza.app.util.AppKeysGame; gameAliasKey equals gameKey.
 */
package cn.elreza.app.util;

/**
 * App keys.
 */
public class AppKeys {
    private static final String prefix = AppKeys.class.getName();
    public static final String gameKey = prefix.concat("Game");
    public static final String koFileKey = prefix.concat("KOFile");
    public static final String gameSupportPathKey = prefix.concat("GameSupportPath");
    public static final String gameAliasKey = prefix.concat("Game");
}
