/*
 * Supplies the avatar grid with one rounded image per entry of the activity's avatarItems, reading
 * that list on every call instead of holding a copy. getView inflates a new item and tags it with
 * an AvatarViewHolder when no recycled view is given, and otherwise reuses the holder from the
 * tag. Both paths load figure_url, or an empty string for a null entry, with the same placeholder
 * and corner radius.
 */
package cn.elreza.tv.gamebox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.util.ImageUtils;

import com.calvilio.engine.sdk.bean.AvatarListEntry;

/**用户头像的适配器
 * 
 *
 */
final class AvatarListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;

    final ModifyAvatarActivity activity;

    public AvatarListAdapter(ModifyAvatarActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    	inflater = LayoutInflater.from(this.context);
    }

    @Override
    public final int getCount() {
    	// The count comes straight from avatarItems, so that list must be non-null whenever the
    	// grid asks.
    	return activity.avatarItems.size();
    }

    @Override
    public final Object getItem(int position) {
        // getItem and getItemId return fixed values; callers such as AvatarItemClickListener read
        // avatarItems by position instead.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
    	final AvatarListEntry.AvatarItem avatarItem = activity.avatarItems.get(position);
    	
        if (convertView == null) {
            AvatarViewHolder holder = new AvatarViewHolder();
            convertView = inflater.inflate(R.layout.ko_modify_avatar_item, parent, false);
            holder.icon = (ImageView) convertView.findViewById(R.id.modify_avatar_item_iv_icon);
            convertView.setTag(holder);
            if(avatarItem==null){
            	  String imageUrl = "";
              	 ImageUtils.getInstance().showImageRounded(imageUrl, holder.icon,
              			 R.drawable.ko_item_default_bg_big_shape,activity.getResources().getDimensionPixelSize(R.dimen.radius8px));
            }else{
	            String imageUrl = avatarItem.figure_url;
	           	 ImageUtils.getInstance().showImageRounded(imageUrl, holder.icon,
	           			 R.drawable.ko_item_default_bg_big_shape,activity.getResources().getDimensionPixelSize(R.dimen.radius8px));
            }
        } else {
            AvatarViewHolder holder = (AvatarViewHolder)convertView.getTag();
            // Recycled views load the image again, so a tile never keeps the picture from the row
            // it served before.
            String imageUrl = avatarItem == null ? "" : avatarItem.figure_url;
          	 ImageUtils.getInstance().showImageRounded(imageUrl, holder.icon,
          			 R.drawable.ko_item_default_bg_big_shape,activity.getResources().getDimensionPixelSize(R.dimen.radius8px));
        }

        return convertView;
    }
}
