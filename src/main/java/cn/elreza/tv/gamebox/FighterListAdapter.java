/*
 * Lays out FighterListActivity's Settings list as rows of three, each row titled from the
 * activity's categories array.
 */
package cn.elreza.tv.gamebox;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.elreza.ko.tv.model.Settings;
import cn.elreza.ko.tv.views.FighterListRow;

import java.util.ArrayList;

final class FighterListAdapter extends BaseAdapter {
    final FighterListActivity activity;
    private ArrayList<Settings> games;

    public FighterListAdapter(FighterListActivity activity, ArrayList arrayList) {
        this.activity = activity;
        this.games = arrayList;
    }

    @Override
    public final int getCount() {
        int count = this.games.size();
        // The row count is the item count divided by three, rounded up. For example, 7 items give
        // 7 / 3 = 2 full rows plus 1 for the remainder, so 3 rows.
        return count % 3 != 0 ? (count / 3) + 1 : count / 3;
    }

    @Override
    public final Object getItem(int position) {
        // Out-of-range indexes return null, which is what the last row's empty slots receive.
        return position >= this.games.size() ? null : this.games.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        FighterListRow row = convertView == null ? new FighterListRow(this.activity) : (FighterListRow) convertView;
        // categories must have at least getCount() entries, or this indexing throws.
        row.setCategoryTitle(this.activity.categories[position]);
        row.bindFirstItem(getItem(position * 3));
        row.bindSecondItem(getItem((position * 3) + 1));
        row.bindThirdItem(getItem((position * 3) + 2));
        return row;
    }
}
