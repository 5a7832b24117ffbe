/*
 * Copies a ViewGroup's focus state into the selected state of each of its direct children, setting
 * it on gain and clearing it on loss. The group's own selected flag is left unchanged. A null view
 * or any view that is not a ViewGroup is ignored.
 */
package cn.elreza.tv.gamebox;

import android.view.View;
import android.view.ViewGroup;

final class ViewGroupFocusListener implements View.OnFocusChangeListener {
    ViewGroupFocusListener() {
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // A single counter serves both loops. Each call runs at most one loop, so it always starts
        // from 0.
        int i = 0;
        int childCount;
        ViewGroup viewGroup;
        if (hasFocus) {
            if (v != null && (v instanceof ViewGroup)) {
                viewGroup = (ViewGroup) v;
                childCount = viewGroup.getChildCount();
                // An empty group has a childCount of 0, so the loop body never runs.
                while (i < childCount) {
                    viewGroup.getChildAt(i).setSelected(true);
                    i++;
                }
                return;
            }
            return;
        } else if (v != null && (v instanceof ViewGroup)) {
            viewGroup = (ViewGroup) v;
            childCount = viewGroup.getChildCount();
            while (i < childCount) {
                viewGroup.getChildAt(i).setSelected(false);
                i++;
            }
            return;
        } else {
            return;
        }
    }
}
