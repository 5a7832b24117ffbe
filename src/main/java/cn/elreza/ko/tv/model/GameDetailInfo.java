/*
 * Holds game detail data that Gson maps from JSON keys onto fields. The numeric fields use
 * IntValue and LongValue holders created up front, so they are not null when a key is missing.
 * toGame turns the data into the GameManager's GameInfo.
 */
package cn.elreza.ko.tv.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import cn.elreza.ko.data.value.IntValue;
import cn.elreza.ko.data.value.LongValue;

/**
 * 游戏详情信息
 */
public class GameDetailInfo implements Serializable {

    @SerializedName("id")
    public IntValue id = new IntValue();

    @SerializedName("name")
    public String name;

    @SerializedName("en_name")
    public String enName;

    @SerializedName("language")
    public String language;

    @SerializedName("icon_url")
    public String iconUrl;

    @SerializedName("hd_img")
    public String hdImg;

    @SerializedName("snapshot_url")
    public String[] snapshotUrls;

    @SerializedName("guide_img_new")
    public String guideImg;

    @SerializedName("size")
    public LongValue size = new LongValue();
  
    @SerializedName("game_cate")
    public String gameCate;

    @SerializedName("type")
    public IntValue type = new IntValue();
    
    @SerializedName("online")
    public String online;

    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;
    
    @SerializedName("playtype")
    public IntValue playType = new IntValue();

    /**
     * 游戏对象缓存
     */
    private transient cn.elreza.ko.gm.model.GameInfo cachedGame;
    
    /**
     * Builds the GameInfo on the first call and caches it. Later calls return the same object, so
     * field changes made after that call are not seen. Fields are renamed on the way: title
     * becomes the subtitle, content the description, online the release time, and game_cate the
     * tags. Because the cache is transient, it is rebuilt after deserialization.
     */
    public final cn.elreza.ko.gm.model.GameInfo toGame() {
        if (cachedGame == null) {
            cachedGame = new cn.elreza.ko.gm.model.GameInfo();
            cachedGame.setChineseName(this.name);
            cachedGame.setGameId(this.id.getValue());
            cachedGame.setIconUrl(this.iconUrl);
            cachedGame.setHdIconUrl(this.hdImg);
            cachedGame.setEnglishName(this.enName);
            cachedGame.setLanguage(this.language);
            cachedGame.setGameType(this.type.getValue());
            cachedGame.setScreenshots(this.snapshotUrls);
            cachedGame.setDescription(this.content);
            cachedGame.setSubtitle(this.title);
            cachedGame.setFileSize(this.size.getValue());
            cachedGame.setReleaseTime(online);
            cachedGame.setTags(this.gameCate);
            cachedGame.setGuideUrl(this.guideImg);
            cachedGame.setPlayType(playType.getValue());
        }
        return cachedGame;
    }
}
