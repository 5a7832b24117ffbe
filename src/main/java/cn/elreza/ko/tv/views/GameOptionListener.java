package cn.elreza.ko.tv.views;

import cn.elreza.ko.gm.game.GameItem;

/**
 *
 * Game Option Listener.
 *
 */
public interface GameOptionListener {

    /**
     * Option event
     *
     * @param game Game Item
     * @param actionId Action ID
     */
    void onOptionAction(GameItem game, int actionId);
}
