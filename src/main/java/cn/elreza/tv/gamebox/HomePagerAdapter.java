package cn.elreza.tv.gamebox;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import cn.elreza.ko.tv.app.TvBaseFragment;

import java.util.List;

/**
 * Pager adapter for home spaces.
 */
final class HomePagerAdapter extends android.support.v4.view.PagerAdapter implements ViewPager.OnPageChangeListener {
    private List<TvBaseFragment> items;
    private ViewPager pager;
    /**
     * Index in items of the current page; o() is called on it when the selection moves.
     */
    private int selectedPosition = 0;
    private android.support.v4.app.FragmentManager fragmentManager;
    final MainFrameActivity activity;
    PageSelectionListener pageListener;

    /**
     * Constructor with fragments.
     * 
     * @param fm
     *            fragment manager
     * @param viewPager
     *            view pager
     * @param pages
     *            page list
     */
    @SuppressWarnings("rawtypes")
    public HomePagerAdapter(MainFrameActivity hostActivity, android.support.v4.app.FragmentManager fm,
            ViewPager viewPager, List pages) {
        activity = hostActivity;
        init(fm, viewPager, pages);
    }

    /**
     * Initialization job.
     * 
     * @param fm
     *            fragment manager
     * @param viewPager
     *            view pager
     * @param fragments
     *            fragment list
     */
    @SuppressWarnings("unchecked")
    private void init(android.support.v4.app.FragmentManager fm, ViewPager viewPager, List fragments) {
        items = fragments;
        fragmentManager = fm;
        pager = viewPager;
        // Adapter and listener are attached before setCurrentItem, since the pager has no pages to
        // select without an adapter.
        pager.setAdapter(this);
        pager.setOnPageChangeListener(this);
        int setCurrentItem = 4;
        viewPager.setCurrentItem(setCurrentItem);
    }

    /**
     * Transform actual position to the one which mapping to appropriate item in
     * items list.
     * 
     * @param position
     *            actual position in view pager
     * @return position mapping to items list.
     */
    private int toRealPosition(int position) {
        // Maps a pager position onto the list by modulo, e.g. position 6 with 4 items gives index
        // 2. An empty list throws ArithmeticException.
        return position % items.size();
    }

    @Override
    public final int getCount() {
        // The page count equals the list size, so positions 0 to size-1 map to themselves.
        return items.size();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(items.get(toRealPosition(position)).getView());
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        TvBaseFragment fragment = items.get(toRealPosition(position));
        if (!fragment.isAdded()) {
            // if fragment is not added, add it first
            android.support.v4.app.FragmentTransaction trans = fragmentManager.beginTransaction();
            trans.add(fragment, fragment.getClass().getSimpleName());
            trans.commit();
            fragmentManager.executePendingTransactions();
        }
        // if root view doesn't have a parent, add to container view
        if (fragment.getView().getParent() == null) {
            container.addView(fragment.getView());
        }
        // The returned root view is the page key; a(View, Object) matches pages against it by
        // identity.
        return fragment.getView();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Identity only: just the exact root view returned for a position counts as that page.
        return view == object;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        if (pageListener != null) {
            toRealPosition(state);
        }
    }

    @Override
    public final void onPageSelected(int page) {
        int realPage = toRealPosition(page);
        // The previous fragment is handled before the new one; onStart() and onResume() run on the new fragment
        // only when e() returns true.
        items.get(selectedPosition).onPause();
        if (items.get(realPage).isAdded()) {
            items.get(realPage).onStart();
            items.get(realPage).onResume();
        }
        // Stored before the listener is told, so the next selection handles this page as the
        // previous one.
        selectedPosition = realPage;
        if (pageListener != null) {
            pageListener.onPageSelected(realPage);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageListener != null) {
            toRealPosition(position);
        }
    }
}
