package cn.elreza.emulator.mame.all.view;

import cn.elreza.emulator.mame.all.core.MameBaseActivity;

/**
 * The game view of the older MameBaseActivity.
 */
public interface GameView {
    void setActivity(MameBaseActivity activity);

    void setScaleType(int scaleType);
}
