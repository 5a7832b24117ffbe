/*
 * Keyword search response: a total count, a language id and the Keyword array read from
 * "keywords_list".
 */
package cn.elreza.ko.tv.model;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.type.KOInteger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 搜索结果
 */
public class KeywordResult implements Serializable {
    private static final Logger logger = Logger.getLogger(KeywordResult.class);

    /**
     * total is a plain int, so a missing key leaves it at 0.
     */
    @SerializedName("total")
    public int total;
    @SerializedName("lang_id")
    public KOInteger langId = new KOInteger();
    @SerializedName("keywords_list")
    public Keyword[] keywords;
}
