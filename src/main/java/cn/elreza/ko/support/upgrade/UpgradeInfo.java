/*
 * Gson-mapped result of an upgrade check, cached in preferences as a Serializable object, plus a
 * locally set path for the downloaded package. Integer fields are wrapped in KOInteger and
 * unwrapped by the getters.
 */
package cn.elreza.ko.support.upgrade;

import cn.elreza.ko.net.type.KOInteger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpgradeInfo implements Serializable {
    @SerializedName("cid")
    private String cid;
    @SerializedName("delay_day")
    private KOInteger delayDay = new KOInteger();
    @SerializedName("message")
    private String message;
    private String localFile;
    @SerializedName("type")
    private KOInteger type = new KOInteger();
    @SerializedName("latest_url")
    private String url;
    @SerializedName("latest_vername")
    private String versionName;
    @SerializedName("latest_vercode")
    private KOInteger versionCode = new KOInteger();

    public final String getCid() {
        return this.cid;
    }

    public final void setLocalFile(String pLocalFile) {
        this.localFile = pLocalFile;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getVersionCode() {
        return this.versionCode.getValue();
    }

    public final String getVersionName() {
        return this.versionName;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getLocalFile() {
        return this.localFile;
    }

    public final int getType() {
        return this.type.getValue();
    }

    public final long getDelayMillis() {
        // A delay of zero or fewer days gives 0. The long cast comes before the multiplication, so
        // 30 days gives 2592000000 ms, a value beyond int range.
        return this.delayDay.getValue() > 0 ? ((long) this.delayDay.getValue()) * 24 * 3600 * 1000 : 0;
    }
}
