package cn.elreza.tv.gamebox;

import cn.elreza.ko.core.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameFileInfo;
import cn.elreza.ko.util.ImageLoader;

final class FileListAdapter extends BaseAdapter {
	final FileBrowserActivity activity;
	private LayoutInflater inflater;
	private Context context;
	private List<File> files;

	public FileListAdapter(FileBrowserActivity fileBrowserActivity, Context context, List files) {
		this.activity = fileBrowserActivity;
		this.context = context;
		this.files = files;
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * getCount and getView read activity.files, while getItem reads the constructor's list. They
	 * agree only when both are the same list.
	 */
	public final int getCount() {
		return this.activity.files == null?0:this.activity.files.size();
	}

	public final Object getItem(int position) {
		return this.files.get(position);
	}

	public final long getItemId(int position) {
		return (long)position;
	}

    public final View getView(int position, View view, ViewGroup parent) {
        FileBrowserActivity.logger.info("getView" + position);
        FileViewHolder holder;
        // Inflates once and caches the views in the tag holder. Recycled rows reuse that holder.
        if(view == null) {
            view = this.inflater.inflate(2130903056, null);
            holder = new FileViewHolder(this);
            holder.name = (TextView)view.findViewById(R.id.lblMenuText);
            holder.icon = (ImageView)view.findViewById(R.id.imgIcon);
            view.setTag(holder);
        } else {
            holder = (FileViewHolder)view.getTag();
        }

        File file = this.activity.files.get(position);
        holder.name.setText(file.getName());
        // Recognised game files get the icon of their platform; anything else the plain icon.
        GameFileInfo fileInfo = GameManager.getInstance().getGameFile(file);
        StringBuilder iconUri = new StringBuilder("drawable://");
        if(fileInfo != null) {
            switch(fileInfo.getGameType()) {
                case -1:
                case 0:
                    iconUri.append(2130837627);
                    break;
                case 1:
                    iconUri.append(2130837627);
                    break;
                case 2:
                    iconUri.append(2130837628);
                    break;
                case 3:
                    iconUri.append(2130837631);
                    break;
                case 4:
                    iconUri.append(2130837629);
                    break;
                case 5:
                    iconUri.append(2130837627);
                    break;
                case 6:
                    iconUri.append(2130837630);
            }
        } else {
            iconUri.append(2130837626);
        }

        ImageLoader.getInstance().display(iconUri.toString(), holder.icon, 2130837695, this.context.getResources().getDimensionPixelSize(2131558430));
        return view;
    }
}
