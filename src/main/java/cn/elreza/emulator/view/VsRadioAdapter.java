/*
 * Builds the rows of the list preference dialog. Each row is inflated from a layout, labelled with
 * its entry text, and holds a radio button whose tag is the entry value and whose click goes to
 * VsRadioClickListener. The row at checkedIndex has its radio checked, and the row at
 * highlightIndex gets an orange background while the others are white. The radio for each drawn
 * row is kept in itemViews by position, and getItem returns it so the key listener can click it.
 */
package cn.elreza.emulator.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.elreza.ko.core.R;

import java.util.ArrayList;

public final class VsRadioAdapter extends BaseAdapter
{
    Context context;
    int layoutResId;
    CharSequence[] entries;
    CharSequence[] entryValues;
    /**
     * Row painted orange; setHighlightIndex changes it only for rows drawn afterwards, so callers
     * notify the adapter after setting it.
     */
    int highlightIndex;
    /**
     * Set once at construction; -1 leaves every radio unchecked.
     */
    int checkedIndex;
    LayoutInflater inflater;
    ArrayList<View> itemViews;
    VsListPreference listPreference;
    final VsListPreference owner;

    public VsRadioAdapter(VsListPreference ownerPreference, Context ctx, int layout, CharSequence entryTexts[], CharSequence values[], int selectedIndex, VsListPreference targetPreference)
    {
        super();
        owner = ownerPreference;
        layoutResId = layout;
        entries = entryTexts;
        entryValues = values;
        highlightIndex = selectedIndex;
        checkedIndex = selectedIndex;
        context = ctx;
        listPreference = targetPreference;
        // The owner's context is cast to Activity to get its inflater, so the preference must be
        // hosted by an activity or this throws ClassCastException.
        inflater = ((Activity)ownerPreference.getContext()).getLayoutInflater();
        itemViews = new ArrayList<View>();
    }

    @Override
    public final int getCount()
    {
        // The row count comes from entryValues, so entries must be at least as long or getView's
        // entries[position] throws.
        return entryValues != null? entryValues.length : 0;
    }

    @Override
    public final Object getItem(int position)
    {
        Object item;
        // Null for rows not yet drawn; a negative position is not guarded here, and the key
        // listener avoids passing -1.
        if(itemViews != null && position < itemViews.size())
            item = itemViews.get(position);
        else
            item = null;
        return item;
    }

    @Override
    public final long getItemId(int position)
    {
        // Every row reports id 0.
        return 0L;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent)
    {
        // A new row is inflated on every call, without using the passed view.
        View item = inflater.inflate(layoutResId,parent,false);
        TextView textView = (TextView)item.findViewById(R.id.themename);
        textView.setText(entries[position]);
        RadioButton radio = (RadioButton)item.findViewById(R.id.ckbox);
        radio.setClickable(true);
        if(position == checkedIndex){
            radio.setChecked(true);
        }
        radio.setTag(entryValues[position]);
        radio.setOnClickListener(new VsRadioClickListener(this));

        // itemViews is indexed by row position; the newest radio drawn for a row replaces the older one.
        while(itemViews.size() <= position)
            itemViews.add(null);
        itemViews.set(position, radio);
        // The radio's parent is the row container, and its background carries the highlight.
        if(position == highlightIndex)
            ((View)radio.getParent()).setBackgroundResource(R.color.ko_orange);
        else
            ((View)radio.getParent()).setBackgroundResource(R.color.ko_white);
        return item;
    }

    public final void setHighlightIndex(int index)
    {
        highlightIndex = index;
    }
}
