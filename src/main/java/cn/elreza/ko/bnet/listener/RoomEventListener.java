/*
 * Callback interface for room events, covering status and player changes, delays, round ends,
 * errors and closing. Implementers must supply every method except onTimeUpdated and onGameStart,
 * which have defaults.
 */
package cn.elreza.ko.bnet.listener;

import com.calvilio.engine.sdk.bean.CalviLioRoomDelay;

import cn.elreza.ko.bnet.bean.RoundUserInfo;

public interface RoomEventListener {
    /**
     * 当状态发生变化
     *
     * @param state
     */
    public void onStatusChanged(int state);

    /**
     * 房间里准备完成事件
     */
    public void onRoomReady();

    /**
     * 玩家加入
     */
    public void onUserJoined(RoundUserInfo userInfo);


    /**
     * 添加用户
     */
    public void onUserAdded(RoundUserInfo userInfo);

    /**
     * 玩家离开
     */
    public void onUserRemoved(RoundUserInfo userInfo);

    /**
     * 更新延迟
     *
     * @param delays
     */
    public void onDelayUpdated(CalviLioRoomDelay[] delays);

    /**
     * 房间关闭
     *
     * @param errorCode
     */
    public void onRoomClosed(int errorCode);

    /**
     * 更新时间
     *
     * @param time
     */
    public default void onTimeUpdated(long time) {
        // The default passes the time value to onGameStart as its roundId. An implementation that
        // overrides only onGameStart therefore still receives time updates. One that overrides
        // onTimeUpdated ends this forwarding unless it calls the default.
        onGameStart(time);
    }

    /**
     * 游戏开始(onTimeUpdated 的另一个名字)
     *
     * @param roundId
     */
    public default void onGameStart(long roundId) {
    }

    /**
     * 每局结束
     */
    public void onRoundEnded(int round);

    public void onErrorCode(int errorCode);

}
