/*
 * Plain holder of three public int fields, with no behaviour.
 */
package com.calvilio.engine.sdk.bean;

public class CalviLioScore {

	/**
	 * 用户角色
	 */
	public int	a;
	/**
	 * 用户角色得分
	 */
	public int b;
	/**
	 * 用户角色房间状态
	 */
	public int	c;
}
