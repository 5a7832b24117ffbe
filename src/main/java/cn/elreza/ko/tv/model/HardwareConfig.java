/*
 * Server-matched device settings: a hardware model name plus skip-frame count, dimension ratio and
 * quality level.
 */
package cn.elreza.ko.tv.model;

import cn.elreza.ko.net.type.KOInteger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HardwareConfig implements Serializable {
    /**
     * 匹配到的机型
     */
    @SerializedName("hardware")
    public String hardware;
    /**
     * 跳帧数
     */
    @SerializedName("skipframe")
    public KOInteger skipFrame = new KOInteger();
    /**
     * 分辨率比例
     */
    @SerializedName("dimens")
    public KOInteger dimens = new KOInteger();
    /**
     * 画质设置
     */
    @SerializedName("level")
    public KOInteger level = new KOInteger();

    @Override
    public String toString() {
        // Builds a one-line summary; for example hardware "m1", skipFrame 2, dimens 1 and level 3
        // give " hardware:m1 skipframe:2  dimens:1  level:3".
        return " hardware:" + this.hardware + " skipframe:" + this.skipFrame.getValue() + "  dimens:" + this.dimens.getValue()
                + "  level:" + this.level.getValue();
    }
}
