/*
 * Performs the work for one storage broadcast on its own thread. A mount removes missing games and
 * then sends 2100 to taskListener, an eject passes the path to onStorageEjected, and a removal
 * recycles games and sends 2101. Other actions do nothing.
 */
package cn.elreza.ko.gm;

import android.content.Context;
import android.content.Intent;

final class StorageEventThread extends Thread {
	final StorageReceiver receiver;
	private final String action;
	private final String path;
	private final Context context;
	
    StorageEventThread(StorageReceiver receiver, String action, String path, Context context) {
    	this.receiver = receiver;
    	this.action = action;
    	this.path = path;
    	this.context = context;
    }
    
    @Override
    public final void run() {
		if (Intent.ACTION_MEDIA_MOUNTED.equals(action)) {
			receiver.manager.cleanupMissingGames();
			receiver.manager.taskListener.sendEmptyMessage(2100);
		} else if (Intent.ACTION_MEDIA_EJECT.equals(action)) {
			receiver.manager.onStorageEjected(path);
		} else if (Intent.ACTION_MEDIA_REMOVED.equals(action)) {
			receiver.manager.recycleGames(context);
			receiver.manager.taskListener.sendEmptyMessage(2101);
		}
		super.run();
    }
}
