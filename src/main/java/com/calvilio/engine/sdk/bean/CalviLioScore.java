package com.calvilio.engine.sdk.bean;

/**
 * Three public int scores, each zero until the caller sets it.
 */
public class CalviLioScore {

	/**
	 * 用户角色
	 */
	public int	score1;
	/**
	 * 用户角色得分
	 */
	public int score2;
	/**
	 * 用户角色房间状态
	 */
	public int	score3;
}
