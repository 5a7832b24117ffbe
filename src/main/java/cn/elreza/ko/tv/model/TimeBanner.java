/*
 * Banner with an icon URL and start and end values kept as KOLong wrappers that start non-null.
 */
package cn.elreza.ko.tv.model;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.type.KOLong;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 广告信息
 */
public class TimeBanner implements Serializable {
    private static final Logger logger = Logger.getLogger(TimeBanner.class);
    @SerializedName("icon_url")
    public String iconUrl;
    @SerializedName("start")
    public KOLong start = new KOLong();
    @SerializedName("end")
    public KOLong end = new KOLong();
}
