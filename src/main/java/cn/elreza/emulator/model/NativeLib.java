/*
 * Gson-mapped library entry: the JSON keys cid and name fill the public string fields.
 */
package cn.elreza.emulator.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class NativeLib implements Serializable {
    @SerializedName("cid")
    public String cid;
    @SerializedName("name")
    public String name;
}
