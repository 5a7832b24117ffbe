package com.calvilio.engine.sdk.bean;

/**
 * 房间信息
 */
public class CalviLioRoom {

	/**
	 * 房主id
	 */
	public int ownerid;

	/**
	 * 房间号
	 */
	public short roomid;

	/**
	 * 房间状态
	 */
	public short status;

	/**
	 * 用户数
	 */
	public short usernum;

	/**
	 * 用户ID列表
	 */
	public int[] users;
}
