/*
 * Binds a fixed list of fragments to a ViewPager and also listens to that pager's page events. The
 * constructor copies the list and installs the adapter as both the pager's adapter and its page
 * change listener. instantiateItem adds each fragment through the FragmentManager the first time
 * and attaches its view. Positions are reduced modulo the list size. On selection the adapter
 * drives fragment lifecycle calls by hand, and it forwards scroll and selection events to
 * pageListener when one is set.
 */
package cn.elreza.tv.gamebox;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import android.support.v4.view.ViewPager;
import cn.elreza.ko.tv.app.BaseFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

final class MainPagerAdapter extends android.support.v4.view.PagerAdapter implements ViewPager.OnPageChangeListener {
    /**
     * Optional downstream listener; every forward checks it for null, so leaving it unset just
     * drops the events.
     */
    PageChangeListener pageListener;
    final MainFrameActivity activity;
    private WeakReference<MainFrameActivity> activityRef;
    /**
     * Position last selected; it starts at 0, so the first selection pauses fragment 0.
     */
    private int currentPosition = 0;
    private List<BaseFragment> fragments;
    private FragmentManager fragmentManager;
    private ViewPager viewPager;

    public MainPagerAdapter(MainFrameActivity baseActivity, MainFrameActivity mainFrameActivity, FragmentManager fm, ViewPager vp, List fragmentList) {
        this.activity = baseActivity;
        this.activityRef = new WeakReference<MainFrameActivity>(mainFrameActivity);
        // The list is copied, so later changes to the caller's list do not change the pages.
        this.fragments = new ArrayList();
        this.fragments.addAll(fragmentList);
        new StringBuilder("fragments.size = ").append(this.fragments.size());
        this.fragmentManager = fm;
        this.viewPager = vp;
        // setOnPageChangeListener replaces any listener already on the pager, so this adapter
        // becomes its only page change listener.
        this.viewPager.setAdapter(this);
        this.viewPager.setOnPageChangeListener(this);
    }

    private int toFragmentIndex(int position) {
        // With 5 fragments, position 7 maps to 2; an empty list makes the modulo throw
        // ArithmeticException.
        return position % this.fragments.size();
    }

    @Override
    public final Object instantiateItem(View container, int position) {
        ViewGroup group = (ViewGroup) container;
        Fragment fragment = this.fragments.get(toFragmentIndex(position));
        // A fragment is added once, with its simple class name as tag and no container.
        // executePendingTransactions runs the commit at once, so the fragment's view can exist for
        // the check below.
        if (!fragment.isAdded()) {
            FragmentTransaction ft = this.fragmentManager.beginTransaction();
            ft.add(fragment, fragment.getClass().getSimpleName());
            ft.commitAllowingStateLoss();
            this.fragmentManager.executePendingTransactions();
        }
        // The view is attached only if it exists and has no parent yet, so it is never added
        // twice. The view, which may be null, is returned as the page key.
        if (!(fragment.getView() == null || fragment.getView().getParent() != null)) {
            group.addView(fragment.getView());
            new StringBuilder("instantiateItem(").append(position).append(")");
        }
        return fragment.getView();
    }

    @Override
    public final void finishUpdate(View container) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (this.pageListener != null) {
            this.pageListener.onPageScrolled(toFragmentIndex(position), positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public final void destroyItem(View container, int position, Object object) {
        ((ViewGroup) container).removeView(this.fragments.get(toFragmentIndex(position)).getView());
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by the fragment view itself, matching what instantiateItem returns.
        return view == object;
    }

    @Override
    public final Parcelable saveState() {
        // Returning null means the adapter keeps no state of its own for the pager to restore.
        return null;
    }

    @Override
    public final void onPageSelected(int position) {
        new StringBuilder("onPageSelected(").append(position).append(") current ").append(this.currentPosition);
        MainFrameActivity mainFrameActivity = this.activityRef.get();
        int toFragmentIndex = toFragmentIndex(position);
        // A position that does not equal its mapped index is moved there without animation and not
        // handled further here.
        if (toFragmentIndex != position) {
            this.viewPager.setCurrentItem(toFragmentIndex, false);
        } else {
            // Direction hints are sent only while the navigation bar lacks focus. Going from 3 to
            // 2 sends 2, and going from 2 to 3 sends 1. For wrap-around, 1 to size-2 counts as
            // backward (2) and size-2 to 1 as forward (1).
            if (mainFrameActivity != null && !mainFrameActivity.navigationBars.hasFocus()) {
                if (!mainFrameActivity.resumeRefresh) {
                    if (this.currentPosition - toFragmentIndex == 1 || (this.currentPosition == 1 && toFragmentIndex == this.fragments.size() - 2)) {
                        this.fragments.get(toFragmentIndex).onFragmentIndexChanged(2);
                    } else if (toFragmentIndex - this.currentPosition == 1 || (this.currentPosition == this.fragments.size() - 2 && toFragmentIndex == 1)) {
                        this.fragments.get(toFragmentIndex).onFragmentIndexChanged(1);
                    }
                } else {
                    // During resumeRefresh the new fragment always gets 1, whatever the direction.
                    this.fragments.get(toFragmentIndex).onFragmentIndexChanged(1);
                }
            }
            // The old fragment gets onPause. The new one, if added, gets onStart and then onResume
            // unless it is already resumed.
            this.fragments.get(this.currentPosition).onPause();
            if (this.fragments.get(toFragmentIndex).isAdded()) {
                this.fragments.get(toFragmentIndex).onStart();
                if (!this.fragments.get(toFragmentIndex).isResumed()) {
                    this.fragments.get(toFragmentIndex).onResume();
                }
            }
            // Here position equals the fragment index, since any other position went through the
            // first branch.
            this.currentPosition = position;
            if (this.pageListener != null) {
                this.pageListener.onPageSelected(position);
            }
        }
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final void onPageScrollStateChanged(int position) {
        if (this.pageListener != null) {
            this.pageListener.onPageScrollStateChanged(position);
        }
    }

    @Override
    public final void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
