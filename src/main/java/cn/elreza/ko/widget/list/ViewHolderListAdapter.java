/*
 * Binds a list of items to rows through holder objects of type holderClass. For each freshly
 * inflated row, getView builds a holder by reflection, stores it both in the holders list and as
 * the row's tag, and initialises it with the row. For a recycled row, getView reads the holder
 * back from the tag. In both cases fillData is then called with the position and item. setItems
 * replaces the whole list and notifies observers.
 */
package cn.elreza.ko.widget.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.elreza.ko.log.Logger;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter that inflates one layout per item and binds it through a view
 * holder created by reflection.
 *
 * @param <T> item type
 * @param <H> view holder type
 */

public class ViewHolderListAdapter<T, H extends KOBaseViewHolder<?>> extends BaseAdapter {
    private static final Logger LOG = Logger.getLogger(ViewHolderListAdapter.class);
    protected List<T> items;
    private int layoutId;
    protected Activity activity;
    /**
     * Holders created since the last setItems. The list is cleared there, although rows still in
     * use keep their holders as tags.
     */
    protected List<KOBaseViewHolder<?>> holders;

    protected boolean dataLoaded = false;

    private Class<H> holderClass;

    public ViewHolderListAdapter(Activity activity, int layoutId,
            Class<H> holderClass) {
        this.items = new ArrayList<T>();
        this.holders = new ArrayList<KOBaseViewHolder<?>>();

        this.activity = activity;
        this.layoutId = layoutId;
        this.holderClass = holderClass;
    }

    public final Activity getActivity() {
        return this.activity;
    }

    /**
     * Copies the array's elements into the existing list instead of keeping a reference to the
     * array.
     */
    public final void setItems(T[] array) {
        this.holders.clear();
        this.items.clear();
        this.items.addAll(Arrays.asList(array));
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids don't tell rows apart.
        return 0;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // get or create holder
        KOBaseViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(layoutId, parent, false);
            try {
                // Uses the first declared constructor, whose order Class.getDeclaredConstructors
                // does not specify, and passes this adapter as its only argument. If that
                // constructor expects other arguments, IllegalArgumentException is caught and the
                // row gets no holder.
                Constructor<?>[] constructors = holderClass.getDeclaredConstructors();
                if (constructors != null && constructors.length > 0) {
                    viewHolder = (KOBaseViewHolder) constructors[0].newInstance(this);
                    this.holders.add(viewHolder);
                } else {
                    viewHolder = null;
                }
            } catch (InstantiationException e) {
                viewHolder = null;
                e.printStackTrace();
                LOG.e("Failed to newInstance of LyViewHolder: " + e.getMessage());
            } catch (IllegalAccessException e) {
                viewHolder = null;
                e.printStackTrace();
                LOG.e("Failed to newInstance of LyViewHolder: " + e.getMessage());
            } catch (IllegalArgumentException e) {
                viewHolder = null;
                e.printStackTrace();
                LOG.e("Failed to newInstance of LyViewHolder: " + e.getMessage());
            } catch (InvocationTargetException e) {
                viewHolder = null;
                e.printStackTrace();
                LOG.e("Failed to newInstance of LyViewHolder: " + e.getMessage());
            }
            // A row without a holder is returned unbound and untagged. When it is recycled, getTag
            // yields null and fillData is skipped again.
            if (viewHolder != null) {
                viewHolder.init(convertView);
                convertView.setTag(viewHolder);
            }
        } else {
            // Assumes recycled views were inflated by this adapter and carry its holder tag; any
            // other tag type fails the cast.
            viewHolder = (KOBaseViewHolder) convertView.getTag();
        }

        // fill holder with data
        T item = getItem(position);
        if (viewHolder != null) {
            viewHolder.fillData(position, item);
        }

        return convertView;
    }
}
