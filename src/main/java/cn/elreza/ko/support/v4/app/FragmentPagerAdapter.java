/*
 * Feeds a pager with platform fragments kept in the FragmentManager under tags built from the
 * container's view id and each item id. A page is looked up by its tag and reattached, and getItem
 * creates it only when it is missing; a page that leaves is detached. All of these changes collect
 * in one transaction that finishUpdate commits and runs at once. setPrimaryItem keeps at most one
 * fragment marked as the visible page.
 */
package cn.elreza.ko.support.v4.app;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * PagerAdapter whose pages are platform fragments (android.app.Fragment), kept in the
 * FragmentManager: a page that leaves the pager is detached, not destroyed, and attached again
 * when it comes back. support-v4 only has this for support fragments.
 */
public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;
    /**
     * This transaction is shared by instantiateItem and destroyItem during one update, and it is
     * null outside an update.
     */
    private FragmentTransaction curTransaction;
    private Fragment currentPrimaryItem;

    public FragmentPagerAdapter(FragmentManager fm) {
        fragmentManager = fm;
    }

    /** 指定位置的页面 */
    public abstract Fragment getItem(int position);

    /** 页面的标识，默认是位置 */
    public long getItemId(int position) {
        // The id, not the position, names the stored fragment; with this default, position 2
        // always maps to the fragment tagged with id 2.
        return position;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // The container id is part of every tag and is the target of each add, so a pager without
        // an id is refused.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        String name = makeFragmentName(container.getId(), getItemId(position));
        Fragment fragment = fragmentManager.findFragmentByTag(name);
        // A fragment found by its tag was detached earlier, so it is reattached and getItem is not
        // called again.
        if (fragment != null) {
            curTransaction.attach(fragment);
        } else {
            fragment = getItem(position);
            curTransaction.add(container.getId(), fragment, name);
        }
        // New or reattached pages start with menu visibility and the user hint off unless they are
        // the current primary page.
        if (fragment != currentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        // Detaching keeps the fragment and its tag in the manager, so a later instantiateItem
        // finds it again.
        curTransaction.detach((Fragment) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != currentPrimaryItem) {
            if (currentPrimaryItem != null) {
                currentPrimaryItem.setMenuVisibility(false);
                currentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (curTransaction != null) {
            // Allowing state loss lets the commit go through after the host saved its state, and
            // executing pending transactions applies the changes before finishUpdate returns.
            curTransaction.commitAllowingStateLoss();
            curTransaction = null;
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        // Nothing is saved here; pages are found again only through the tagged fragments in the
        // FragmentManager.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    private static String makeFragmentName(int viewId, long id) {
        // Container id 100 and item id 3 give the tag android:switcher:100:3.
        return "android:switcher:" + viewId + ":" + id;
    }
}
