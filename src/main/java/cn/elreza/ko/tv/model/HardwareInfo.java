/*
 * Gson-mapped hardware profile: a hardware name plus skip-frame, dimens and level values held in
 * IntValue objects created up front.
 */
package cn.elreza.ko.tv.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import cn.elreza.ko.data.value.IntValue;

/**
 * 硬件参数
 */
public class HardwareInfo implements Serializable {

    @SerializedName("hardware")
    public String hardware;

    @SerializedName("skipframe")
    public IntValue skipFrame = new IntValue();

    @SerializedName("dimens")
    public IntValue dimens = new IntValue();

    @SerializedName("level")
    public IntValue level = new IntValue();

    /**
     * Produces text such as " hardware:abc skipframe:1  dimens:2  level:3", with a leading space
     * and double spaces before dimens and level. A null hardware value prints as "null".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(" hardware:").append(hardware);
        builder.append(" skipframe:").append(skipFrame.getValue());
        builder.append("  dimens:").append(dimens.getValue());
        builder.append("  level:").append(level.getValue());

        return builder.toString();
    }
}
