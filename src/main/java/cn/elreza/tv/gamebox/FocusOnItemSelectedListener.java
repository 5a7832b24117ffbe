/*
 * Moves remote or keyboard focus onto whichever row the AdapterView reports as selected, so
 * selection and focus stay together; clearing the selection changes nothing.
 */
package cn.elreza.tv.gamebox;

import android.view.View;
import android.widget.AdapterView;

final class FocusOnItemSelectedListener implements
        AdapterView.OnItemSelectedListener {
    final AccountSettingActivity activity;

    FocusOnItemSelectedListener(AccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent,
                                     View view, int position, long id) {
        // Skipped when the callback passes no view.
        if (view != null) {
            view.requestFocus();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

}
