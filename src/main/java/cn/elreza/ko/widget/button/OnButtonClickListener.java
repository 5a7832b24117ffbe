/*
 * Single callback with no arguments, so implementers receive no event data or source view.
 */
package cn.elreza.ko.widget.button;

/**
 * 按钮回调，CountdownButton 倒计时结束时调用
 */
public interface OnButtonClickListener {
    void onButtonClick();
}
