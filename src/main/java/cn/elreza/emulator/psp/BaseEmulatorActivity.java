package cn.elreza.emulator.psp;

import android.os.Bundle;

import cn.elreza.emulator.EmulatorActivity;

/**
 * Base of the older PSP screen: the GL view and whether the core's menu is shown.
 */
public abstract class BaseEmulatorActivity extends EmulatorActivity {
    protected NativeGLView mEmulatorView;
    boolean mMenuShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEmulatorView = new NativeGLView(this, new NativeRenderer(null));
        setContentView(mEmulatorView);
    }
}
