/*
 * Feeds an array of RankEntry to a list view and picks the row view class from the listType fixed
 * at construction. setGames swaps the array and notifies the view, and a null array shows zero
 * rows. listType 100011 uses RankingItemView, while 101923 and 101926 use RpgRankingItemView. A
 * new row stores itself as its tag, so a recycled row is found again without a lookup.
 */
package cn.elreza.ko.tv.misc;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.elreza.ko.bnet.bean.RankEntry;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.views.RankingItemView;
import cn.elreza.ko.tv.views.RpgRankingItemView;

public class RankingAdapter extends BaseAdapter {

    /**
     * Logger
     */
    private static final Logger logger = Logger.getLogger(RankingAdapter.class);

	protected RankEntry[] games;

	private Context context;

	private int listType;// 模式：100011,101923,101926

	/**
	 * A null context is rejected at once, because every row view is built from it.
	 */
	public RankingAdapter(Context context, int listType) {
		if (context == null) {
			throw new IllegalArgumentException();
		}

		this.context = context;
		this.listType = listType;
	}

	public final void setGames(RankEntry[] games) {
		this.games = games;
		this.notifyDataSetChanged();
	}

	public final RankEntry[] getGames() {
		return this.games;
	}

	@Override
	public int getCount() {
		// A null array counts as zero rows, so getView is not asked for positions.
		return this.games == null ? 0 : this.games.length;
	}

	@Override
	public Object getItem(int position) {
		return this.games == null ? null : this.games[position];
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        if (listType == 100011) {
			RankingItemView itemView;
			if (convertView == null) {
				itemView = new RankingItemView(context);
				itemView.setTag(itemView);
				convertView = itemView;// 1.View is created.
			} else {
				// The cast holds because one adapter has one listType, so every recycled row has
				// the class this branch creates.
				itemView = (RankingItemView) convertView.getTag();
			}

			Object o = this.getItem(position);
			RankEntry rankInfo = null;
			// A null array makes getItem return null, and the row is then given null.
			if (o instanceof RankEntry) {
				rankInfo = (RankEntry) o;
			}
            itemView.setRankingInfo2(rankInfo);
        } else if (listType == 101923
                || listType == 101926) {
			RpgRankingItemView rpgItemView;
			if (convertView == null) {
				rpgItemView = new RpgRankingItemView(context, parent);
				rpgItemView.setTag(rpgItemView);
				convertView = rpgItemView;// 1.View is created.
			} else {
				rpgItemView = (RpgRankingItemView) convertView.getTag();
			}

			Object o = this.getItem(position);

			RankEntry rankInfo = null;
			if (o instanceof RankEntry) {
				rankInfo = (RankEntry) o;
			}
            rpgItemView.setRankingInfo2(rankInfo);
        }

        return convertView;
    }
}
