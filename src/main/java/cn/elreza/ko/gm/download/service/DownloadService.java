/*
 * Android service that sits between bound callers and the shared DownloadEngine: callers get the
 * service through DownLoadBinder, and its task and game methods forward work to the engine.
 * EngineNotifyHandler is handed to the engine in initEngine2 and is also used by addGame; the
 * messages it receives end up in the synchronized broadcast methods, which pass each event to
 * every registered DownloadListener2. onCreate must run before anything else, because it assigns
 * the engine, the handler and the listener list. It also registers a package receiver that keeps
 * local game records in step with installs and uninstalls, and onDestroy shuts the engine down and
 * unregisters that receiver.
 */
package cn.elreza.ko.gm.download.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.database.GameDatabaseManager;
import cn.elreza.ko.gm.download.core.DownloadEngine;
import cn.elreza.ko.gm.download.core.DownloadErrorMessages;
import cn.elreza.ko.gm.download.listener.DownloadListener2;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.DeviceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 下载API
 */
public class DownloadService extends Service {
	
	/**
	 * Package-visible so EngineNotifyHandler and the nested receiver log through the same logger.
	 */
	static final Logger LOGGER = Logger.getLogger(DownloadService.class);

	/**
	 * Built once around the service itself; onBind returns this same object for every binding, and
	 * getService gives the caller the service so it can call its public methods directly.
	 */
	private final IBinder binder = new DownLoadBinder(this);

	private DownloadEngine engine;	
	private EngineNotifyHandler handler;
	
	/**
	 * Guarded by the service's monitor: addListener, removeListener and every broadcast method are
	 * synchronized, so the list is not changed while a broadcast walks it. Null until onCreate
	 * runs.
	 */
	private List<DownloadListener2> listeners;
	private AppStatusBroadcastReceiver appStatusReceiver;
	
	/**
	 * Reports a rejected add to every listener as a failure, with a readable message looked up
	 * from the error code; addGame's 1103 messages land here through the handler. Each listener
	 * call is caught on its own, so a listener that throws is logged and the remaining listeners
	 * are still called.
	 */
	synchronized void broadcastTaskAddedEvent(int id, int errorCode) {
		
		if (listeners.size() > 0) {
			for (int i = 0, j = listeners.size(); i < j; i++) {
				try {
					listeners.get(i).onDownloadFailed(id, errorCode, DownloadErrorMessages.getErrorMessage(this, errorCode));
					
				} catch (Exception e) {
					
					LOGGER.d("broadcastTaskAddedEvent.error " + e.toString());
				}
			}
		}
	}
	
	synchronized void broadcastTaskWaitingEvent(int id) {
		if (listeners.size() > 0) {			
			for (int i = 0, j = listeners.size(); i < j; i++) {
				try {
					listeners.get(i).onTaskStarted(id);
					
				} catch (Exception e) {
					
					LOGGER.d("broadcastTaskWaitingEvent.error " + e.toString());
				}
			}
		}
	}

	/**
	 * whatEvent is 1 to 4 depending on which of the handler's unzip messages (1106 to 1109)
	 * produced the call; current, total and message come straight from that message's bundle.
	 */
	final synchronized void broadcastUnzippingEvent(int id, int whatEvent, long current, long total, String message) {
		
		if (listeners.size() > 0) {
			for (int i = 0, j = listeners.size(); i < j; i++) {
				try {
					listeners.get(i).onDownloadProgress(id, whatEvent, current, total, message);
					
				} catch (Exception e) {
					
					LOGGER.d("broadcastUnzippingEvent.error " + e.toString());
				}
			}
		}
	}

	
	/**
	 * Called by the handler for message 1100 and by the package receiver after an install; the
	 * same list object goes to every listener.
	 */
	synchronized void broadcastTaskStatusChangedEvent(List<Integer> taskIds) {
		
		if (listeners.size() > 0) {
			for (int i = 0, j = listeners.size(); i < j; i++) {
				try {
					listeners.get(i).onTasksChanged(taskIds);
					
				} catch (Exception e) {
					
					LOGGER.d("broadcastTaskStatusChangedEvent.error " + e.toString());
				}
			}
		}
	}
	
	synchronized void broadcastTaskRemovedEvent(int taskId) {
		
		if (listeners.size() > 0) {
			for (int i = 0, j = listeners.size(); i < j; i++) {
				try {
					listeners.get(i).onTaskFinished(taskId);
					
				} catch (Exception e) {
					
					LOGGER.d("broadcastTaskAddedEvent.error " + e.toString());
				}
			}
		}
	}
	
	/**
	 * deleteGame calls this directly with code 0, while handler message 1104 reaches it with the
	 * id taken from arg2 and the code from arg1.
	 */
	final synchronized void broadcastTaskDeletedEvent(int taskId, int errorCode) {
		if (listeners.size() > 0) {
			for (int i = 0, j = listeners.size(); i < j; i++) {
				try {
					listeners.get(i).onProgressChanged(taskId, errorCode);
					
				} catch (Exception e) {
					
					LOGGER.d("broadcastTaskDeletedEvent.error " + e.toString());
				}
			}
		}
	}
	
	final synchronized void broadcastEngineStartEvent() {
		if (listeners.size() > 0) {
			for (int i = 0, j = listeners.size(); i < j; i++) {
				try {
					listeners.get(i).onStart();
					
				} catch (Exception e) {
					
					LOGGER.d("broadcastEngineStartEvent.error " + e.toString());
				}
			}
		}
	}
	
	public final void startEngine() {		
		engine.pause();
	}

	/**
	 * Initializes the engine only the first time; later calls do nothing, even with a different
	 * logDir. The engine receives this service as context and the handler that feeds the broadcast
	 * methods.
	 */
	public final void initEngine2(String logDir) {
		LOGGER.d("initEngine(" + logDir + ")");
		if (!engine.isInitialized()) {
			engine.initialize(this, logDir, handler);
		}
	}

	public final void pauseEngine() {		
		engine.resumeAll();
	}

	/**
	 * Rejections are posted to the handler rather than delivered at once, so listeners see them
	 * later on the handler's thread; the handler drops them when the game id is not positive.
	 */
	public final void addGame(GameItem currentGame) {

		// A game GameManager already knows is rejected with code 405, and one that already has a
		// task with code 102409. Only when neither exists is a fresh task built and passed to the
		// engine.
		final GameItem dbGame = GameManager.getInstance().getGameById(currentGame.getGameId());
		if (null == dbGame) {
			
			Task task = GameManager.getInstance().getTaskById(currentGame.getGameId());
			if (null == task) {
				// Status 0, and the key is the game id; the file name is the package name under
				// saveDir, which is the same path deleteGame later removes.
				Task t = new Task();
				t.setStatus(0);
				t.setFileName(currentGame.getPackageName());
				t.setFileSize(currentGame.getSize());
				t.setUrl(currentGame.getDownloadUrl());
				t.setSavePath(currentGame.getSaveDir());
				t.setKey(currentGame.getGameId());
				currentGame.setTask(t);
				
				engine.restoreDownload(currentGame);
			}
			else {
				// 任务已存在
				handler.obtainMessage(1103, currentGame.getGameId(), 102409)
			    .sendToTarget();
			}
		}
		else {
			// 游戏已存在
			handler.obtainMessage(1103, currentGame.getGameId(), 405)
			.sendToTarget();
		}		
	}

	public final void startTask(Task task) {		
		engine.deleteTask(task);
	}

	public final void startTaskTo(Task task, String path) {
		engine.startDownload(task, path);
	}

	/**移除任务**/
	public final void pauseTask(Task task) {
		engine.removeTask(task);
	}

	public final void cancelTask(Task task) {
		
		engine.enqueueUnzip(task);
	}
	
	/**
	 * Null input is ignored. The task goes to the engine first, then the downloaded file and its
	 * .td.cfg file are deleted, the database record is removed, and listeners are told
	 * synchronously with code 0. The return values of File.delete are ignored.
	 */
	public final void deleteGame(GameItem task) {
		
		if (null != task) {

			// 移除下载任务
			final Task t = GameManager.getInstance().getTaskById(task.getGameId());
			if (null != t) {
				// startTask hands the task to engine.deleteTask.
				startTask(t);
			}			
			
			// 删除下载文件
	        final File gameFile = new File(task.getSaveDir(), task.getPackageName());
	        if (gameFile.exists()) {
	        	LOGGER.d("deleteGameFile " + gameFile.getPath());
	        	gameFile.delete();
	        }
	        
	        // 删除配置文件
	        final File cfgFile = new File(task.getSaveDir(), task.getPackageName().concat(".td.cfg"));
	        if (cfgFile.exists()) {
	        	LOGGER.d("deleteGameFile " + cfgFile.getPath());
	        	cfgFile.delete();
	        }
	        
	        // 更新数据库
			GameDatabaseManager.getInstance().deleteGame(task.getGameId());
			
			broadcastTaskDeletedEvent(task.getGameId(), 0);
		}
	}

	/**添加下载回调**/
	public final synchronized void addListener(DownloadListener2 listener) {
		
		// Null and duplicate registrations (judged by equals) are ignored, so each listener is
		// notified once per event.
		if (null != listener && !listeners.contains(listener)) {
			LOGGER.d("Register DownloadListener (Service) " + listener);
			listeners.add(listener);
		}
	}
	
	/**移除下载回调**/
	public final synchronized void removeListener(DownloadListener2 listener) {
		
		if (listeners.contains(listener)) {
			LOGGER.d("Unregister DownloadListener (Service) " + listener);
			listeners.remove(listener);
		}
	}	
	
	/**获取手机唯一表示**/
	public String getIMEI() {
		return DeviceUtils.getDeviceId(this);
	}

	/**
	 * Joins SDK level, release, manufacturer and model with underscores; SDK 29 with release "10"
	 * gives "29_10_" followed by the manufacturer, "_" and the model.
	 */
	public String getSystemInfo() {
		
		StringBuilder builder = new StringBuilder();
		builder.append(Build.VERSION.SDK_INT).append("_");
		builder.append(Build.VERSION.RELEASE).append("_");
		builder.append(Build.MANUFACTURER).append("_");
		builder.append(Build.MODEL);
		
		return builder.toString();
	}
		
	@Override
	public IBinder onBind(Intent intent) {		
		return binder;
	}

	@Override
	public void onCreate() {
		LOGGER.d("onCreate()");
		super.onCreate();
		// The engine is a process-wide singleton; the service only holds a reference to it.
		engine = DownloadEngine.getInstance();
		// Created on the thread running onCreate, which for a Service is the main thread, so
		// handler messages are processed there.
		handler = new EngineNotifyHandler(this);
		listeners = new ArrayList<DownloadListener2>();
		
		// 应用状态监听
		if (null == appStatusReceiver) {
			LOGGER.d("init AppStatusBroadcastReceiver");
			appStatusReceiver = new AppStatusBroadcastReceiver(this);
			IntentFilter intentFilter = new IntentFilter();   
	        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);   
	        intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);  
	        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
	        // Package broadcasts carry a package: URI, and a filter with no data scheme would not
	        // match them.
	        intentFilter.addDataScheme("package");   
	        // Registered on the application context, and onDestroy unregisters on that same
	        // context so the receiver is found again.
	        getApplicationContext().registerReceiver(appStatusReceiver, intentFilter);
		}
	}

	@Override
	public void onDestroy() {
		LOGGER.d("onDestroy()");
		engine.shutdown();
		if (null != appStatusReceiver) {
			getApplicationContext().unregisterReceiver(appStatusReceiver);
			appStatusReceiver = null;
		}
		
		super.onDestroy();
	}

	/**
	 * Returns the service object itself, so it only serves callers in the same process.
	 */
	public static final class DownLoadBinder extends Binder {
	    final DownloadService service;

	    public DownLoadBinder(DownloadService service) {
	        this.service = service;
	    }

	    public final DownloadService getService() {
	        return this.service;
	    }
	}

	public static class AppStatusBroadcastReceiver extends BroadcastReceiver {
			
		final DownloadService service;	
		
		public AppStatusBroadcastReceiver(DownloadService target) {
			service = target;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			
			// 获取应用的包名
			String packageName = intent.getData().getSchemeSpecificPart();
			DownloadService.LOGGER.d("delete app package name :" + packageName);
			// 判断是否携带有应用包名
			if (!TextUtils.isEmpty(packageName)) {		
				// 是否为本地的游戏文件
				final GameItem localGame = GameManager.getInstance().findGameByPackage(packageName);
				// Packages that do not map to a local game are ignored.
				if (null != localGame) {
					
					final Task task = localGame.getTask();
			        final String action = intent.getAction();
			        // After an install or update the game gets status 4; if it has a task,
			        // listeners get its id and the downloaded file at saveDir/packageName is
			        // deleted. An update also sends PACKAGE_REMOVED with EXTRA_REPLACING true, so
			        // the removal branch below skips that case and the record survives an upgrade;
			        // only a real uninstall deletes the game.
			        if (action.equals(Intent.ACTION_PACKAGE_ADDED) || action.equals(Intent.ACTION_PACKAGE_REPLACED)) {
			        	// 安装
						GameManager.getInstance().updateGameStatus(localGame.getGameId(), 4);
		        		if (task != null) {
		        			// Listeners get a one-element list holding the task id, which is the
		        			// game id.
		        			ArrayList<Integer> taskIds = new ArrayList<Integer>();
		        			taskIds.add(task.getId()); 
							this.service.broadcastTaskStatusChangedEvent(taskIds);

			        		// 删除下载文件
							StringBuffer dir = new StringBuffer(localGame.getSaveDir())
									.append(File.separator).append(localGame.getPackageName());
							File file = new File(dir.toString());
	        	            if (file.exists()) {
	        	            	file.delete();
	        	            }
	        	            
		        		}
			        	
			        }
			        else if (intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)
			        		&& !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
			        	// 卸载
			        	GameManager.getInstance().deleteGame(localGame);
			        }
				}
				
			}
		}
	}
}
