/*
 * Makes the battle hall's broadcast layout visible once data of type 0 is ready. Other types are
 * ignored, and nothing here hides the layout again.
 */
package cn.elreza.tv.gamebox;

import android.view.View;
import cn.elreza.ko.tv.misc.BattleNoticeListener;

final class BattleHallListener implements BattleNoticeListener {
    final BattleHallActivity activity;

    BattleHallListener(BattleHallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataReady(int dataType) {
        if (dataType == 0) {
            this.activity.broadcastLayout.setVisibility(View.VISIBLE);
        }
    }
}
