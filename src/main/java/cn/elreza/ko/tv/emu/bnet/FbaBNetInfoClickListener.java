/*
 * Click handler that first hides the result view and then leaves the battle room.
 */
package cn.elreza.ko.tv.emu.bnet;

import android.view.View;

final class FbaBNetInfoClickListener implements View.OnClickListener {

    final FbaBNetActivity activity;

    FbaBNetInfoClickListener(FbaBNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.hideResultView();
        activity.exitRoom();
    }
}
