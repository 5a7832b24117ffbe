/*
 * Game record with package and source names, categories as an array and extra images, turned into
 * a GameItem by toGame. The GameItem is created on the first call and returned unchanged on later
 * calls. pkgName and sourceName are private, so toGame is the only shown path that passes them
 * out.
 */
package cn.elreza.ko.tv.model;

import android.text.TextUtils;

import cn.elreza.ko.net.type.KOFloat;
import cn.elreza.ko.net.type.KOInteger;
import cn.elreza.ko.net.type.KOLong;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 游戏信息对象
 */
public class GameInfo implements Serializable {
    @SerializedName("id")
    public KOInteger id = new KOInteger();
    @SerializedName("type")
    public KOInteger type = new KOInteger();
    @SerializedName("name")
    public String name;
    @SerializedName("en_name")
    public String enName;
    /** 游戏包名 */
    @SerializedName("pkg_name")
    private String pkgName;
    /** 源名 */
    @SerializedName("source_name")
    private String sourceName;
    @SerializedName("language")
    public String language;
    @SerializedName("rate")
    public KOFloat rate = new KOFloat();
    @SerializedName("numofbutton")
    public KOInteger numOfButton = new KOInteger();
    @SerializedName("bplusx")
    public KOInteger bPlusX = new KOInteger();
    @SerializedName("position")
    public KOInteger position = new KOInteger();
    @SerializedName("size")
    public KOLong size = new KOLong();
    @SerializedName("source_size")
    public KOLong sourceSize = new KOLong();
    @SerializedName("icon_url")
    public String iconUrl;
    /**
     * bgImg and topImg are parsed but toGame does not copy them.
     */
    @SerializedName("bg_img")
    public String bgImg;
    @SerializedName("top_img")
    public String topImg;
    @SerializedName("hd_img")
    public String hdImg;
    @SerializedName("platform")
    public String platform;
    @SerializedName("snapshot_url")
    public String[] snapshotUrls;
    @SerializedName("game_intro")
    public String gameIntro;
    /**
     * Only the first category in this array reaches the GameItem.
     */
    @SerializedName("game_cate")
    public String[] gameCates;
    @SerializedName("download_url")
    public String downloadUrl;
    @SerializedName("guide_img_new")
    public String guideImg;
    @SerializedName("playtype")
    public KOInteger playType = new KOInteger(1);

    /**
     * Transient, so Gson and Java serialization skip it and toGame rebuilds it after
     * deserialization.
     */
    private transient cn.elreza.ko.gm.game.GameItem cache;

    public final cn.elreza.ko.gm.game.GameItem toGame() {
        if (cache == null) {
            cache = new cn.elreza.ko.gm.game.GameItem();
            cache.setName(this.name);
            cache.setGameId(this.id.getValue());
            cache.setIconUrl(this.iconUrl);
            cache.setHdImage(this.hdImg);
            cache.setNumOfButton(this.numOfButton.getValue());
            cache.setDownloadUrl(this.downloadUrl);
            cache.setGuideImage(this.guideImg);
            cache.setEnglishName(this.enName);
            cache.setLanguage(this.language);
            cache.setRate(this.rate.getValue());
            // Empty or null keeps the default platform; a non-numeric string makes Integer.valueOf
            // throw NumberFormatException.
            if (!TextUtils.isEmpty(this.platform)) {
                cache.setPlatform(Integer.valueOf(this.platform));
            }
            cache.setSnapshots(this.snapshotUrls);
            cache.setIntro(this.gameIntro);
            cache.setSize(this.size.getValue());
            cache.setSourceSize(this.sourceSize.getValue());
            cache.setPlayType(this.playType.getValue());
            // A null or empty array leaves categories unset; ["rpg","act"] sets "rpg".
            if (this.gameCates != null && this.gameCates.length > 0) {
                cache.setCategories(this.gameCates[0]);
            }

            // Package and source name are copied last, straight from the private fields.
            cache.setSourceName(sourceName);
            cache.setPackageName(pkgName);
        }
        return cache;
    }
}
