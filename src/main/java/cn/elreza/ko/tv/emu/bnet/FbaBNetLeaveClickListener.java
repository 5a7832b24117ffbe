/*
 * Result-view button that hides the view, then either requests a continue or ends the match at
 * once.
 */
package cn.elreza.ko.tv.emu.bnet;

import android.view.View;

final class FbaBNetLeaveClickListener implements View.OnClickListener {

    final FbaBNetActivity activity;

    FbaBNetLeaveClickListener(FbaBNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.hideResultView();
        // With no roundUserInfo, the click becomes a continue request. Otherwise the queued 3002
        // and 3003 messages are removed, so onContinueTimeout runs now and only once.
        if (activity.roundUserInfo == null) {
            activity.continueClicked = true;
            activity.requestContinue();
        } else {
            activity.bnetHandler.removeMessages(3002);
            activity.bnetHandler.removeMessages(3003);
            activity.onContinueTimeout();
        }
    }
}
