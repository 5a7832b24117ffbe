/*
 * Turns integer-coded messages into calls on DownloadService's broadcast methods. The handler
 * keeps only a weak reference to the service, so queued messages do not keep the service reachable
 * and are dropped once it is gone. Codes 1100 to 1105 carry ids and codes in arg1 and arg2, or a
 * list in obj. Codes 1106 to 1109 carry unzip progress in the message bundle and are forwarded as
 * event kinds 1 to 4, with 1108 also starting a lookup of the unpacked file.
 */
package cn.elreza.ko.gm.download.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.gm.jni.UnzipKeys;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

final class EngineNotifyHandler extends Handler {

	private WeakReference<DownloadService> serviceRef;

	public EngineNotifyHandler(DownloadService service) {
		serviceRef = new WeakReference<DownloadService>(service);
	}

	@Override
	public final void handleMessage(Message msg) {
		
		// Null once the service has been garbage-collected; messages that arrive after that are
		// discarded.
		final DownloadService service = serviceRef.get();
		if (null == service) {
			return;
		}
		final Bundle bundle = msg.getData();
        switch (msg.what) {
            
            // 添加任务
            case 1103:
            	// Ids of 0 or less are never broadcast; addGame sets arg1 to the game id and arg2
            	// to the error code.
            	if (msg.arg1 > 0) {
            		service.broadcastTaskAddedEvent(msg.arg1, msg.arg2);
            	}
                break;
            // 任务等待
            case 1101:
            	if (msg.arg1 > 0) {
            		service.broadcastTaskWaitingEvent(msg.arg1);
            	}
            	break;
            // 移除任务
            case 1102:
            	if(msg.arg1 > 0) {
            		service.broadcastTaskRemovedEvent(msg.arg1);
            	}
            	break;

            // 任务状态变化
            case 1100:
            	// Logs whether obj is a List; anything else in obj is dropped without a broadcast.
            	DownloadService.LOGGER.d("EngineNotifyHandler.engine_external_task_status_changed " + 
            			(null != msg.obj && msg.obj instanceof List));
            	if (null != msg.obj && msg.obj instanceof List) {
            		service.broadcastTaskStatusChangedEvent((List<Integer>)msg.obj);
            	}
                break;
            // 删除任务
            case 1104:
            	// arg2 is passed on as the task id and arg1 as the code; the message is skipped
            	// only when arg1 is negative and arg2 is not positive, for example arg1 -1 with
            	// arg2 0.
            	if(msg.arg1 >= 0 || msg.arg2 > 0){
					service.broadcastTaskDeletedEvent(msg.arg2, msg.arg1);
            	}
            	break;
            // 引擎启动
            case 1105:
            	service.broadcastEngineStartEvent();
            	break;
            	
            // 解压事件
            case 1106:
            	if(null != bundle){
            		
            		// Missing bundle keys become task id 0, progress 0 of 0 and a null message;
            		// kind 1 here, 2 for 1107, 3 for 1108 and 4 for 1109 let listeners tell the
            		// unzip messages apart.
            		service.broadcastUnzippingEvent(bundle.getInt(UnzipKeys.KEY_TASK_ID, 0), 1, 
        					bundle.getLong(UnzipKeys.KEY_CURRENT, 0L), bundle.getLong(UnzipKeys.KEY_TOTAL, 0L), bundle.getString(UnzipKeys.KEY_MESSAGE));
            	}
            	break;
            case 1107:
            	if(null != bundle){
            		
            		service.broadcastUnzippingEvent(bundle.getInt(UnzipKeys.KEY_TASK_ID, 0), 2, 
        					bundle.getLong(UnzipKeys.KEY_CURRENT, 0L), bundle.getLong(UnzipKeys.KEY_TOTAL, 0L), bundle.getString(UnzipKeys.KEY_MESSAGE));
            	}
            	break;
            case 1108:
            	if(null != bundle){
            		
            		service.broadcastUnzippingEvent(bundle.getInt(UnzipKeys.KEY_TASK_ID, 0), 3, 
        					bundle.getLong(UnzipKeys.KEY_CURRENT, 0L), bundle.getLong(UnzipKeys.KEY_TOTAL, 0L), bundle.getString(UnzipKeys.KEY_MESSAGE));
            		
            		// Same id as the one just broadcast; for ids at or above the threshold, the
            		// game's file at saveDir/packageName must exist and be a regular file before
            		// queryGameByCid runs with the service as context.
            		int tId = bundle.getInt(UnzipKeys.KEY_TASK_ID, 0);
            		// 只处理 id 不小于 900000 的游戏
            		if(tId >= 900000) {

						GameItem gameItem = GameManager.getInstance().getGameById(tId);
						if(null != gameItem){
							File file = new File(gameItem.getSaveDir(), gameItem.getPackageName());
							if(file.exists() && file.isFile()){
								GameManager.getInstance().queryGameByCid(service, file, gameItem.getPlatform(), tId);
							}
						}
					}
            	}
            	break;
            case 1109:
            	if(null != bundle){
            		
            		service.broadcastUnzippingEvent(bundle.getInt(UnzipKeys.KEY_TASK_ID, 0), 4, 
        					bundle.getLong(UnzipKeys.KEY_CURRENT, 0L), bundle.getLong(UnzipKeys.KEY_TOTAL, 0L), bundle.getString(UnzipKeys.KEY_MESSAGE));
            	}
            	break;
            default:
            	break;
        }
	}
};
