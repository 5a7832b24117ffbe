/*
 * Adapter for the file browser's game mode. It holds a list of GameFileInfo and renders each one
 * into a FileItemView through FileBrowserActivity.bindGameFileView.
 */
package cn.elreza.tv.gamebox;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.elreza.ko.gm.game.GameFileInfo;
import cn.elreza.ko.tv.views.FileItemView;

import java.util.List;

/**
 * Game files and folders of the browser's game mode, one FileItemView each.
 */
final class GameFileListAdapter extends BaseAdapter {

    final FileBrowserActivity activity;
    private Context context;
    private List<GameFileInfo> files;

    GameFileListAdapter(FileBrowserActivity activity, Context context, List<GameFileInfo> files) {
        this.activity = activity;
        this.context = context;
        this.files = files;
    }

    @Override
    public final int getCount() {
        // A null list yields zero rows.
        return files == null ? 0 : files.size();
    }

    @Override
    public final Object getItem(int position) {
        return files.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The cast relies on this adapter only ever returning FileItemView instances, so any
        // recycled view is one of them.
        FileItemView view = convertView == null ? new FileItemView(context) : (FileItemView) convertView;
        // Binding runs for recycled views as well, because a reused FileItemView still shows the
        // data of its previous row.
        FileBrowserActivity.bindGameFileView(view, files.get(position));
        return view;
    }
}
