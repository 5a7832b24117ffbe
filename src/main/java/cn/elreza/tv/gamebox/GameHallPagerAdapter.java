/*
 * Supplies and caches the battle hall's pager fragments and reacts to paging. getItem builds each
 * page once through BattleHallViews.createFragment, and page 0's fragment is also published as the
 * activity's fragment. The page-change callbacks hide the activity's focus frame while pages move
 * and show it when scrolling stops. setPrimaryItem refreshes page 0 when it becomes primary again
 * and records selectedPage.
 */
package cn.elreza.tv.gamebox;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Parcelable;
import android.view.ViewGroup;

import cn.elreza.ko.tv.app.BaseFragment;
import cn.elreza.ko.tv.misc.BattleHallViews;
import cn.elreza.ko.tv.misc.Refreshable;

import java.util.ArrayList;

final class GameHallPagerAdapter extends cn.elreza.ko.support.v4.app.FragmentPagerAdapter implements android.support.v4.view.ViewPager.OnPageChangeListener {
    final BattleHallActivity activity;
    private long battleId;
    private ArrayList<BaseFragment> fragments;
    private int fragmentType;
    /**
     * The default of 5 is always replaced by the constructor argument.
     */
    private int pageCount = 5;

    public GameHallPagerAdapter(BattleHallActivity activity, FragmentManager fm, int fragmentType, long battleId, int pageCount) {
        super(fm);
        this.activity = activity;
        this.fragmentType = fragmentType;
        this.battleId = battleId;
        this.pageCount = pageCount;
        this.fragments = new ArrayList<>();
    }

    @Override
    public final int getCount() {
        return this.pageCount;
    }

    @Override
    public final Fragment getItem(int position) {
        BattleHallActivity.logger.d("GameHallPagerAdapter getItem " + position);
        BaseFragment fragment = null;
        if (this.fragments.size() > position) {
            fragment = this.fragments.get(position);
        }
        if (fragment != null) {
            return fragment;
        }
        fragment = BattleHallViews.createFragment(this.fragmentType, this.battleId, position);
        // add(position, ...) inserts at that index and throws if position exceeds the list size,
        // so pages must first be requested in ascending order from 0. For example, asking for page
        // 2 with only page 0 cached throws IndexOutOfBoundsException.
        this.fragments.add(position, fragment);
        if (position == 0) {
            this.activity.fragment = fragment;
        }
        return fragment;
    }

    @Override
    public final Parcelable saveState() {
        return super.saveState();
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        BattleHallActivity.logger.d("PageChangeListener.onPageScrolled position " + position + ", positionOffset " + positionOffset + ", " + positionOffsetPixels);
        this.activity.focusFrame.hide();
    }

    @Override
    public final void onPageSelected(int position) {
        BattleHallActivity.logger.d("PageChangeListener.onPageSelected position " + position);
        // Only positions that are already cached are handled.
        if (!(this.fragments == null || this.fragments.isEmpty() || position >= this.fragments.size())) {
            BaseFragment fragment = this.fragments.get(position);
            if (fragment != null) {
                fragment.onFragmentHide();
            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        BattleHallActivity.logger.d("PageChangeListener.onPageScrollStateChanged state: " + state);
        // In ViewPager's scroll states, 0 is idle and 2 is settling. Dragging (1) leaves the frame
        // as onPageScrolled left it.
        if (state == 0) {
            this.activity.focusFrame.show();
        } else if (state == 2) {
            this.activity.focusFrame.hide();
        }
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // selectedPage is compared before it is updated, so refresh fires only on a change to page
        // 0 (for example from 2 to 0), not on repeated calls for page 0.
        if (position == 0 && this.activity.selectedPage != position && (this.activity.fragment instanceof Refreshable)) {
            ((Refreshable) this.activity.fragment).refresh();
        }
        this.activity.selectedPage = position;
    }
}
