/*
 * Keeps the grid highlight on the selected item by passing the selected view to
 * avatarGrid.selectView of the ModifyAvatarActivity. A cleared selection changes nothing.
 */
package cn.elreza.tv.gamebox;

import android.view.View;
import android.widget.AdapterView;


/**
 * avatar item selected
 */
final class AvatarSelectedListener implements AdapterView.OnItemSelectedListener {

    AvatarSelectedListener(ModifyAvatarActivity activity) {
        this.activity = activity;
    }

    final ModifyAvatarActivity activity;

    @Override
    public final void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        activity.avatarGrid.selectView(view);
    }

    @Override
    public final void onNothingSelected(final AdapterView<?> parent) {
    }
}
