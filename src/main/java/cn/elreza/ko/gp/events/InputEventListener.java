package cn.elreza.ko.gp.events;

import cn.elreza.ko.gp.vo.KOKeyEvent;
import cn.elreza.ko.gp.vo.KOMotionEvent;

/**
 * 手柄事件回调
 */
public interface InputEventListener {

    /**
     * 按键事件
     *
     * @param event KO按键事件
     * @return true表示事件已消费
     */
    boolean onKeyEvent(KOKeyEvent event);

    /**
     * 摇杆事件
     *
     * @param event KO摇杆事件
     * @return true表示事件已消费
     */
    boolean onMotionEvent(KOMotionEvent event);
}
