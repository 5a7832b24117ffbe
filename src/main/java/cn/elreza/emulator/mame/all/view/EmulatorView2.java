package cn.elreza.emulator.mame.all.view;

import cn.elreza.emulator.mame.all.core.MAME4AllActivity;

/**
 * The game view of MAME4AllActivity.
 */
public interface EmulatorView2 {
    void setActivity(MAME4AllActivity activity);

    void setScaleType(int scaleType);
}
