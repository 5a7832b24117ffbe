/*
 * Gson-mapped download metadata: the archive URL, listed native libraries, and two sizes.
 * originSize is checked against free disk, and zipSize is reported when downloading starts.
 */
package cn.elreza.emulator.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NativeLibsInfo implements Serializable {
    @SerializedName("downloadUrl")
    public String downloadUrl;
    @SerializedName("nativeLibs")
    public NativeLib[] nativeLibs;
    @SerializedName("originSize")
    public long originSize;
    @SerializedName("zipSize")
    public long zipSize;
}
