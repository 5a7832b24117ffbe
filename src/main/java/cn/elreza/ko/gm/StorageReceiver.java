/*
 * onReceive only reads the action and the data URI path, then starts a new StorageEventThread for
 * each broadcast, so the game updates run off the receiving thread.
 */
package cn.elreza.ko.gm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 存储系统广播事件接收器
 *
 */
final class StorageReceiver extends BroadcastReceiver {

	final GameManager manager;

	StorageReceiver(GameManager manager) {
		this.manager = manager;
	}
	
	@Override
	public final void onReceive(final Context context, Intent intent) {
		String action = intent.getAction();
		String path = intent.getData().getPath();

		new StorageEventThread(this, action, path, context).start();
	}
}
