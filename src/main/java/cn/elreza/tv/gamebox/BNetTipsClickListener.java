/*
 * Handles the three buttons of the battle-net tips screen by view id.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

import cn.elreza.ko.core.R;

final class BNetTipsClickListener implements View.OnClickListener {
    final BNetTipsActivity activity;

    BNetTipsClickListener(BNetTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (v != null) {
            int viewId = v.getId();
            // Joining leaves the screen open. "Next try" and "cancel" each record their choice and
            // then close it. A null view or any other id does nothing.
            if (R.id.battle_net_tips_join_now_layout == viewId) {
                BNetTipsActivity.joinBattleNet(this.activity);
            } else if (R.id.battle_net_tips_next_try_layout == viewId) {
                BNetTipsActivity.markTipNextTry(this.activity);
                this.activity.finish();
            } else if (R.id.battle_net_tips_cancel_tips_layout == viewId) {
                BNetTipsActivity.markTipCancelled(this.activity);
                this.activity.finish();
            }
        }
    }
}
