package cn.elreza.ko.gp.handler;

import cn.elreza.ko.gp.vo.KOKeyEvent;

/**
 * KO手柄按键事件的处理者
 */
public interface IEventHandler {

    /**
     * 处理KO按键事件
     *
     * @param event 按键事件
     * @return true表示事件已消费
     */
    boolean handleKOKeyEvent(KOKeyEvent event);

    /**
     * 清除处理者保存的按键状态
     */
    void reset();
}
