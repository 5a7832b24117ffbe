/*
 * Paged game search result: total hit count, start value, the keyword that was searched and the
 * GameListItem array.
 */
package cn.elreza.ko.tv.model;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.type.KOInteger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 搜索结果
 */
public class SearchResult implements Serializable {
    private static final Logger logger = Logger.getLogger(SearchResult.class);
    @SerializedName("total")
    public KOInteger total = new KOInteger();
    @SerializedName("start")
    public KOInteger start = new KOInteger();
    @SerializedName("skeyword")
    public String searchKeyword;
    /**
     * games stays null if the response has no "games_list" key.
     */
    @SerializedName("games_list")
    public GameListItem[] games;
}
