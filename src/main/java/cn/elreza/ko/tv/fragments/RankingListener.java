/*
 * Forwards day rank results to its DailyRankingFragment. Results are dropped when the fragment has
 * no activity or the request failed; the cancel flag is not consulted.
 */
package cn.elreza.ko.tv.fragments;

import cn.elreza.ko.bnet.listener.RankListener;
import cn.elreza.ko.bnet.bean.RankEntry;

final class RankingListener implements RankListener {

    final DailyRankingFragment fragment;

    RankingListener(DailyRankingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 收到排行结果时被调用
     *
     * @param rankEntries 排行列表
     * @param success     是否成功
     * @param cancel      是否被取消
     */
    @Override
    public final void onRankUpdated(RankEntry[] rankEntries, boolean success, boolean cancel) {
        if (this.fragment.getActivity() != null && success) {
            this.fragment.showRankings(rankEntries);
        }
    }
}
