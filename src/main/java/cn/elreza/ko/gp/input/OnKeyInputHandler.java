package cn.elreza.ko.gp.input;

/**
 * 界面(Activity)的KO按键处理者
 */
public interface OnKeyInputHandler extends IEventHandler {
}
