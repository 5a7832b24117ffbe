/*
 * Wraps a single mask value read from the key "mask".
 */
package cn.elreza.ko.tv.model;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.type.KOInteger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MaskConfig implements Serializable {
    private static final Logger logger = Logger.getLogger(MaskConfig.class);

    /**
     * No initial wrapper, so mask is null if the key is absent.
     */
    @SerializedName("mask")
    public KOInteger mask;
}
