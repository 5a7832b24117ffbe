/*
 * Gson-mapped record for one category from the server, with numeric fields held in KOInteger
 * wrappers and a selected flag that no JSON key fills.
 */
package cn.elreza.ko.tv.model;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.type.KOInteger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 分类信息
 */
public class CategoryInfo implements Serializable {
    private static final Logger logger = Logger.getLogger(CategoryInfo.class);
    /**
     * Wrapper fields start as fresh KOInteger objects, so they are non-null when the JSON omits
     * their keys and Gson keeps the initial value.
     */
    @SerializedName("id")
    public KOInteger id = new KOInteger();
    @SerializedName("type")
    public KOInteger type = new KOInteger();
    @SerializedName("name")
    public String name;
    @SerializedName("level")
    public KOInteger level = new KOInteger();
    @SerializedName("position")
    public KOInteger position = new KOInteger();
    @SerializedName("icon_url")
    public String iconUrl;

    /**
     * 当前分类是否被选中
     */
    public boolean selected = false;
    /**
     * 背景图片
     */
    @SerializedName("bgimg")
    public String bgImg;
}
