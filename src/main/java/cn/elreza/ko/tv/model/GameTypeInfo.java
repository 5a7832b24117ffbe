/*
 * Gson-mapped category record: id, name, type, icon URL, position, level and background image. The
 * numeric fields use IntValue holders created up front so they are never null when a key is
 * absent, and a private logger is declared.
 */
package cn.elreza.ko.tv.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import cn.elreza.ko.data.value.IntValue;
import cn.elreza.ko.log.Logger;

/**
 * 分类信息
 */
public class GameTypeInfo implements Serializable {

    private static final Logger LOG = Logger.getLogger(GameTypeInfo.class);

    @SerializedName("id")
    public IntValue id = new IntValue();

    @SerializedName("name")
    public String name;

    @SerializedName("type")
    public IntValue type = new IntValue();

    @SerializedName("icon_url")
    public String iconUrl;

    @SerializedName("position")
    public IntValue position = new IntValue();

    @SerializedName("level")
    public IntValue level = new IntValue();

    @SerializedName("bgimg")
    public String bgImg;

}
