/*
 * Lets a view report the factor by which it is zoomed while focused.
 */
package cn.elreza.ko.widget.views;

/**
 * 获得焦点时会放大的View，FocusManager 按放大后的尺寸绘制焦点框
 */
public interface ZoomFocusView {
    float getZoomScale();
}
