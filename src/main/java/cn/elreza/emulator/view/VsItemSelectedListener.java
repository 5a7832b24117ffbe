/*
 * Copies the row that keyboard or D-pad focus lands on in a VsListPreference dialog into the
 * preference, and repaints the adapter's highlight to match.
 */
package cn.elreza.emulator.view;

import android.view.View;
import android.widget.AdapterView;

final class VsItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final VsListPreference preference;
    
    VsItemSelectedListener(VsListPreference listPreference) {
        preference = listPreference;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
        // The preference arms this flag each time it builds the dialog, and clearing it here means
        // exactly one selection event is skipped.
        if(preference.ignoreSelection) {
            preference.ignoreSelection = false;
            return;
        } else {
            preference.selectedIndex = index;
            ((VsRadioAdapter)preference.adapter).setHighlightIndex(preference.selectedIndex);
            ((VsRadioAdapter)preference.adapter).notifyDataSetChanged();
            return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // Losing the selection falls back to row 0.
        preference.selectedIndex = 0;
    }
}
