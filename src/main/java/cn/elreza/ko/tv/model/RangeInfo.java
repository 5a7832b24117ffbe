/*
 * Gson-mapped icon record pairing an icon URL with start and end values in LongValue holders. The
 * holders are created up front, so they are non-null when a key is missing.
 */
package cn.elreza.ko.tv.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import cn.elreza.ko.data.value.LongValue;
import cn.elreza.ko.log.Logger;

/**
 * 图标信息
 */
public class RangeInfo implements Serializable {

    private static final Logger LOG = Logger.getLogger(RangeInfo.class);

    @SerializedName("icon_url")
    public String iconUrl;

    @SerializedName("start")
    public LongValue start = new LongValue();

    @SerializedName("end")
    public LongValue end = new LongValue();

}
