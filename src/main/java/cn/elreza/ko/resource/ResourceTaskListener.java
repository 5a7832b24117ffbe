/*
 * Listens to the resource package download. Each progress report goes to ResourceLoader's listener
 * as stage 1. When the download ends with success, the resource directory is cleared and recreated
 * and an unzip task starts; on failure, loading is reset, status -1 is stored and an error is
 * reported.
 */
package cn.elreza.ko.resource;

import android.content.Context;
import android.text.TextUtils;

import cn.elreza.ko.net.DownloadManager;
import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 回调接口;
 *
 */
final class ResourceTaskListener implements DownloadManager.IDownloadListener {
	
	/**
	 * The reference is weak, so contextRef.get() can return null by the time a report arrives.
	 */
	private WeakReference<Context> contextRef;

	public ResourceTaskListener(Context context) {
		contextRef = new WeakReference<Context>(context);
	}
	
	@Override
	public final void changeStatus(DownloadManager.Task task) {
		if (ResourceLoader.listener != null) {
			ResourceLoader.listener.onProgress(1, task.progress);
		}
		
		if (task.status == DownloadManager.Task.STATUS_DOWNLOADED) {

			// The listener is unhooked at the final report, so notices that run afterwards are
			// dropped unless another listener is set.
			DownloadManager.getInstance().setDownloadListener(null);
			// 如果下载成功,把resource resourceDir 中的文件删除
			ResourceLoader.logger.r("res STATUS_DOWNLOADED  progress == " + task.progress);
			// Progress -1 is DownloadManager's failure mark, and any other final value counts as
			// success.
			if (task.progress != -1.0F) {
				if (ResourceLoader.listener != null) {
					ResourceLoader.listener.onProgress(1, 100.0F);
				}
				if (TextUtils.isEmpty(ResourceLoader.resourceDir)) {
					ResourceLoader.resetLoading();
					return;
				}
				File dir = new File(ResourceLoader.resourceDir);
				if (dir.exists()) {
					// 文件删除
					FileSystemUtils.deleteDirectory(dir);
				}
				dir.mkdirs();
				// 执行解压程序;
				ResourceUnzipTask unzipTask = new ResourceUnzipTask(contextRef.get());
				unzipTask.execute();
				
			} else {
				ResourceLoader.resetLoading();
				if (ResourceLoader.listener != null) {
					// The -1 status is stored only when a ResourceLoader listener is set.
					SharedPreferenceUtils.setInt(contextRef.get(), ResourceLoader.getStatusKey(contextRef.get()), -1);
					ResourceLoader.listener.onError("Download Fail");
				}
			}
		}

	}
}
