package com.calvilio.engine.sdk.bean;

/**
 * <div class="en">
 * <p>
 * Authentication refers to the password corresponding to the login username. It is used as the login and password when the game client and server connect to the matchmaking server. Provided by the developer of the game
 * </p>
 * </div>
 * <div class="cn">
 * <p>
 * Authentication是指与登录用户名对应的密码，游戏客户端与服务器连接匹配时，作为登录的user和psw，由游戏的开发者提供
 * </p>
 * </div>
 * <div class="annotation">
 * <p>Authentication是指与登录用户名对应的密码，游戏客户端与服务器连接匹配时，作为登录的user和psw，由游戏的开发者提供<p>
 * </div>
 */
public class CalviLioAuth {
	 /**
     * <div class="cn">
     * <p>
     * Developer identification
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Developer identification
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>开发者标识</p>
     * </div>
     */
	public int develop_id;
	
	/**
     * <div class="cn">
     * <p>
     * Game identification
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Game identification
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>游戏ID标识</p>
     * </div>
     */
	public int game_id;
	
	/**
     * <div class="cn">
     * <p>
     * Version number of game engine
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Version number of game engine
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>游戏引擎版本号<p>
     * </div>
     */
	public short	version_game;
	
	/**
     * <div class="cn">
     * <p>
     * Version number of CalviLio SDK
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Version number of CalviLio SDK
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>CalviLio SDK版本号<p>
     * </div>
     */
	public short	version_sdk;
	
	/**
     * <div class="cn">
     * <p>
     * Application package name
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Application package name
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>应用包名<p>
     * </div>
     */
	public String packagename;
	
	/**
     * <div class="cn">
     * <p>
     * Signature
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Signature
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>签名<p>
     * </div>
     */
	public String signature;
	
	/**
     * <div class="cn">
     * <p>
     * Device ID/Android ID
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Device ID/Android ID
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>设备ID/Android ID<p>
     * </div>
     */
	public String deviceid;
	
	/**
     * <div class="cn">
     * <p>
     * Timestamp when authentication is valid
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * Timestamp when authentication is valid
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>authentication有效时的时间戳<p>
     * </div>
     */
	public String token;
}
