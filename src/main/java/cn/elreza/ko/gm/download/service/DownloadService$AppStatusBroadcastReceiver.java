package cn.elreza.ko.gm.download.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.game.GameItem;

import java.io.File;
import java.util.ArrayList;

public class DownloadService$AppStatusBroadcastReceiver extends BroadcastReceiver {
			
		final DownloadService service;	
		
		public DownloadService$AppStatusBroadcastReceiver(DownloadService target) {
			service = target;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			
			// 获取应用的包名
			String packageName = intent.getData().getSchemeSpecificPart();
			// The intent data is a "package:" URI, so the scheme-specific part is the bare package
			// name.
			DownloadService.LOGGER.d("delete app package name :" + packageName);
			// 判断是否携带有应用包名
			if (!TextUtils.isEmpty(packageName)) {		
				// 是否为本地的游戏文件
				final GameItem localGame = GameManager.getInstance().findGameByPackage(packageName);
				// Packages that match no known game are ignored.
				if (null != localGame) {
					
					final Task task = localGame.getTask();
			        final String action = intent.getAction();
			        // Install and replace both set the game to status 4. The status event and the
			        // removal of saveDir/packageName happen only when the game still has a task.
			        if (action.equals(Intent.ACTION_PACKAGE_ADDED) || action.equals(Intent.ACTION_PACKAGE_REPLACED)) {
			        	// 安装
						GameManager.getInstance().updateGameStatus(localGame.getGameId(), 4);
		        		if (task != null) {
		        			// Listeners get a one-element list holding the task id, not the game
		        			// id.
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
			        else if (intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)) {
			        	// 卸载
			        	GameManager.getInstance().deleteGame(localGame);
			        }
				}
				
			}
		}
	}
