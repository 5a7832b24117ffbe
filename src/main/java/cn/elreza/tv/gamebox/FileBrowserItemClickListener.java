/*
 * Opens a file or folder in the browser when the user clicks it in the list, by recording the
 * clicked position on the activity and then calling openSelectedItem.
 */
package cn.elreza.tv.gamebox;

import android.view.View;
import android.widget.AdapterView;

/**
 * A click opens the clicked file or folder.
 */
final class FileBrowserItemClickListener implements AdapterView.OnItemClickListener {

    final FileBrowserActivity activity;

    private FileBrowserItemClickListener(FileBrowserActivity activity) {
        this.activity = activity;
    }

    FileBrowserItemClickListener(FileBrowserActivity activity, byte b) {
        this(activity);
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is stored first because openSelectedItem receives only the activity and
        // must read the target entry from its state.
        activity.currentPosition = position;
        FileBrowserActivity.openSelectedItem(activity);
    }
}
