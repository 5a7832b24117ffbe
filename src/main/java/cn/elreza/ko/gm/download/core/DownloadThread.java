/*
 * Downloads one task over HTTP into a file under its save path, resuming from the stored
 * downloaded size and reporting through the engine's database and handler. run asks the server for
 * the length, resets progress if the length changed, and preallocates the file. It then either
 * finishes at once, when the stored size is complete and passes the cid check, or requests the
 * remaining bytes with a Range header. Clearing running stops the read loop, and every exit
 * removes the task from the engine's pending downloads.
 */
package cn.elreza.ko.gm.download.core;

import android.text.TextUtils;

import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.util.CIDUtils;
import cn.elreza.ko.util.FileSystemUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/*package*/final class DownloadThread implements Runnable {

    final DownloadEngine engine;

    /**
     * 任务对象
     */
    private Task task;

    /**
     * Expected cid hex of the finished file; empty or null disables the check.
     */
    private String cid;
    /**
     * Holds just this task's id, sent as the object of each 1100 message.
     */
    private List<Integer> taskIds;

    /**
     * 文件操作对象
     */
    private RandomAccessFile accessFile;

    /**
     * 线程状态
     */
    boolean running;

    /**
     * @param engine 所属下载引擎
     * @param task   下载任务
     * @param cid    用于校验下载文件的 cid, 为空时不校验
     */
    public DownloadThread(DownloadEngine engine, Task task, String cid) {
        // Posts 1101 with the task key when the object is built, before run; a still-queued 1101
        // is dropped first.
        this.engine = engine;
        this.task = task;
        this.cid = cid;
        this.running = true;
        taskIds = new ArrayList<Integer>();
        // 通知开始下载
        if (engine.handler != null) {
            engine.handler.removeMessages(1101);
            engine.handler.obtainMessage(1101, task.getKey(), 0).sendToTarget();
        }
    }

    /**
     * 获取文件大小
     *
     * @return 文件大小
     */
    private static int getFileSize(URL url) {
        // Uses a separate connection only to read Content-Length; the result stays -1 when the
        // length is unknown or an exception is thrown.
        int nFileLength = -1;
        try {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // 表示请求url返回的长度
            nFileLength = connection.getContentLength();
            connection.disconnect();
        } catch (Exception e) {
            DownloadEngine.logger.e("HTTPDL - getFileSize.error : " + e.getMessage());
        }
        return nFileLength;
    }

    private boolean checkCid(File file) {
        // No expected cid skips hashing.
        if (TextUtils.isEmpty(cid)) return true;
        String fileCid = "";
        try {
            fileCid = CIDUtils.getCidHex(file);
        } catch (Exception e) {
            DownloadEngine.logger.e("HTTPDL - Get CID Error : " + e.getMessage());
        }

        // A hashing failure leaves fileCid empty and fails the check; hex case is ignored.
        return !TextUtils.isEmpty(fileCid) && fileCid.equalsIgnoreCase(cid);
    }

    @Override
    public final void run() {
        try {
            // Only running, valid tasks keyed 888 or 999 proceed. Otherwise 1103 with 404 is
            // posted while running, and the finally block still removes the pending entry.
            if (!running || task == null || !task.isValid() || (task.getKey() != 888 && task.getKey() != 999)) {
                // 无效任务
                if (running && engine.handler != null) {
                    engine.handler.removeMessages(1103);
                    engine.handler.obtainMessage(1103, task.getKey(), 404).sendToTarget();
                }
                return;
            }
            taskIds.add(task.getId());
            DownloadEngine.logger.r("HTTPDL - start : " + task.getUrl());

            URL url = new URL(task.getUrl());
            // 获取Web文件大小
            int nFileLength = getFileSize(url);
            if (nFileLength <= 0) {
                // 通知更新状态
                if (engine.handler != null) {
                    engine.handler.removeMessages(1103);
                    engine.handler.obtainMessage(1103, task.getKey(), 404).sendToTarget();
                }
                return;
            }
            // 如果之前已经下载过不同大小的安装包, 重置下载大小
            if (nFileLength != task.getFileSize()) task.setDownloadedSize(0);
            task.setFileSize(nFileLength);
            // 更新数据库中的数据
            engine.database.updateTaskStatus(task);
            if (engine.handler != null) {
                engine.handler.removeMessages(1102);
                engine.handler.obtainMessage(1102, task.getId(), 0).sendToTarget();
            }
            // 获取文件及其路径
            File dir = new File(task.getSavePath());
            if (!dir.exists()) dir.mkdirs();
            File dl = new File(dir, task.getFileName());
            accessFile = new RandomAccessFile(dl, "rw");
            // The file is preallocated to full length, so its disk size says nothing about
            // progress; the task's downloaded size is the resume offset.
            accessFile.setLength(nFileLength);

            // 获得已经下载过的文件的大小
            long nNextSize = task.getDownloadedSize();
            // 判断下载的大小是否可续传
            if (nNextSize > 0 && nNextSize < nFileLength) {
                // 移动指针至下载处
                accessFile.seek(nNextSize);
            } else if (nNextSize == nFileLength) {
                // A complete stored size is verified instead of downloaded. On a cid match the
                // task is saved with status 3 and run returns without a request; on a mismatch it
                // restarts at offset 0.
                if (checkCid(dl)) {
                    task.setStatus(3);
                    task.setDownloadedSize(nNextSize);
                    task.setDownloadSpeed(0);
                    task.setFileSize(nFileLength);
                    engine.database.updateTaskStatus(task);
                    accessFile.close();
                    return;
                } else {
                    // cid 不正确, 需要重新下载
                    nNextSize = 0;
                    accessFile.seek(nNextSize);
                }
            }

            // Example: length 1000 with 400 downloaded puts the pointer at 400, and the request
            // asks for bytes=400-.
            task.setFileSize(nFileLength);
            task.setDownloadedSize(nNextSize);
            task.setStatus(1);
            // 开始下载, 存入数据库
            engine.database.updateTaskStatus(task);

            // 通知状态更新
            if (engine.handler != null) {
                engine.handler.removeMessages(1100);
                engine.handler.obtainMessage(1100, taskIds).sendToTarget();
            }

            // 封装连接
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            // 设置改变以往的下载起始位置
            connection.setRequestProperty("Range", "bytes=" + nNextSize + "-");

            int responseCode;
            try {
                // Disconnects before rethrowing; the outer catch then posts 1103 with -1.
                responseCode = connection.getResponseCode();
            } catch (Exception e) {
                connection.disconnect();
                throw e;
            }
            // Only 206 is accepted, even from offset 0, so a server answering 200 ends as error
            // 1206 with the offset kept.
            if (responseCode == 206) {
                InputStream inputStream = connection.getInputStream();
                BufferedInputStream iStream = new BufferedInputStream(inputStream);
                long nFeed = 0L;
                byte buffer[] = new byte[8192];
                try {
                    while (running) {
                        int readsize = iStream.read(buffer);
                        if (readsize != -1) {
                            // 写入到文件
                            accessFile.write(buffer, 0, readsize);
                            nNextSize += readsize;
                        } else {
                            running = false;
                        }
                        long nCurrent = System.currentTimeMillis();
                        // nFeed starts at 0, so the first read reports. After that, the database
                        // and 1100 are updated only when more than 1500 ms have passed, and always
                        // at end of stream.
                        if (nCurrent - nFeed > 1500L || readsize == -1) {
                            // 下载进度通知
                            nFeed = nCurrent;
                            task.setDownloadedSize(nNextSize);
                            if (readsize == -1) {
                                // At end of stream the whole file is hashed: a match gives status
                                // 3, and a mismatch gives status 4 with error 501.
                                if (checkCid(dl)) {
                                    task.setStatus(3);
                                } else {
                                    // cid 检验错误
                                    task.setStatus(4);
                                    task.setErrorCode(501);
                                }
                            }

                            engine.database.updateTaskStatus(task);
                            if (engine.handler != null) {
                                engine.handler.removeMessages(1100);
                                engine.handler.obtainMessage(1100, taskIds).sendToTarget();
                            }
                        }
                    }
                } catch (Exception e) {
                    // 出现异常
                    DownloadEngine.logger.e("HTTPDL - Catch Error : " + e.toString());
                    // Any failure in the loop, including a 5-second read timeout, becomes status 4
                    // with error 502.
                    task.setStatus(4);
                    task.setErrorCode(502);
                } finally {
                    // 关闭资源
                    accessFile.close();
                    iStream.close();
                    connection.disconnect();
                }

                // 下载暂停
                if (nNextSize < nFileLength) {
                    // Fewer bytes than the length means the loop stopped early. Status 2 is set
                    // unless 4 already was, and the offset is saved for resuming, for example 700
                    // of 1000.
                    if (task.getStatus() != 4)
                        task.setStatus(2);
                    task.setDownloadedSize(nNextSize);
                    engine.database.updateTaskStatus(task);
                    if (engine.handler != null) {
                        engine.handler.removeMessages(1100);
                        engine.handler.obtainMessage(1100, taskIds).sendToTarget();
                    }
                }
            } else {
                task.setStatus(4);
                task.setErrorCode(1206);
                task.setDownloadedSize(nNextSize);
                engine.database.updateTaskStatus(task);
                if (engine.handler != null) {
                    engine.handler.removeMessages(1100);
                    engine.handler.obtainMessage(1100, taskIds).sendToTarget();
                }
                accessFile.close();
                connection.disconnect();
            }
        } catch (Exception e) {
            DownloadEngine.logger.e("HTTPDL - DownloadThread error : " + e.getMessage());
            // Unexpected failures post 1103 with -1 only while running is still set.
            if (running && engine.handler != null) {
                engine.handler.removeMessages(1103);
                engine.handler.obtainMessage(1103, task.getKey(), -1).sendToTarget();
            }
        } finally {
            // Runs on every path, including early returns, so the pending entry is removed even
            // when nothing was downloaded.
            FileSystemUtils.close(accessFile);
            engine.removePendingDownload(task);
        }
    }
}
