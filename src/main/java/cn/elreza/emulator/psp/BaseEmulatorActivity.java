package cn.elreza.emulator.psp;

import android.os.Bundle;

import cn.elreza.emulator.EmulatorActivity;
import cn.elreza.emulator.base.EmulatorUtils;
import cn.elreza.ko.util.FileSystemUtils;

import java.io.File;

/**
 * Base of the older PSP screen: the GL view playing the game of mGame, and whether the core's menu is shown.
 */
public abstract class BaseEmulatorActivity extends EmulatorActivity {
    protected NativeGLView mEmulatorView;
    boolean mMenuShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }
        mEmulatorView = new NativeGLView(this, new NativeRenderer(null));
        setContentView(mEmulatorView);
        // The core plays the game file; its states are <states>/<name without extension>.ss<slot>.
        String name = mGame.getFileName();
        NativeApp.init(new File(mGame.getFilePath(), name).getPath(),
                FileSystemUtils.getAppSDCardRootPath(this) + File.separator + "PSP" + File.separator + "ppssppres",
                EmulatorUtils.getEmuStatesPath(this, 6) + (name.lastIndexOf('.') != -1 ? name.substring(0, name.lastIndexOf('.')) : name));
    }
}
