/*
 * List adapter that renders GameItem objects as GameManagerItemView rows for GameManagerActivity.
 * It keeps the very list it is given, so re-sorting the activity's games changes what it shows,
 * and it tracks one selected position whose row alone may show option buttons. All rows share one
 * GameOptionHandler for option clicks.
 */
package cn.elreza.tv.gamebox;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.tv.views.GameManagerItemView;

import java.util.List;

final class GameListAdapter2 extends BaseAdapter {
	private Context context;
	private List<GameItem> games;
	private int selectedPosition = 0;
    private GameOptionHandler optionListener;
    final GameManagerActivity activity;

    public GameListAdapter2(final GameManagerActivity activity, final Context context, final List games) {
        this.activity = activity;
		// A null list leaves games null, which getCount reports as an empty list.
		if (games != null) {
			this.games = games;
		}
		this.context = context;
		this.optionListener = new GameOptionHandler(activity);
	}

	/**
	 * Finds the listed item equal to gameItem, copies its task, download type and retry count into
	 * that item and returns its index; returns -1 when nothing matches.
	 */
	public final int updateItem(final GameItem gameItem) {
        for (int i = 0; i < this.getCount(); ++i) {
            final GameItem listedItem = this.games.get(i);
            if (listedItem.equals(gameItem)) {
                listedItem.setTask(gameItem.getTask());
                listedItem.setDownloadType(gameItem.getDownloadType());
                listedItem.setRetryTimes(gameItem.getRetryTimes());
                return i;
            }
        }
        return -1;
	}

	public final void setSelectedPosition(final int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	@Override
	public int getCount() {
		return this.games == null ? 0 : this.games.size();
	}

	@Override
	public Object getItem(int position) {
		return this.games.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
    public View getView(final int position, final View view, final ViewGroup viewGroup) {
        // A recycled row view is reused; a new one is created only when none is passed in.
        GameManagerItemView itemView = (GameManagerItemView)((view != null) ? view : new GameManagerItemView(this.context));
        if (this.selectedPosition == position) {
            itemView.setOptionVisible(!activity.applyBackground());
        }
        else {
            itemView.setOptionVisible(false);
        }
        itemView.setGame((GameItem)this.getItem(position));
        itemView.setGameOptionListener(this.optionListener);
        return itemView;
	}
}
