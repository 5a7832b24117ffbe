/*
 * Timer body that asks the manager for notices again and, unless the manager is paused, for battle
 * reports.
 */
package cn.elreza.ko.tv.misc;

final class NoticeRefreshTask implements Runnable {
    final BattleNoticeManager owner;

    NoticeRefreshTask(BattleNoticeManager battleNoticeManager) {

        this.owner = battleNoticeManager;

    }

    @Override
    public void run() {
        owner.requestData();
    }

}
