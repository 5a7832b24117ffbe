/*
 * List adapter over a List of Marker entries. It reports one row per entry and hands out a view
 * inflated from ko_friends_manage_item for each row.
 */
package cn.elreza.tv.gamebox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.elreza.ko.core.R;
import cn.elreza.ko.tv.model.Marker;

import java.util.List;

/**
 * One friend card per entry of the list, inflated from ko_friends_manage_item.
 */
final class FriendsListAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<Marker> friends;

    FriendsListAdapter(Context context, List<Marker> friends) {
        this.inflater = LayoutInflater.from(context);
        this.friends = friends;
    }

    @Override
    public final int getCount() {
        // A null list counts as empty, so the ListView shows no rows instead of failing.
        return friends == null ? 0 : friends.size();
    }

    @Override
    public final Object getItem(int position) {
        // There is no bounds or null check, so callers rely on the position being below
        // getCount().
        return friends.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is returned unchanged. New views are inflated with attachToRoot
        // false, which lets the parent's layout params apply while leaving the ListView to add the
        // row itself.
        return convertView != null ? convertView : inflater.inflate(R.layout.ko_friends_manage_item, parent, false);
    }
}
