/*
 * Gson-mapped banner entry with a name, an image URL read from the "img" key, and info text.
 */
package cn.elreza.ko.tv.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerInfo implements Serializable {

    @SerializedName("name")
    public String name;

    @SerializedName("img")
    public String imageUrl;

    @SerializedName("info")
    public String info;

}
