/*
 * Moves a selection through an AnimationGridView with the D-pad, keeping the selected index in the
 * view's selectedPosition field. Each move updates selectedPosition, calls setSelection so the
 * item is brought into view, and returns the child at that position. A move past an edge instead
 * returns the result of focusSearch in that direction, so focus can leave the grid. getFocusedView
 * reapplies the stored selection the same way.
 */
package cn.elreza.ko.widget.list;

import android.view.KeyEvent;
import android.view.View;

import cn.elreza.ko.widget.focus.FocusDispatcher;

/**
 * 处理键盘移动焦点及焦点变化事件
 */

final class GridKeyNavigator implements FocusDispatcher {

    final AnimationGridView view;

    GridKeyNavigator(AnimationGridView view) {
        this.view = view;
    }

    @Override
    public final View getFocusedView() {
        view.setSelection(view.selectedPosition);
        // getChildAt indexes only the visible children, hence the subtraction of
        // getFirstVisiblePosition. It returns null when the selected item is not laid out.
        return view.getChildAt(view.selectedPosition - view.getFirstVisiblePosition());
    }

    @Override
    public final View getNextFocusView(KeyEvent event) {
        View view = null;
        switch (event.getKeyCode()) {
        case android.view.KeyEvent.KEYCODE_DPAD_LEFT:
            // Leaves the grid at index 0 or in the first column. With 4 columns, positions 0, 4
            // and 8 give position % 4 == 0.
            if (this.view.selectedPosition <= 0 || this.view.selectedPosition % this.view.getNumColumns() == 0) {
                view = this.view.focusSearch(android.view.View.FOCUS_LEFT);
                break;
            }
            this.view.selectedPosition = this.view.selectedPosition - 1;
            this.view.setSelection(this.view.selectedPosition);
            view = this.view.getChildAt(this.view.selectedPosition - this.view.getFirstVisiblePosition());
            break;

        case android.view.KeyEvent.KEYCODE_DPAD_RIGHT:
            // Leaves the grid at the last item or in the last column. With 4 columns, position 7
            // gives (7 + 1) % 4 == 0.
            if (this.view.selectedPosition >= this.view.getCount() - 1 || (this.view.selectedPosition + 1) % this.view.getNumColumns() == 0) {
                view = this.view.focusSearch(android.view.View.FOCUS_RIGHT);
                break;
            }
            this.view.selectedPosition = this.view.selectedPosition + 1;
            this.view.setSelection(this.view.selectedPosition);
            view = this.view.getChildAt(this.view.selectedPosition - this.view.getFirstVisiblePosition());
            break;

        case android.view.KeyEvent.KEYCODE_DPAD_UP:
            // Top row: with 4 columns, positions 0–3 minus 4 are negative.
            if (this.view.selectedPosition - this.view.getNumColumns() < 0) {
                view = this.view.focusSearch(android.view.View.FOCUS_UP);
                break;
            }
            this.view.selectedPosition = this.view.selectedPosition - this.view.getNumColumns();
            this.view.setSelection(this.view.selectedPosition);
            view = this.view.getChildAt(this.view.selectedPosition - this.view.getFirstVisiblePosition());
            break;

        case android.view.KeyEvent.KEYCODE_DPAD_DOWN:
            // Nothing lies directly below. With 10 items and 4 columns, 5 + 4 = 9 is valid, but 6
            // + 4 = 10 is past the last index 9.
            if (this.view.selectedPosition + this.view.getNumColumns() > this.view.getCount() - 1) {
                int i = this.view.selectedPosition / this.view.getNumColumns();
                int j = (this.view.getCount() - 1) / this.view.getNumColumns();
                // A shorter last row lies below. From position 6 (row 1) with 10 items, the last
                // row is 9 / 4 = 2, so selection jumps to item 9 instead of leaving the grid.
                if (j > i) {
                    // Selection becomes the last item.
                    this.view.selectedPosition = this.view.getCount() - 1;
                    this.view.setSelection(this.view.selectedPosition);
                    view = this.view.getChildAt(this.view.selectedPosition - this.view.getFirstVisiblePosition());
                    break;
                }
                view = this.view.focusSearch(android.view.View.FOCUS_DOWN);
                break;
            }
            this.view.selectedPosition = this.view.selectedPosition + this.view.getNumColumns();
            this.view.setSelection(this.view.selectedPosition);
            view = this.view.getChildAt(this.view.selectedPosition - this.view.getFirstVisiblePosition());
            break;
        }
        // Stays null for keys other than the four D-pad directions.
        return view;
    }
}
