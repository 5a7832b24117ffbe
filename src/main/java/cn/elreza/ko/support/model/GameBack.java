package cn.elreza.ko.support.model;

import cn.elreza.ko.support.guid.GuidData;

/**
 * Answer of a game feedback report (game_back.fcg).
 */
public class GameBack extends GuidData {
    private static final long serialVersionUID = 1L;
}
