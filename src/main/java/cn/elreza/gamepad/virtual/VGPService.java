package cn.elreza.gamepad.virtual;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Hands the virtual-pad binder to the apps that bind with VGPIntent.ACTION.
 */
public class VGPService extends Service {

    private IVGPS service;

    @Override
    public void onCreate() {
        super.onCreate();
        service = new IVGPSImp(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return service.onAPPBind(intent);
    }
}
