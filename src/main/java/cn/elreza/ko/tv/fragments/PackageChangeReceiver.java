/*
 * Reacts to package added and removed broadcasts by syncing every game in a SpecialGamesFragment
 * with GameManager. If the fragment is visible, GameManager first recycles its games. Each listed
 * item then takes GameManager's download type, task and retry count, or is reset to -1, no task
 * and 0 when the id is unknown. Finally all tiles are refreshed through updateGames.
 */
package cn.elreza.ko.tv.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.game.GameItem;

final class PackageChangeReceiver extends BroadcastReceiver {

    final SpecialGamesFragment fragment;

    PackageChangeReceiver(SpecialGamesFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context rec, Intent intent) {
        SpecialGamesFragment gf = fragment;
        if (gf.isVisible()) {
            GameManager.getInstance().recycleGames(gf.getActivity()
                    .getApplicationContext());
        }
        for (GameItem item : gf.games) {
            GameItem g = GameManager.getInstance().getGameById(item
                    .getGameId());
            if (g != null) {
                item.setDownloadType(g.getDownloadType());
                item.setTask(g.getTask());
                item.setRetryTimes(g.getRetryTimes());
            } else {
                item.setDownloadType(-1);
                item.setTask((Task) null);
                item.setRetryTimes(0);
            }
        }
        gf.updateGames(gf.games);
    }

}
