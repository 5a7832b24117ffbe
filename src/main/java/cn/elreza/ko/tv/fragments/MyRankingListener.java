/*
 * Receives rank results for MyRankingFragment, shows either the empty notice or the list, sorts
 * new entries by rank, hands them to the adapter and selects the logged-in user's row.
 */
package cn.elreza.ko.tv.fragments;

import android.app.Activity;

import cn.elreza.ko.bnet.bean.RankEntry;
import cn.elreza.ko.bnet.listener.RankListener;

import java.util.Arrays;

import com.calvilio.user.sdk.UserManager;

final class MyRankingListener implements RankListener {

    final MyRankingFragment owner;

    MyRankingListener(MyRankingFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRankUpdated(RankEntry[] pArr, boolean pIsSuccess, boolean pIsCancelled) {
        Activity activity = owner.getActivity();
        if (activity == null)
            return;

        MyRankingFragment.LOG.d("MyRankingArrayListener onReceive() {pArr,pIsSuccess,pIsCancelled} = {" + pArr + ","
                + pIsSuccess + "," + pIsCancelled + "}");

        // Only the success flag gates the update; the cancel flag is only logged.
        if (!pIsSuccess) {
            return;
        }

        if (pArr == null || pArr.length == 0) {
            owner.showList(false);
            return;
        }

        if (owner.listView == null) {
            return;
        }

        if (owner.adapter != null) {
            owner.showList(true);

            RankEntry[] oldArr = owner.adapter.getGames();
            // Arrays do not override hashCode, so this compares identity hashes; the same array
            // object delivered again skips the re-sort.
            if (oldArr == null || pArr.hashCode() != oldArr.hashCode()) {
                Arrays.sort(pArr, MyRankingFragment.rankingComparator);
                owner.adapter.setGames(pArr);

                //选中当前登录用户所在的那一行。
                int selfid = UserManager.getInstance().getLoginUserId();
                int cchangTo = 0;
                // The index counts positions after sorting, so a user third in rank order gets
                // setSelection(2). Each match sets the selection, so the last match wins.
                for (RankEntry self : pArr) {
                    if (selfid == Integer.parseInt(self.userId)) {
                        owner.listView.setSelection(cchangTo);
                    }
                    cchangTo++;
                }
            }
        }
    }
}
