package cn.elreza.ko.gp.handler;

/**
 * 模拟器的KO按键处理者，可作为各处的IEventHandler使用
 */
public interface KOKeyEventHandler extends cn.elreza.ko.gp.event.IEventHandler, cn.elreza.ko.gp.input.IEventHandler {
}
