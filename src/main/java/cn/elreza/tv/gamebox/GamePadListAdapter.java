/*
 * RecyclerView adapter that shows GamePadEntry items as GamePadItemView rows for
 * GamePadSupportedListActivity. Each bind sets the entry and attaches a fresh GamePadFocusListener
 * that turns focus into selection, and the first bind of position 0 requests focus so the list
 * starts with a focused row.
 */
package cn.elreza.tv.gamebox;

import android.content.Context;

import cn.elreza.ko.tv.model.GamePadEntry;
import cn.elreza.ko.tv.views.GamePadItemView;

import java.util.List;

final class GamePadListAdapter extends android.support.v7.widget.RecyclerView.Adapter<android.support.v7.widget.RecyclerView.ViewHolder> {
	private Context context;
	private List<GamePadEntry> items;
    /**
     * Cleared after position 0 first takes focus, so later rebinds of that row, such as after
     * scrolling, do not pull focus back.
     */
    private boolean firstFocus = true;

    final GamePadSupportedListActivity activity;

    public GamePadListAdapter(final GamePadSupportedListActivity activity, final Context context, final List items) {
        this.activity = activity;
		this.context = context;
		this.items = items;
	}

	@Override
    public final android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // All rows use one view type, so parent and viewType play no part.
        GamePadItemView itemView = new GamePadItemView(this.context);
        GamePadViewHolder holder = new GamePadViewHolder(this.activity, itemView);
        return holder;
    }

    @Override
    public final void onBindViewHolder(final android.support.v7.widget.RecyclerView.ViewHolder bi, final int position) {
        GamePadViewHolder holder = (GamePadViewHolder)bi;
        GamePadEntry entry = items.get(position);
        holder.entryView.setGamePadEntry(entry);
        holder.entryView.setOnFocusChangeListener(new GamePadFocusListener(this, position, holder));
        // Give initial focus to the first item only once
        if (position == 0 && firstFocus) {
            holder.entryView.requestFocus();
            firstFocus = false;
        }
    }

	@Override
	public final int getItemCount() {
		return this.items == null ? 0 : this.items.size();
	}

}
