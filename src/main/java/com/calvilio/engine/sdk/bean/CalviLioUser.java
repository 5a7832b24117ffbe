/*
 * Plain holder of a user's id, name and short status code.
 */
package com.calvilio.engine.sdk.bean;

public class CalviLioUser {
	public int	userid;
	public String username;
	public short status;
}
