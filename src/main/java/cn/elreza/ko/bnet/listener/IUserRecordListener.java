package cn.elreza.ko.bnet.listener;

/**
 * 用户对战记录监听(RankManager 持有的监听列表)
 */
public interface IUserRecordListener {
}
