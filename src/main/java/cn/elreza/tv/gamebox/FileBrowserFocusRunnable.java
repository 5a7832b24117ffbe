/*
 * Restores focus in FileBrowserActivity to the view whose id is stored in focusId, then reselects
 * currentPosition in its grid.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

final class FileBrowserFocusRunnable implements Runnable {
    final FileBrowserActivity activity;

    FileBrowserFocusRunnable(FileBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A focusId of 0 means there is nothing to restore. If no view has that id, the grid
        // selection is skipped too.
        if (this.activity.focusId != 0 && this.activity.getWindow().getDecorView() != null) {
            View view = this.activity.getWindow().getDecorView().findViewById(this.activity.focusId);
            if (view != null) {
                boolean state = view.requestFocus();
                FileBrowserActivity.logger.d("onResume view.requestFocus()view:" + state + view);
                if (this.activity.gridView != null) {
                    this.activity.gridView.setSelection(this.activity.currentPosition);
                }
            }
        }
    }
}
