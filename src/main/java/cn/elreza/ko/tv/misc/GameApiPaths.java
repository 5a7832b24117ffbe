/*
 * Holds the request file names given to ApiRequest; requestLevelConfig builds its recommend
 * request from recommendFile.
 */
package cn.elreza.ko.tv.misc;

public final class GameApiPaths {

    public static String recommendFile = "game_recommend.fcg";
    public static String themeFile = "game_theme.fcg";
    public static String cateFile = "game_cate.fcg";
    public static String cateGameFile = "game_cate_game.fcg";
}
