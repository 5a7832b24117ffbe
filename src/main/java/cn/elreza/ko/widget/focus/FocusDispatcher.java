package cn.elreza.ko.widget.focus;

import android.view.KeyEvent;
import android.view.View;

/**
 * 由按键决定下一个焦点View（不依赖系统的焦点查找）
 */
public interface FocusDispatcher {
    /** 当前获得焦点的View */
    View getFocusedView();

    /** 按键后应获得焦点的View，没有则返回null */
    View getNextFocusView(KeyEvent event);
}
