/*
 * Walks each external storage root on a background thread and posts every valid GameFileInfo it
 * finds to the handler as message 2000. run first searches each configured folder under each root
 * for directories named roms, then searches any extra folders at every depth, then registers
 * installed apps that GameManager does not yet hold. Message 2001 is posted once at the end, even
 * if the Context was collected.
 */
package cn.elreza.ko.gm;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import cn.elreza.ko.download.StorageInfo;
import cn.elreza.ko.gm.game.GameFileInfo;
import cn.elreza.ko.util.FileSystemUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 本地游戏扫描线程
 *
 */
final class LocalGameScanner extends Thread {

	/**
	 * Held weakly so the thread does not keep the Context alive; if it was collected before run
	 * starts, all scanning is skipped.
	 */
	private WeakReference<Context> storageDirs;
	
	private GameManagerHandler handler;

	private String[] scanDirs;

	private String[] extraDirs;

	public LocalGameScanner(Context context, String[] folders,
			GameManagerHandler handler) {
		storageDirs = new WeakReference<Context>(context);
		this.handler = handler;
		this.scanDirs = folders;
		this.extraDirs = null;
	}

	@Override
	public final void run() {
		Context context = storageDirs.get();
		if (context != null) {
			List<StorageInfo> storageList = FileSystemUtils.getExternalStorageList(context);

			if (scanDirs != null && scanDirs.length > 0) {
				for (StorageInfo storageInfo : storageList) {
					for (String scanRootDir : scanDirs) {
						// Every pairing of storage root and folder name is scanned, so two roots
						// and three names give six calls.
						scanRomsFolder(context, new File(
										storageInfo.getPath(), scanRootDir));
					}
				}
			}

			if (extraDirs != null && extraDirs.length > 0) {
				for (StorageInfo storageInfo : storageList) {
					for (String extraName : extraDirs) {
						scanExtraFolder(context, new File(
								storageInfo.getPath(), extraName));
					}
				}
			}
			
			// 扫描包管理的游戏列表
			PackageManager pManager = context.getPackageManager();
			List<ApplicationInfo> lstPackages = pManager.getInstalledApplications(0);
			for (ApplicationInfo info : lstPackages) {
				// Apps with FLAG_SYSTEM set are skipped, as is any package for which
				// findGameByPackage already returns a game.
				if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
					if (GameManager.getInstance().findGameByPackage(info.packageName) == null) {
						GameManager.getInstance().onPackageAdded(context, info);
					}
				}
			}
		}
		handler.obtainMessage(2001).sendToTarget();
		super.run();
	}

	/**
	 * 扫描指定的文件夹，在名为roms的目录中查找游戏
	 * 
	 * @param context
	 *            Context对象
	 * @param scanRootDir
	 *            要扫描的文件夹
	 * @return 寻找到的游戏数量
	 */
	private int scanRomsFolder(Context context, File scanRootDir) {
		if (!scanRootDir.exists() || !scanRootDir.canRead() || !scanRootDir.isDirectory()) {
			return 0;
		}

		// Descent stops at a directory named roms, in any letter case: its contents go to
		// scanLocalFiles2 and this method recurses no deeper. Under root/games,
		// root/games/nes/ROMS is scanned, while other folders are only searched further for their
		// own roms directory.
		if ("roms".equalsIgnoreCase(scanRootDir.getName())) {
			int find_game = 0;
			for (GameFileInfo gameFileInfo : GameManager.getInstance().scanLocalFiles2(scanRootDir.getPath())) {
				if (!gameFileInfo.isValid()) {
					continue;
				}
				
				handler.obtainMessage(2000, gameFileInfo).sendToTarget();
				find_game++;
			}
			return find_game;
		}

		int find_game = 0;
		File[] files = scanRootDir.listFiles();
		if (files != null) {
			for (File file : files) {
				if(file.isDirectory()){
					find_game += scanRomsFolder(context, file);
				}
			}
		}
		return find_game;
	}

	private int scanExtraFolder(Context context, File scanRootDir) {
		if (!scanRootDir.exists() || !scanRootDir.canRead() || !scanRootDir.isDirectory()) {
			return 0;
		}

		int find_game = 0;
		// Unlike scanRomsFolder, every directory visited is scanned itself, and then each of its
		// subdirectories is visited recursively.
		for (GameFileInfo gameFileInfo : GameManager.getInstance().scanLocalFiles2(scanRootDir.getPath())) {
			if (!gameFileInfo.isValid()) {
				continue;
			}
			
			handler.obtainMessage(2000, gameFileInfo).sendToTarget();
			find_game++;
		}

		File[] subDirFiles = scanRootDir.listFiles();
		if (subDirFiles != null) {
			for (File subDirFile : subDirFiles) {
				if(subDirFile.isDirectory()){
					find_game += scanExtraFolder(context, subDirFile);
				}
			}
		}
		return find_game;
	}
}
