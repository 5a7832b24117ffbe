/*
 * Callback that receives the GameItem a user selects.
 */
package cn.elreza.ko.tv.views;

import cn.elreza.ko.gm.game.GameItem;

/**
 * 选择游戏操作
 *
 */
public interface GameSelectionListener {

	public void onGameSelected(GameItem aGameItem);

}
