/*
 * Pages through fighter move details for FighterMovesListActivity, building a fresh detail
 * fragment per position with that fighter and the activity's game id.
 */
package cn.elreza.tv.gamebox;

import android.app.Fragment;
import android.app.FragmentManager;

import cn.elreza.ko.tv.fragments.FighterMovesDetailFragment;

final class FighterMovesPagerAdapter extends cn.elreza.ko.support.v4.app.FragmentPagerAdapter {
    final FighterMovesListActivity activity;
    /**
     * count is fixed at construction and must not exceed the size of the activity's fighters list,
     * or getItem throws.
     */
    private int count;

    public FighterMovesPagerAdapter(FighterMovesListActivity activity, FragmentManager fm, int count) {
        super(fm);
        this.activity = activity;
        this.count = count;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final Fragment getItem(int position) {
        FighterMovesDetailFragment fragment = new FighterMovesDetailFragment();
        fragment.fighterInfo = this.activity.fighters.get(position);
        fragment.gameId = this.activity.gameId;
        return fragment;
    }
}
