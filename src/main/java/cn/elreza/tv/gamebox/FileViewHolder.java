/*
 * Holds one list row's name and icon views, stored as the row's tag by FileListAdapter so recycled
 * rows skip findViewById.
 */
package cn.elreza.tv.gamebox;

import android.widget.ImageView;
import android.widget.TextView;

final class FileViewHolder {
	public TextView name;
	public ImageView icon;

	final FileListAdapter adapter;

	FileViewHolder(FileListAdapter adapter) {
		this.adapter = adapter;
	}
}
