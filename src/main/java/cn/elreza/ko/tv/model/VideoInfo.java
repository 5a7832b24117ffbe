/*
 * Recorded video entry with id, type, title, time, play URL, screenshot, counters, uploader and a
 * liked flag. equals and hashCode both use videoId when it is non-null and fall back to object
 * identity otherwise, so entries with the same id collapse in hash sets and maps.
 */
package cn.elreza.ko.tv.model;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.type.KOInteger;
import cn.elreza.ko.net.type.KOLong;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 录像信息
 */
public class VideoInfo implements Serializable {
    private static final Logger logger = Logger.getLogger(VideoInfo.class);
    @SerializedName("video_id")
    public String videoId;
    /**
     * These wrappers have no initial value and stay null when their keys are missing.
     */
    @SerializedName("video_type")
    public KOInteger videoType;
    @SerializedName("video_title")
    public String title;
    /** 录像时间 */
    @SerializedName("video_time")
    public KOLong videoTime;
    @SerializedName("video_url")
    public String playUrl;
    @SerializedName("video_screenshot")
    public String screenshot;
    @SerializedName("video_play_count")
    public KOInteger playCount;
    @SerializedName("video_likes")
    public KOInteger likes;
    @SerializedName("video_upload")
    public UserInfo upload;
    @SerializedName("video_liked")
    public boolean liked;

    @Override
    public boolean equals(Object object) {
        if (object != null && object instanceof VideoInfo) {
            VideoInfo tmpObj = (VideoInfo) object;
            // A null videoId on this side never matches by id, while two entries both with id "v1"
            // are equal even if every other field differs.
            if (this.videoId != null && this.videoId.equals(tmpObj.videoId)) {
                return true;
            }
        }
        // VideoInfo extends Object directly, so this fallback is reference identity.
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        // Follows the same rule as equals, so equal ids give equal hash codes.
        return videoId != null ? videoId.hashCode() : super.hashCode();
    }

    @Override
    public String toString() {
        StringBuffer infoBuffer = new StringBuffer();
        // Wrapper and UserInfo fields are appended through their toString, and null ones print as
        // "null".
        infoBuffer.append("{title:").append(title).append(",play_url:").append(playUrl).append(",id:").append(videoId).append(",screenshot:")
                .append(screenshot).append("play_count:").append(playCount).append(",video_time:").append(videoTime).append(",type:").append(videoType)
                .append(",likes:").append(likes).append(",is_like:").append(liked).append(",share_friend:").append(upload).append("}");
        return infoBuffer.toString();
    }
}
