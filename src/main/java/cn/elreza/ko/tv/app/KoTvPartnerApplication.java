/*
 * Partner variant of the core application: a fixed app id of 6, not debuggable, and storage rooted
 * in the app's SD card directory. isLogEnabled obtains a key string from the partner app key
 * through JNIGameHelper.key. If that fails, it tears down the battle, storage, game and
 * native-library managers and returns false; otherwise it hands the key to EncryptUtils.setDesKey
 * and returns true.
 */
package cn.elreza.ko.tv.app;

import android.app.Application;
import android.text.TextUtils;

import cn.elreza.emulator.library.NativeLibManager;
import cn.elreza.ko.bnet.BattleManager;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.tv.storage.StorageManager;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.EncryptUtils;
import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.tv.gamebox.jni.JNIGameHelper;

import java.io.File;

public class KoTvPartnerApplication extends KoCoreApplicationImpl {

    private static final Logger logger2 = Logger.getLogger(KoTvPartnerApplication.class);

    @Override
    public final void init3(Application app) {
        super.init3(app);
    }

    @Override
    public final int getAppId() {
        return 6;
    }

    @Override
    public final boolean isDebuggable() {
        return false;
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
    }

    @Override
    public final boolean isLogEnabled() {
        String key = AppUtils.getKOPartnerAppKey(application);
        // Starts empty, so a missing partner key falls into the failure branch below without
        // calling native code.
        String des = "";
        if (!TextUtils.isEmpty(key)) {
            des = JNIGameHelper.key(application, key);
        }
        // An empty result and the string "UNVAILEKEY" both count as failure.
        if (TextUtils.isEmpty(des) || "UNVAILEKEY".equals(des)) {
            logger2.e("decryptedKey is empty!");
            BattleManager.getInstance().uninit();
            StorageManager.getInstance().release();
            GameManager.getInstance().release(getAppContext());
            // gameStateListener is detached only when it is set, and only after
            // GameManager.release has run.
            if (gameStateListener != null) {
                GameManager.getInstance().removeDownloadListener(gameStateListener);
            }
            NativeLibManager.getInstance().clearCallbacks();
            return false;
        }
        EncryptUtils.setDesKey(des);
        return true;
    }

    @Override
    public final void verifySign() {
        super.verifySign();
    }

    @Override
    protected final void prepareStorage() {
        // If the SD-card root is missing and mkdir cannot create it, files go under filesDir +
        // "/KOGameBox" instead; an existing directory is used as it is.
        String rootPath = FileSystemUtils.getAppSDCardRootPath(application);
        File rootFile = new File(rootPath);
        if (!rootFile.exists()) {
            if (!rootFile.mkdir()) {
                rootPath = application.getFilesDir().toString() + "/KOGameBox";
            }
        }
        ResourceLoader.init(application, rootPath, 250);
    }
}
