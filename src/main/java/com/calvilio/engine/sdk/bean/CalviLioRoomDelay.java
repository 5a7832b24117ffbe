package com.calvilio.engine.sdk.bean;

/**
 * 房间内一个玩家的延时，由大厅库创建
 */
public class CalviLioRoomDelay {

	/**
	 * 用户id
	 */
	public int user_id;

	/**
	 * 房间号
	 */
	public int room_id;

	/**
	 * 延时(毫秒)
	 */
	public int ping;
}
