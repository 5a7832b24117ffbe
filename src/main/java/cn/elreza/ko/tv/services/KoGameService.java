/*
 * Started service that, on creation, reads the device's OpenGL renderer and version, caches them
 * in DeviceUtils and calls LaunchController.start.
 */
package cn.elreza.ko.tv.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.misc.LaunchController;
import cn.elreza.ko.util.DeviceUtils;

public class KoGameService extends Service {
    private static final Logger LOG = Logger.getLogger(KoGameService.class);

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means a bind request gets no interface.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String glRenderer = DeviceUtils.getGLRenderer(this);
        String glVersion = DeviceUtils.getGLVersion(this);
        // Both strings must be non-empty. If either is null or empty, the static DeviceUtils
        // fields keep their previous values and LaunchController.start is not called.
        if(!TextUtils.isEmpty(glRenderer) && !TextUtils.isEmpty(glVersion)){
            DeviceUtils.GL_RENDERER = glRenderer;
            DeviceUtils.GL_VERSION = glVersion;
            LaunchController.start(getApplicationContext(),null,null);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
