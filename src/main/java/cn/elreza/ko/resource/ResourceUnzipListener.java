/*
 * Receives progress from unzipping downloaded resources and reports it through the task. It then
 * stores the outcome in shared preferences under the status key: 2 when the extracted files pass
 * validation, and -1 when they fail validation or the unzip fails. Work that needs the context is
 * skipped once the task's context has been collected.
 */
package cn.elreza.ko.resource;

import cn.elreza.ko.util.SharedPreferenceUtils;
import cn.elreza.ko.util.ZipUtils;

import java.util.ArrayList;

/**
 * ResourceUnzipTask监听器
 */
final class ResourceUnzipListener implements ZipUtils.IUnZipStatusListener {
  /**
   * Set by onStart; onProcess divides by it, so progress only makes sense after onStart.
   */
  long totalBytes;
  final ResourceUnzipTask task;

  ResourceUnzipListener(ResourceUnzipTask task) {
    this.task = task;
  }

  @Override
  public void onStart(long pTotalBytes) {
    totalBytes = pTotalBytes;
    ResourceLoader.logger.r("ResourceUnzipTask, doInBackground  onStart(long pTotalBytes) " + pTotalBytes);
  }

  @Override
  public void onProcess(long pUnZipedBytes) {
    if (task.contextRef.get() != null) {
      // Percent as a float: 512 of 2048 bytes gives 25.0, and a total of 0 gives infinity or NaN
      // rather than an exception.
      float process = (float) pUnZipedBytes * 100 / totalBytes;
      task.postProgress(process);
      if (process > 100) {
        ResourceLoader.logger.r("res unzip error: pUnZipedBytes: " + pUnZipedBytes + " mTotalBytes: " + totalBytes);
        ResourceLoader.logger.e("res unzip error: pUnZipedBytes: " + pUnZipedBytes + " mTotalBytes: " + totalBytes);
      }
    }
  }

  @Override
  public void onFinish(ArrayList<String> files) {
    ResourceLoader.printArray();
    if (task.contextRef.get() != null) {
      if (ResourceLoader.isDownloadResourceValid(files)) {
        SharedPreferenceUtils.setInt(task.contextRef.get(), ResourceLoader.getStatusKey(task.contextRef.get()), 2);
        // Progress is forced to 100 on success, and the database is closed only on this path.
        task.postProgress(100f);

        // Close Database
        ResourceLoader.closeDatabase();

      } else {
        SharedPreferenceUtils.setInt(task.contextRef.get(), ResourceLoader.getStatusKey(task.contextRef.get()), -1);
        // The status key is passed as the message, and onFail writes -1 again.
        onFail(ResourceLoader.getStatusKey(task.contextRef.get()));
      }
    } else {
      ResourceLoader.logger.r("unzip onFinish. mContextRef.get() == null ");
    }
  }

  @Override
  public void onFail(String msg) {
    ResourceLoader.logger.r("unzip resource failed." + msg);
    if (task.contextRef.get() != null) {
      SharedPreferenceUtils.setInt(task.contextRef.get(), ResourceLoader.getStatusKey(task.contextRef.get()), -1);
    }
  }
}
