package cn.elreza.ko.gp.handler;

/**
 * 对话框一类界面的KO事件处理者
 */
public interface KOEventHandler extends IEventHandler {
}
