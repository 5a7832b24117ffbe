package com.calvilio.engine.sdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * <div class="en">
 * <p>
 * Guest user information entity
 * </p>
 * </div>
 * <div class="cn">
 * <p>
 * 游客用户信息实体类
 * </p>
 * </div>
 * <div class="annotation">
 * <p>游客用户信息<p>
 * </div>
 */
public class GuestRegisterEntry {
    /**
     * <div class="cn">
     * <p>
     * User ID
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * User ID
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>User ID</p>
     * </div>
     */
	@SerializedName("userid")
	public String userId;
    /**
     * <div class="cn">
     * <p>
     * User Token
     * </p>
     * </div>
     *
     * <div class="en">
     * <p>
     * User Token
     * </p>
     * </div>
     *
     * <div class="annotation">
     * <p>User Token</p>
     * </div>
     */
	@SerializedName("token")
	public String token;
}
