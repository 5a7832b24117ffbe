package cn.elreza.ko.tv.stats;

/**
 * A game click on a category page: the click type (download click code 5..9), the game, its
 * category and where the click came from.
 */
public final class ClickEvent {
    public int type;
    public int gameId;
    public int categoryId;
    public int sourceType;
}
