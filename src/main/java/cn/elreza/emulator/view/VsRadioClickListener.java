/*
 * Handles a tap on a row's radio button: the entry value held in the button's tag becomes the
 * preference's value and the dialog closes.
 */
package cn.elreza.emulator.view;

import android.view.View;

final class VsRadioClickListener implements View.OnClickListener
{
    final VsRadioAdapter adapter;

    VsRadioClickListener(VsRadioAdapter radioAdapter)
    {
        adapter = radioAdapter;
    }

    @Override
    public final void onClick(View view)
    {
        VsListPreference listPreference = adapter.listPreference;
        // getView stores the entry value as the tag, so toString gives back that value string.
        String newVal = view.getTag().toString();

        listPreference.selectValue(newVal);
        VsListPreference targetPreference =  adapter.listPreference;
        targetPreference.dismissDialog();
    }
}
