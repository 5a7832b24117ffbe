/*
 * Short game record parsed from JSON that can be turned into a GameItem. On the first call, toGame
 * builds the GameItem from the current field values and then returns that same instance, so later
 * edits to this object do not reach it. The cache field is transient, so Java serialization and
 * Gson both skip it and a deserialized copy rebuilds it on demand.
 */
package cn.elreza.ko.tv.model;

import cn.elreza.ko.net.type.KOInteger;
import cn.elreza.ko.net.type.KOLong;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GameBrief implements Serializable {
    @SerializedName("id")
    public KOInteger id = new KOInteger();
    @SerializedName("name")
    public String name;
    @SerializedName("en_name")
    public String enName;
    @SerializedName("type")
    public KOInteger type = new KOInteger();
    @SerializedName("icon_url")
    public String iconUrl;
    @SerializedName("snapshot_url")
    public String[] snapshotUrls;
    /**
     * Lazily built result of toGame; null until the first call.
     */
    private transient cn.elreza.ko.gm.game.GameItem cache;

    @SerializedName("size")
    public KOLong size = new KOLong();
    @SerializedName("hd_img")
    public String hdImg;
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("game_cate")
    public String gameCate;
    @SerializedName("online")
    public String online;
    @SerializedName("guide_img_new")
    public String guideImg;

    @SerializedName("language")
    public String language;
    /**
     * Starts at 1, so a response without "playtype" still gives toGame a play type of 1.
     */
    @SerializedName("playtype")
    public KOInteger playType = new KOInteger(1);

    /**
     * Unlike GameDetail and GameInfo, this takes the platform from the numeric type field and
     * passes the title text as the thumbnail URL; it sets no download URL, rate or button count.
     */
    public final cn.elreza.ko.gm.game.GameItem toGame() {
        if (cache == null) {
            cache = new cn.elreza.ko.gm.game.GameItem();
            cache.setName(this.name);
            cache.setGameId(this.id.getValue());
            cache.setIconUrl(this.iconUrl);
            cache.setHdImage(this.hdImg);
            cache.setEnglishName(this.enName);
            cache.setLanguage(this.language);
            cache.setPlatform(this.type.getValue());
            cache.setSnapshots(this.snapshotUrls);
            cache.setIntro(this.content);
            cache.setThumbnailUrl(this.title);
            cache.setSize(this.size.getValue());
            cache.setVideoUrl(this.online);
            cache.setCategories(gameCate);
            cache.setGuideImage(guideImg);
            cache.setPlayType(this.playType.getValue());
        }
        return cache;
    }
}
