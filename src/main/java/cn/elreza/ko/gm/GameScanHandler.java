/*
 * Receives scan results on the handler's thread: a message with what 2 whose obj is a GameItem
 * goes to GameManager.addScannedGame, and anything else is ignored.
 */
package cn.elreza.ko.gm;

import android.os.Handler;
import android.os.Message;

import cn.elreza.ko.gm.game.GameItem;

/**
 * 本地游戏扫描消息处理器
 *
 */
final class GameScanHandler extends Handler {

	final GameManager manager;

	public GameScanHandler(GameManager manager) {
		this.manager = manager;
	}

	@Override
	public final void handleMessage(Message msg) {
		Object data = msg.obj;
		switch (msg.what) {

		case 2:
			if (data instanceof GameItem) {
				GameManager.addScannedGame(manager, (GameItem) data);
			}
			break;
		}
	}
}
