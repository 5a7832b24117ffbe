/*
 * Receives the scan thread's messages on the looper of the thread that created it. Message 1000
 * carries a DownloadInfo to register with GameManager, and message 1001 marks the end and calls
 * onScanFinished. Messages that arrive after the context was collected are dropped.
 */
package cn.elreza.ko.tv.misc;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.model.DownloadInfo;

import java.lang.ref.WeakReference;

/**
 * 处理扫描线程发来的游戏登记和扫描结束消息
 */
final class ScanHandler extends Handler {
    public ScanHandler(Context context, ScanListener listener) {
        contextRef = new WeakReference<Context>(context);
        this.listener = listener;
    }

    private WeakReference<Context> contextRef;

    private ScanListener listener;

    @Override
    public void handleMessage(Message msg) {
        Context context = contextRef.get();
        if (context != null) {
            switch (msg.what) {
                case 1000:
                    // Payloads that are not a DownloadInfo are ignored.
                    if (msg.obj instanceof DownloadInfo) {
                        DownloadInfo downloadInfo = (DownloadInfo) msg.obj;
                        GameManager.getInstance().registerLocalGame(context, downloadInfo);
                    }
                    break;
                case 1001:
                    // The listener may be null, in which case the end of the scan goes unreported.
                    if (listener != null) {
                        listener.onScanFinished();
                    }
                    break;
            }
        }
        super.handleMessage(msg);
    }
}
