/*
 * Gson fills each field from the JSON key named in its SerializedName, and Serializable lets an
 * entry be put in a Bundle.
 */
package cn.elreza.ko.tv.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A supported gamepad of game_adaptercontrol.fcg.
 */
public class GamePadEntry implements Serializable {
    @SerializedName("name")
    public String name;
    @SerializedName("icon_url")
    public String iconUrl;
    @SerializedName("tips")
    public String tips;
}
