/*
 * Gson-mapped game category with id, type, display order and icon URL; the numeric fields start as
 * non-null KOInteger wrappers.
 */
package cn.elreza.ko.tv.model;

import cn.elreza.ko.net.type.KOInteger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 游戏分类信息
 */
public class GameCategory implements Serializable {
    @SerializedName("id")
    public KOInteger id = new KOInteger();
    @SerializedName("type")
    public KOInteger type = new KOInteger();
    @SerializedName("name")
    public String name;
    /**
     * Read from the JSON key "order".
     */
    @SerializedName("order")
    public KOInteger order = new KOInteger();
    @SerializedName("icon_url")
    public String iconUrl;
}
