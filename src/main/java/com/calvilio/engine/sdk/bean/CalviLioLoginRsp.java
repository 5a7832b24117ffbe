package com.calvilio.engine.sdk.bean;

/**
 * 登录大厅回复
 */
public class CalviLioLoginRsp {

	/**
	 * 登录结果码
	 */
	public int rtn;
}
