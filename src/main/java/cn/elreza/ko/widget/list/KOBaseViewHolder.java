/*
 * Base holder for list rows, tied to a list adapter and acting as a click listener. init must run
 * first to store the row view and let the subclass set it up; each fillData then records the item
 * and position and calls the subclass's reset hook before its fill hook.
 */
package cn.elreza.ko.widget.list;

import android.app.Activity;
import android.view.View;

public abstract class KOBaseViewHolder<T> implements View.OnClickListener{

    protected ViewHolderListAdapter<T, ? extends KOBaseViewHolder<?>> mAdapter;

    protected View mItemView;
    protected T mItemData;
    protected int mCurrentPosition;

    public KOBaseViewHolder(ViewHolderListAdapter<T, ? extends KOBaseViewHolder<?>> adapter) {
        mAdapter = adapter;
    }

    protected abstract void onResetData();

    protected abstract void onInit(View itemView);

    protected abstract void onFillData(int position, T t);

    public void fillData(int position, T t) {
        mItemData = t;
        mCurrentPosition = position;
        onResetData();
        onFillData(position, t);
    }

    public Activity getActivity() {
        return mAdapter.getActivity();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void init(View itemView) {
        mItemView = itemView;
        onInit(itemView);
    }
}
