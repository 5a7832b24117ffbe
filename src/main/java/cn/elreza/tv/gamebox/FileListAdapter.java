/*
 * Lists files for FileBrowserActivity, showing each one's name and an icon. Rows are recycled
 * through a FileViewHolder kept in each view's tag. The icon is chosen from the game type that
 * GameManager reports for the file, then loaded through ImageLoader. getCount and getView read
 * activity.files, while getItem reads the list passed to the constructor.
 */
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
import cn.elreza.ko.res.LazyResUtils;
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

	public final int getCount() {
		// A null list gives zero rows, so getView is never asked for a position.
		return this.activity.files == null?0:this.activity.files.size();
	}

	public final Object getItem(int position) {
		return this.files.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

    public final View getView(int position, View view, ViewGroup parent) {
        FileBrowserActivity.logger.info("getView" + position);
        FileViewHolder holder;
        // A fresh row is inflated and its child views are looked up once; recycled rows reuse the
        // holder from their tag.
        if(view == null) {
            // The row is inflated with no parent, so the ListView supplies its layout params when
            // it attaches the row.
            view = this.inflater.inflate(R.layout.ko_file_browser_item, null);
            holder = new FileViewHolder(this);
            holder.name = (TextView)view.findViewById(R.id.file_browser_item_tv_name);
            holder.icon = (ImageView)view.findViewById(R.id.file_browser_item_iv_icon);
            view.setTag(holder);
        } else {
            holder = (FileViewHolder)view.getTag();
        }

        File file = this.activity.files.get(position);
        holder.name.setText(file.getName());
        // Recognised game files get the icon of their platform; anything else the plain icon.
        GameFileInfo fileInfo = GameManager.getInstance().getGameFile(file);
        String iconUri = "";
        if(fileInfo != null) {
            // Types -1, 0, 1 and 5 share the arcade icon, while 2, 3, 4 and 6 each have their own.
            // Any other type keeps the initial iconUri.
            switch(fileInfo.getGameType()) {
                case -1:
                case 0:
                    iconUri = LazyResUtils.getUrl("ico_my_file_gametype_arc.png");
                    break;
                case 1:
                    iconUri = LazyResUtils.getUrl("ico_my_file_gametype_arc.png");
                    break;
                case 2:
                    iconUri = LazyResUtils.getUrl("ico_my_file_gametype_fc.png");
                    break;
                case 3:
                    iconUri = LazyResUtils.getUrl("ico_my_file_gametype_sfc.png");
                    break;
                case 4:
                    iconUri = LazyResUtils.getUrl("ico_my_file_gametype_gba.png");
                    break;
                case 5:
                    iconUri = LazyResUtils.getUrl("ico_my_file_gametype_arc.png");
                    break;
                case 6:
                    iconUri = LazyResUtils.getUrl("ico_my_file_gametype_psp.png");
            }
        } else {
            // A file that GameManager does not recognise gets the folder icon.
            iconUri = LazyResUtils.getUrl("ico_my_file_folder.png");
        }

        // The last argument is the pixel size of R.dimen.radius10px, resolved for the current
        // screen density.
        ImageLoader.getInstance().display(iconUri, holder.icon, 0, this.context.getResources().getDimensionPixelSize(R.dimen.radius10px));
        return view;
    }
}
