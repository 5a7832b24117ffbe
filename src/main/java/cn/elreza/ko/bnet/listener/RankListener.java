/*
 * Callback that delivers an array of RankEntry rows together with isSelf and fromCache flags.
 */
package cn.elreza.ko.bnet.listener;

import cn.elreza.ko.bnet.bean.RankEntry;

public interface RankListener {
    void onRankUpdated(RankEntry[] rankEntries, boolean isSelf, boolean fromCache);

}
