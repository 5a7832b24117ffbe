package cn.elreza.ko.tv.app;

import cn.elreza.ko.gp.vo.KOMotionEvent;

/**
 * Base of the plain settings screens: a page id and type for the statistics, and no joystick
 * handling unless a screen adds it.
 */
public class BaseActivity extends KoCoreBaseActivity {

    protected boolean isStatisticsEnabled() {
        return true;
    }

    public int getPageId() {
        return 0;
    }

    protected int getPageType() {
        return 0;
    }

    public boolean handleKOMotionEvent(KOMotionEvent motionEvent) {
        return false;
    }
}
