/*
 * The returned view replaces the focused container as the frame's target.
 */
package cn.elreza.ko.widget.focus;

import android.view.View;

/**
 * 焦点容器：焦点框不框住容器本身，而是框住容器内当前的焦点内容
 */
public interface FocusContainer {
    View getFocusedContent();
}
