/*
 * Called when BattleNoticeManager data arrives: index 0 for notices, 1 for battle reports.
 */
package cn.elreza.ko.tv.misc;

public interface BattleNoticeListener {
    void onDataReady(int index);
}
