/*
 * Plain record for one game entry that Gson reads and writes. The JSON keys come from the
 * @SerializedName values, not from the field names.
 */
package cn.elreza.gpsocket;

import cn.elreza.ko.log.Logger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GameItem implements Serializable {
    private static final Logger LOG = Logger.getLogger(GameItem.class);

    // Gson keys keep the serialized field names
    @SerializedName("a")
    public int id;
    @SerializedName("b")
    public String name;
    @SerializedName("c_3")
    public String icon;
    @SerializedName("d")
    public String address;
    @SerializedName("e")
    public float rating;
    @SerializedName("f")
    public String description;

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append('{').append('}');

        return b.toString();
    }
}
