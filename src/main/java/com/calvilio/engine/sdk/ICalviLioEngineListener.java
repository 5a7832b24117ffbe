package com.calvilio.engine.sdk;

import com.calvilio.engine.sdk.bean.CalviLioLoginRsp;
import com.calvilio.engine.sdk.bean.CalviLioRoom;
import com.calvilio.engine.sdk.bean.CalviLioRoomDelay;
import com.calvilio.engine.sdk.bean.CalviLioRoomUserState;
import com.calvilio.engine.sdk.bean.CalviLioScore;
import com.calvilio.engine.sdk.protocol.CalviLioBundle;

/**
 * 对战引擎回调，CalviLioEngine在主线程上通知
 */
public interface ICalviLioEngineListener {

	/**
	 * 收到其他用户发来的数据包
	 */
	public void onDataReceived(int nSrcUserID, CalviLioBundle calviLioBundle);

	/**
	 * 收到原始数据
	 */
	public void onDataReceived(int nSrcUserID, byte[] data);

	/**
	 * 登录大厅回复
	 */
	public void onEnterLobbyRsp(CalviLioLoginRsp rsp);

	/**
	 * 进入房间
	 */
	public void onEnterRoom(int roomId);

	/**
	 * 错误
	 */
	public void onError(int errorCode);

	/**
	 * 退出大厅
	 */
	public void onExitLobby();

	/**
	 * 游戏结束
	 */
	public void onGameOver(CalviLioScore score);

	/**
	 * 游戏开始，参数为回合id
	 */
	public void onGameStart(long roundId);

	/**
	 * 房间玩家延时
	 */
	public void onRoomDelay(CalviLioRoomDelay[] delays);

	/**
	 * 房间详情变动
	 */
	public void onRoomDetailChanged(CalviLioRoom room);

	/**
	 * 房间列表变动
	 */
	public void onRoomListChanged(int roomNum, int totalPlayerNum, CalviLioRoom room);

	/**
	 * 房主变更
	 */
	public void onRoomMasterChanged(int userId);

	/**
	 * 房间用户状态变动
	 */
	public void onRoomUsersChanged(CalviLioRoomUserState[] states);
}
