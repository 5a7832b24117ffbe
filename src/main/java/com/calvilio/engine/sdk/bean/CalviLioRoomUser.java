/*
 * Plain holder of a room id, a transaction number and that room's user ids.
 */
package com.calvilio.engine.sdk.bean;

public class CalviLioRoomUser {

	public static final int LOBBY_MSG = 301;

	/**
	 * 事务编号
	 */
	public int num;

	/**
	 * 房间号
	 */
	public int roomid;
	
	/**
	 * 用户ID列表
	 */
	public int[] userid;
}
