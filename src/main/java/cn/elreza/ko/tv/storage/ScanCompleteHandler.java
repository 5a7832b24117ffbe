/*
 * Scan callback that, once scanning finishes, tells every storage listener of the receiver's
 * manager that storage changed; with no listeners it does nothing.
 */
package cn.elreza.ko.tv.storage;

import cn.elreza.ko.tv.misc.ScanListener;

final class ScanCompleteHandler implements ScanListener {

    final MediaReceiver receiver;

    ScanCompleteHandler(MediaReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void onScanFinished() {

        if (receiver.manager.listeners != null && !receiver.manager.listeners.isEmpty()) {
            for (StorageListener listener : receiver.manager.listeners) {
                listener.onStorageChanged();
            }
        }

    }
}
