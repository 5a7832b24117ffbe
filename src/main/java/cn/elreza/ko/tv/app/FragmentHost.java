/*
 * Lets an activity hand its FocusHighlighter to BaseFragment in onAttach.
 */
package cn.elreza.ko.tv.app;

import cn.elreza.ko.widget.focus2.FocusHighlighter;

public interface FragmentHost {
    FocusHighlighter getTouchHelper();
}
