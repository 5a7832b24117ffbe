/*
 * Records gamepad and SDK events as comma-separated lines appended to a cache file in the app's
 * files directory, and uploads them later. The constructor gathers the channel, package name,
 * version name and device id, then opens the file. Each report method passes its own event tag
 * plus four values to recordEvent, which writes one line under lock. start() launches a
 * StatisticsUploadThread that reads the file under the same lock, sends each line as a
 * StatisticsPacket and recreates the file through openCacheFile.
 */
package cn.elreza.gamepad.stats;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import cn.elreza.gamepad.utils.AppUtils2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Gamepad events stastics
 * 
 */
public final class GamepadStatistics implements GamePadStatistics {
	final public String channelKey = "KO_CHANNEL";
	String host;
	int port;
	private String channel = "openID";
	private Context context;
	private String packageName = "app_pkgname";
	private String appVersion = "app_pkgname";
	String deviceId = "pid";
	/**
	 * The constructor replaces this with fileStatiCache.txt under context.getFilesDir().
	 */
	String cacheFilePath = "E:\\fileStatiCache.txt";
	FileOutputStream outputStream;
	/**
	 * Guards outputStream and the cache file. StatisticsUploadThread holds this lock while it
	 * reads, deletes and reopens the file, so recordEvent calls wait until it finishes.
	 */
	Object lock = new Object();

	/**
	 * 构造函数
	 * 
	 * @param context
	 */
	public GamepadStatistics(Context context) {
		this.host = "stats.gamepad.example";
		this.port = 51234;
		this.context = context;
		this.cacheFilePath = context.getFilesDir() + File.separator + "fileStatiCache.txt";
		this.channel = "chanel_default";
		this.packageName = "app_pkgname";
		this.appVersion = "app_version";
		try {
			// If the package cannot be found, the default values set above remain, and the cache
			// file is still opened afterwards.
			ApplicationInfo appInfo = context
					.getPackageManager().getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			this.packageName = context.getPackageName();
			this.appVersion = context.getPackageManager().getPackageInfo(this.packageName, 0).versionName;
			this.deviceId = AppUtils2.getDeviceId(context);
			if (appInfo != null && appInfo.metaData != null) {

				// A metaData bundle that has no KO_CHANNEL entry sets channel to null, which
				// recordEvent writes as an empty field.
				this.channel = appInfo.metaData.getString(channelKey);
			}

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		openCacheFile();
	}

	/*
	 * (non-Javadoc)
	 * @see cn.elreza.gamepad.stats.GamePadStatistics#reportDeviceAdded(java.lang.String[])
	 */
	@Override
	public final void reportDeviceAdded(String... args) {
		recordEvent("gpAdd", args);
	}

	/*
	 * (non-Javadoc)
	 * @see cn.elreza.gamepad.stats.GamePadStatistics#start()
	 */
	@Override
	public final void start() {
		System.out.println("GamepadStatistser:upload");
		StatisticsUploadThread uploadThread = new StatisticsUploadThread(this);
		uploadThread.start();
	}

	/**
	 * 储存事件到本地，由事件名确定
	 * 
	 * @param event
	 */
	private void recordEvent(String event, String... args) {
		// Needs at least four args, or an ArrayIndexOutOfBoundsException is thrown. The first two
		// args are swapped, so reportDeviceAdded("a","b","c","d") writes gpAdd, the channel,
		// package and version, then b,a,c,d.
		String arg[] = new String[8];
		arg[0] = event;
		arg[1] = channel;
		arg[2] = packageName;
		arg[3] = appVersion;
		arg[4] = args[1];
		arg[5] = args[0];
		arg[6] = args[2];
		arg[7] = args[3];
		// 写入本地文件
		StringBuilder sb = new StringBuilder();
		int len = arg.length;
		for (int i = 0; i < len; i++) {
			// A null value becomes an empty field, while a comma inside a value adds fields; the
			// upload thread skips any line that does not split into exactly eight fields.
			sb.append(arg[i] == null ? "" : arg[i]);
			if (i < len - 1) {
				sb.append(",");
			}
		}
		synchronized (lock) {
			try {
				outputStream.write(sb.toString().getBytes("UTF-8"));
				outputStream.write("\n".getBytes());
				outputStream.flush();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 打开本地缓存文件，以追加方式写入
	 */
	public final void openCacheFile() {
		synchronized (lock) {
			try {
				File file = new File(cacheFilePath);
				if (!file.exists()) {
					file.createNewFile();
				}
				// Append mode keeps lines from earlier runs until the upload thread deletes the
				// file.
				outputStream = new FileOutputStream(cacheFilePath, true);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * @see cn.elreza.gamepad.stats.GamePadStatistics#reportPlayerAdded(java.lang.String[])
	 */
	@Override
	public final void reportPlayerAdded(String... args) {
		recordEvent("gpActive", args);
	}

	@Override
	public final void reportMappingFromTable(String... args) {
		recordEvent("gpMapLocT", args);
	}

	@Override
	public final void reportMappingFromPrefs(String... args) {
		recordEvent("gpMapLocSP", args);
	}

	@Override
	public final void reportInit(String... args) {
		recordEvent("sdkActive", args);
	}

	@Override
	public final void reportSaveMappingStart(String... args) {
		recordEvent("gpReMap", args);
	}

	@Override
	public final void reportMappingUpload(String... args) {
		recordEvent("gpMapSucc", args);
	}

	@Override
	public final void reportSaveMappingFailed(String... args) {
		recordEvent("gpMapFail", args);
	}

	@Override
	public final void reportMappingDownload(String... args) {
		recordEvent("gpMapNet", args);
	}

}
