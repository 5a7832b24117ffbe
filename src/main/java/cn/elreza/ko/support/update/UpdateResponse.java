/*
 * Serializable update-check reply mapped by Gson. It is cached whole in preferences and later
 * given the local path of the downloaded build.
 */
package cn.elreza.ko.support.update;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateResponse implements Serializable {

    @SerializedName("type")
    private int type;
    @SerializedName("latest_vername")
    private String latestVersionName;
    @SerializedName("latest_vercode")
    private int latestVersionCode;
    @SerializedName("message")
    private String message;
    @SerializedName("delay_day")
    private int delayDay;
    @SerializedName("latest_url")
    private String latestUrl;
    @SerializedName("cid")
    private String cid;
    /**
     * Has no mapped name; DownloadTaskListener sets it after the download completes and caches the
     * response again.
     */
    private String localFile;

    public final String getCid() {
        return cid;
    }
    
    public final void setLocalFile(final String localFile) {
        this.localFile = localFile;
    }

    public final String getLatestUrl() {
        return latestUrl;
    }

    public final int getLatestVersionCode() {
        return latestVersionCode;
    }

    public final String getLatestVersionName() {
        return latestVersionName;
    }

    public final String getMessage() {
        return message;
    }

    public final String getLocalFile() {
        return localFile;
    }

    public final int getType() {
        return type;
    }

    public final  long getDelayMillis() {
        // Days become milliseconds in long arithmetic, so 2 days gives 172,800,000. Zero or
        // negative days give 0, and the next check is then not delayed.
        return delayDay > 0 ? delayDay * 24L * 3600 * 1000 : 0;
    }
}
