/*
 * Holds one user's name, nickname, session string, id and a list of avatar items, filled from JSON
 * through the keys named in each @SerializedName annotation; the outer class and its AvatarItem
 * inner class are both Serializable.
 */
package com.calvilio.engine.sdk.bean;

import cn.elreza.ko.net.type.KOInteger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AvatarListEntry implements Serializable {
	private static final long serialVersionUID = -3381293527985691093L;
	@SerializedName("user_name")
	public String user_name;
	@SerializedName("nick_name")
	public String nick_name;
	@SerializedName("user_sessid")
	public String user_sessid;
	@SerializedName("user_id")
	public KOInteger user_id = new KOInteger();
	@SerializedName("list")
	public List<AvatarItem> list;

	public class AvatarItem implements Serializable {
		private static final long serialVersionUID = 3535381782088318889L;
		@SerializedName("id")
		public KOInteger id;
		@SerializedName("user_name")
		public String user_name;
		@SerializedName("name")
		public String name;
		@SerializedName("figure_url")
		public String figure_url;
		@SerializedName("figure_name")
		public String figure_name;
	}
}
