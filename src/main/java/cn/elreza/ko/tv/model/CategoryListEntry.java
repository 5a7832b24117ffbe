package cn.elreza.ko.tv.model;

/**
 * A category tile of game_cate.fcg: the CategoryInfo fields (position 1..20 picks the tile).
 */
public class CategoryListEntry extends CategoryInfo {
}
