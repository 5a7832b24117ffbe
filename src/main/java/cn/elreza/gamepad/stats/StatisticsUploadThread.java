/*
 * Waits one minute, then sends each cached event line to the owner's host and port as a
 * StatisticsPacket and starts a fresh cache file.
 */
package cn.elreza.gamepad.stats;

import cn.elreza.gamepad.utils.FileUtils;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * 延迟一分钟后上报缓存数据的线程
 * @hide
 */
final class StatisticsUploadThread extends Thread {
	final GamepadStatistics owner;

	StatisticsUploadThread(GamepadStatistics gamepadStatistics) {
		super();
		this.owner = gamepadStatistics;
	}

	@Override
	public final void run() {
		try {
			sleep(1000 * 60);

			GamepadStatistics owner = this.owner;
			String host = owner.host;
			int port = owner.port;
			// 建立链接
			StatisticsConnection conn = new StatisticsConnection(host, port);
			// If connecting fails, the IOException is printed and the cache file is kept for a
			// later start().
			conn.connect();
			DataOutputStream outputStream = conn.getStream();
			try {
			// Holding owner.lock stops recordEvent from writing while the file is read, deleted
			// and reopened; the nested lock on the same object is reentrant.
			synchronized (owner.lock) {
			// 写入数据
			String stastic = FileUtils.readFile(new File(owner.cacheFilePath));
			String[] ss = stastic.split("\n");
			for (int i = 0; i < ss.length; i++) {
				String[] args = ss[i].split(",");
				// String.split drops trailing empty strings, so a line whose last values are empty
				// has fewer than eight fields and is skipped.
				if (args == null || args.length != 8) {
					continue;
				}
				StatisticsPacket packet = new StatisticsPacket(args[0], args[1], args[2], args[3], args[4],
						args[5], args[6], args[7], owner.deviceId);
				outputStream.write(packet.toBytes());
				outputStream.flush();
			}
			try {
				owner.outputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// 清空本地文件
			synchronized (owner.lock) {
				File file = new File(owner.cacheFilePath);
				if (file.exists()) {
					file.delete();
				}
			}
			owner.openCacheFile();
			}
			} finally {
				// 关闭链接
				outputStream.close();
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
