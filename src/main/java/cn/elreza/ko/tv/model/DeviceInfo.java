/*
 * Gson-mapped device record in which every field, including the player count, is kept as a raw
 * string with no parsing.
 */
package cn.elreza.ko.tv.model;

import cn.elreza.ko.log.Logger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 设备信息
 */
public class DeviceInfo implements Serializable {
    private static final Logger logger = Logger.getLogger(DeviceInfo.class);
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("brand")
    public String brand;
    /**
     * The JSON key is "img", while the field is named picUrl.
     */
    @SerializedName("img")
    public String picUrl;
    /**
     * How many players the pad serves, shown as given.
     */
    @SerializedName("player")
    public String player;
    /**
     * Read from the key "padtype", all lower case.
     */
    @SerializedName("padtype")
    public String padType;
}
