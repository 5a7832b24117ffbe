/*
 * Search keyword with a name and id from JSON, plus a sort field.
 */
package cn.elreza.ko.tv.model;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.type.KOInteger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 关键字信息
 */
public class Keyword implements Serializable {
    private static final Logger logger = Logger.getLogger(Keyword.class);

    @SerializedName("name")
    public String name;
    @SerializedName("id")
    public KOInteger id = new KOInteger();

    public int sort;
}
