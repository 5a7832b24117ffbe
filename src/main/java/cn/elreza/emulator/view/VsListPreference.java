/*
 * ListPreference whose dialog lists its entries through a VsRadioAdapter of radio rows and adds a
 * key listener and an item-selected listener. Both listeners share the package-private state below
 * with it. Each time the dialog is built, the index of the current value decides the checked row
 * and the highlighted row.
 */
package cn.elreza.emulator.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.widget.ListAdapter;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;

public class VsListPreference extends ListPreference {

    static final Logger logger = Logger.getLogger(VsListPreference.class);
    /**
     * Action and key code of the previous dialog key event, compared by VsKeyListener to detect
     * repeats.
     */
    int lastAction;
    int lastKeyCode;
    ListAdapter adapter;
    /**
     * Row currently focused in the dialog; -1 means none.
     */
    int selectedIndex = 0;
    boolean ignoreSelection = true;

    public VsListPreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public final void dismissDialog() {
        Dialog d = getDialog();
        d.dismiss();
    }

    public final void selectValue(String newVal) {
        setValue(newVal);
    }

    @Override
    protected void onPrepareDialogBuilder (AlertDialog.Builder builder) {
        // findIndexOfValue returns -1 when the value is not among the entry values; the adapter
        // then gets -1, so no row is checked or highlighted, while selectedIndex is clamped to 0.
        int selectIndex = findIndexOfValue(getValue());
        // Re-armed on every build so the first selection event from the new list is ignored.
        ignoreSelection = true;
        selectedIndex = selectIndex < 0 ? 0 : selectIndex;
        adapter = new VsRadioAdapter(this,getContext(),R.layout.ko_item_list_preference, getEntries(), getEntryValues(), selectIndex, this);
        ((VsRadioAdapter)adapter).setHighlightIndex(selectIndex);
        builder.setAdapter(adapter,this);
        builder.setOnKeyListener(new VsKeyListener(this));
        builder.setOnItemSelectedListener(new VsItemSelectedListener(this));

        super.onPrepareDialogBuilder(builder);
    }


}
