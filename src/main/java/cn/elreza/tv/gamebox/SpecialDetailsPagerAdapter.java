/*
 * Splits a GameItem list into pages of five and supplies one SpecialGamesFragment per page to a
 * ViewPager. The constructor computes the page count and replaces the activity's fragments list;
 * getItem slices the list for the requested page, asks the fragment for the activity's current
 * page to focus its first item, and appends each created fragment to that list for later focus
 * control.
 */
package cn.elreza.tv.gamebox;

import android.app.Fragment;
import android.app.FragmentManager;

import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.tv.fragments.SpecialGamesFragment;

import java.util.ArrayList;
import java.util.List;

final class SpecialDetailsPagerAdapter extends cn.elreza.ko.support.v4.app.FragmentPagerAdapter {

    public SpecialDetailsPagerAdapter(SpecialDetailsActivity activity, FragmentManager fm, List<GameItem> items) {
        super(fm);
        this.activity = activity;
        int itemCount = items.size();
        pageCount = 0; // 根据items计算得出的页面个数
        // Ceiling division: 12 items give 12/5+1 = 3 pages, 10 give exactly 2, and an empty list
        // gives 0.
        if (itemCount % 5 == 0) {
            pageCount = itemCount / 5;
        } else {
            pageCount = itemCount / 5 + 1;
        }
        this.items = items;
        activity.fragments = new ArrayList<SpecialGamesFragment>();
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment = null;
        // Page position gets items position*5 up to the list end, so page 2 of 12 items holds items 10
        // and 11.
        for (int index = 0; index < pageCount; index++) {
            if (position == index) {
                List<GameItem> currentItems = new ArrayList<GameItem>(); // 本页的item
                int minIndex = 0; // 索引下限
                int start = index * 5;
                int totalCount = 5; // 每页的item数
                for (int j = 0; j < totalCount; j++) {
                    int currentIndex = start + j; // 最终的索引
                    // The upper bound clips the final page, so it may hold fewer than five items;
                    // minIndex is 0 and excludes nothing.
                    if (currentIndex >= minIndex && currentIndex < items.size()) {
                        currentItems.add(items.get(currentIndex));
                    }
                }
                fragment = SpecialGamesFragment.newInstance(activity.categoryId, currentItems);
                // Only a fragment built while its page is the current one requests focus.
                if (index == activity.currentPageIndex) {
                    ((SpecialGamesFragment)fragment).requestFocusOnFirst();
                }
            }
        }
        // 保存所有的Fragment,以便后续进行焦点控制
        activity.fragments.add((SpecialGamesFragment)fragment);
        return fragment;
    }

    @Override
    public final int getCount() {
        return pageCount;
    }

    @Override
    public final int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager drop and rebuild every page on
        // notifyDataSetChanged.
        return -2; // 对应 POSITION_NONE
    }

    private int pageCount;
    private List<GameItem> items; // 所有的游戏item
    final SpecialDetailsActivity activity;
}
