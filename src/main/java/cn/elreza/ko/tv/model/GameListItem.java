/*
 * Entry of a grouped game list, as held in SearchResult.games, with an id, Chinese and English
 * names, an image URL and a run_flat string.
 */
package cn.elreza.ko.tv.model;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.type.KOInteger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 分组游戏列表
 */
public class GameListItem implements Serializable {
    private static final Logger logger = Logger.getLogger(GameListItem.class);
    @SerializedName("id")
    public KOInteger id = new KOInteger();
    @SerializedName("zh_name")
    public String zhName;
    @SerializedName("en_name")
    public String enName;
    @SerializedName("img_url")
    public String imgUrl;
    /**
     * Kept as a raw string; nothing here parses it.
     */
    @SerializedName("run_flat")
    public String runFlat;
}
