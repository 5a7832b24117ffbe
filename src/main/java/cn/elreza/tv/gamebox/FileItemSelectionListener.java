/*
 * Mirrors the list's keyboard or remote selection into FileBrowserActivity.currentPosition, so
 * that open, delete and back act on the highlighted row.
 */
package cn.elreza.tv.gamebox;

import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the selected position, which open, delete and back use.
 */
final class FileItemSelectionListener implements AdapterView.OnItemSelectedListener {

    final FileBrowserActivity activity;

    FileItemSelectionListener(FileBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.currentPosition = position;
    }

    /**
     * Left empty, so when the selection clears, currentPosition keeps the last selected index.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
