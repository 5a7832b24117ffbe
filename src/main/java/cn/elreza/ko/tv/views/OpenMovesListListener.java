/*
 * Opens the moves list for the fighter captured when its row slot was bound. It passes that
 * fighter's status as the selected id along with a fixed game id, and starts the screen through
 * KoCoreBaseActivity.startActivityWithBlur.
 */
package cn.elreza.ko.tv.views;

import android.content.Intent;
import android.view.View;

import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.model.Settings;
import cn.elreza.tv.gamebox.FighterMovesListActivity;

final class OpenMovesListListener implements View.OnClickListener {
    final FighterListRow row;
    private Settings fighter;

    /**
     * Instantiates a new open moves list listener.
     *
     * @param row     the row
     * @param fighter the data
     */
    public OpenMovesListListener(FighterListRow row, Settings fighter) {
        this.row = row;
        this.fighter = fighter;
    }

    @Override
    public final void onClick(View v) {
        // row.context must be a KoCoreBaseActivity, or this cast throws ClassCastException.
        KoCoreBaseActivity activity = (KoCoreBaseActivity) row.context;
        Intent intent = new Intent(row.context, FighterMovesListActivity.class);
        intent.putExtra("selected_fighter_id", fighter.status);
        intent.putExtra("game_id", 100011);
        activity.startActivityWithBlur(intent);
    }
}
