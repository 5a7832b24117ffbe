/*
 * Gson-mapped item with id, name, type, icon URL and order. The numeric fields are IntValue
 * holders created at construction, so reading them never meets null when a key is absent.
 */
package cn.elreza.ko.tv.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import cn.elreza.ko.data.value.IntValue;

public class SimpleItemInfo implements Serializable {

    @SerializedName("id")
    public IntValue id = new IntValue();

    @SerializedName("name")
    public String name;

    @SerializedName("type")
    public IntValue type = new IntValue();

    @SerializedName("icon_url")
    public String iconUrl;

    @SerializedName("order")
    public IntValue order = new IntValue();
}
