/*
 * Feeds a list of Settings entries to a grid, one item view per entry, and uses the list position
 * as the item id. The list passed in is held directly, so getCount reflects later changes to it.
 */
package cn.elreza.ko.tv.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.elreza.ko.tv.model.Settings;
import cn.elreza.ko.tv.views.ManMovesListItemView;

import java.util.List;

final class MovesAdapter extends BaseAdapter {
    final MovesListFragment fragment;
    private List<Settings> moves;

    public MovesAdapter(MovesListFragment movesListFragment, List list) {
        this.fragment = movesListFragment;
        this.moves = list;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.moves.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        return this.moves.get(i);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ManMovesListItemView manMovesListItemView;
        // A view is created only when none is recycled; the "NoAnimation" tag is set once here, so
        // recycled views keep it.
        if (view == null) {
            ManMovesListItemView manMovesListItemView2 = new ManMovesListItemView(this.fragment.getActivity());
            manMovesListItemView2.setTag("NoAnimation");
            manMovesListItemView = manMovesListItemView2;
        } else {
            manMovesListItemView = (ManMovesListItemView) view;
        }
        // Recycled views are rebound to the entry at this position, so no state from the old entry
        // remains shown.
        manMovesListItemView.setManMovesListItemViewData((Settings) getItem(i));
        manMovesListItemView.setFocusable(true);
        // A new FighterMovesClickListener is made on every bind and replaces the one set on a
        // recycled view.
        manMovesListItemView.setOnClickListener(new FighterMovesClickListener(this.fragment));
        return manMovesListItemView;
    }
}
