/*
 * Carries a user profile read from JSON through the Gson key names, with identity set only by
 * userID and a JSON string form for display. isMe is transient, so Java serialization and Gson
 * both skip it, and type starts as TYPE_GUEST.
 */
package com.calvilio.engine.sdk.bean;

import cn.elreza.ko.net.type.KOInteger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoEntry implements Serializable {
	private static final long serialVersionUID = -6209002991432362527L;

	public static final int TYPE_GUEST = 0;

	public static final int TYPE_WEIXIN = 1;
	/**
	 * user id
	 */
	@SerializedName("userid")
	public KOInteger userID;

	/**
	 * nick name
	 */
	@SerializedName("nickname")
	public String nickName;

	/**
	 * sex
	 */
	@SerializedName("sex")
	public String sex;

	/**
	 * head img url
	 */
	@SerializedName("headimgurl")
	public String headUrl;

	/**
	 * access token
	 */
	@SerializedName("token")
	public String token;

	/**
	 * last login time
	 */
	@SerializedName("lastlogintime")
	public String lastLoginTime;

	public transient boolean isMe;

	public int type = TYPE_GUEST;

	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}

		if (!(o instanceof UserInfoEntry)) {
			return false;
		}

		UserInfoEntry other = (UserInfoEntry) o;
		// A null userID makes the entry unequal to everything, itself included.
		if (userID != null) {
			return userID.equals(other.userID);
		}

		return false;
	}

	@Override
	public String toString() {
		// Uses its own keys, such as uid and headurl, not the Gson names, and leaves out token and
		// lastLoginTime; on a JSONException the stack trace prints and the fields put so far are
		// returned.
		JSONObject json = new JSONObject();

		try {
			// With a null userID the uid key is left out.
			if (userID != null)
				json.put("uid", userID.getValue());
			// JSONObject.put removes a key whose value is null, so a null nickName, sex or headUrl
			// drops that key.
			json.put("nickName", nickName);
			json.put("sex", sex);
			json.put("headurl", headUrl);
			json.put("isMe", isMe);
			json.put("type", type);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return json.toString();
	}
}
