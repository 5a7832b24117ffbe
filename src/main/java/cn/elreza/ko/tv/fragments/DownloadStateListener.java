package cn.elreza.ko.tv.fragments;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.listener.DownloadListener2;
import cn.elreza.ko.gm.download.vo.Task;

import java.util.Iterator;
import java.util.List;

final class DownloadStateListener implements DownloadListener2 {

    final MySettingFragment owner;

    DownloadStateListener(MySettingFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onTaskStarted(int id) {
    }

    @Override
    public final void onProgressChanged(int id, int progress) {
        // Every progress change starts a new counting thread.
        owner.loadDownloadCount();
    }

    @Override
    public final void onDownloadProgress(int id, int progress, long currentSize, long totalSize, String info) {
    }

    @Override
    public final void onDownloadFailed(int id, int errCode, String errInfo) {
    }

    @Override
    public final void onTasksChanged(List<Integer> ids) {
        // One recount is started for each task whose status is 3, so a batch with several such
        // tasks starts several threads. An id whose task is gone is skipped.
        Iterator<?> iterator = ids.iterator();
        while (iterator.hasNext()) {
            int itId = ((Integer) iterator.next()).intValue();

            Task task = GameManager.getInstance().getGameTask(itId);
            if (task != null && task.getStatus() == 3) {
                owner.loadDownloadCount();
            }
        }
    }

    @Override
    public final void onTaskFinished(int id) {
    }
}
