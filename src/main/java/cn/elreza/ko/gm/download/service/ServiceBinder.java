/*
 * Wraps a DownloadService in an Android Binder so a bound client can reach the service object.
 */
package cn.elreza.ko.gm.download.service;

import android.os.Binder;

public final class ServiceBinder extends Binder {
    /**
     * Assigned only in the constructor and never changed.
     */
    final DownloadService service;

    public ServiceBinder(DownloadService service) {
        this.service = service;
    }

    public final DownloadService getService() {
        return this.service;
    }
}
