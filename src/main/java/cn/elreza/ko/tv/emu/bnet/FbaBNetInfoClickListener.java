package cn.elreza.ko.tv.emu.bnet;

import android.view.View;

import cn.elreza.ko.bnet.bean.RoundUserInfo;

final class FbaBNetInfoClickListener implements View.OnClickListener {

    final FbaBNetActivity activity;

    FbaBNetInfoClickListener(FbaBNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Closes the result view first, then leaves the room through exitRoom.
        activity.hideResultView();
        RoundUserInfo newOpponent = activity.roundUserInfo;
        activity.exitRoom();
    }
}
