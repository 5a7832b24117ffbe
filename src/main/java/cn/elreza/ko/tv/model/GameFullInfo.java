/*
 * Holds the fuller game record parsed by Gson. Numeric values sit in IntValue, LongValue and
 * FloatValue holders created up front, and game_cate arrives as an array. toGame converts it once
 * into a cached GameInfo. Only part of the data is copied: position, bplusx, bg_img, top_img and
 * the "type" field are left out.
 */
package cn.elreza.ko.tv.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import cn.elreza.ko.data.value.FloatValue;
import cn.elreza.ko.data.value.IntValue;
import cn.elreza.ko.data.value.LongValue;

/**
 * 游戏信息
 */
public class GameFullInfo implements Serializable {

    @SerializedName("name")
    public String name;

    @SerializedName("en_name")
    public String enName;

    @SerializedName("language")
    public String language;

    @SerializedName("type")
    public IntValue type = new IntValue();

    @SerializedName("platform")
    public String platform;

    @SerializedName("position")
    public IntValue position = new IntValue();

    @SerializedName("size")
    public LongValue size = new LongValue();

    @SerializedName("id")
    public IntValue id = new IntValue();

    @SerializedName("rate")
    public FloatValue rate = new FloatValue();

    @SerializedName("bplusx")
    public IntValue bPlusX = new IntValue();

    @SerializedName("numofbutton")
    public IntValue numOfButton = new IntValue();

    @SerializedName("source_size")
    public LongValue sourceSize = new LongValue();

    @SerializedName("game_intro")
    public String gameIntro;

    @SerializedName("game_cate")
    public String[] gameCates;

    @SerializedName("hd_img")
    public String hdImg;

    @SerializedName("bg_img")
    public String bgImg;

    @SerializedName("top_img")
    public String topImg;

    @SerializedName("guide_img_new")
    public String guideImg;

    @SerializedName("snapshot_url")
    public String[] snapshotUrls;

    @SerializedName("download_url")
    public String downloadUrl;

    @SerializedName("playtype")
    public IntValue playType = new IntValue();

    /**
     * 游戏对象缓存
     */
    private transient cn.elreza.ko.gm.model.GameInfo cachedGame;

    /**
     * Lazily builds the GameInfo and caches it in a transient field, so repeated calls return one
     * object. hdImg is used for both the normal and the HD icon. source_size becomes the
     * downloaded byte count. The game type comes from the platform string, not from "type", and is
     * parsed only when that string is non-empty; Integer.valueOf throws NumberFormatException on
     * text that is not a number, such as "abc". Only the first category is kept as tags:
     * ["RPG","Action"] gives "RPG", and an empty or missing array leaves the tags unset.
     */
    public final cn.elreza.ko.gm.model.GameInfo toGame() {
        if (cachedGame == null) {
            cachedGame = new cn.elreza.ko.gm.model.GameInfo();
            cachedGame.setChineseName(this.name);
            cachedGame.setGameId(this.id.getValue());
            cachedGame.setIconUrl(this.hdImg);
            cachedGame.setHdIconUrl(this.hdImg);
            cachedGame.setButtonNum(this.numOfButton.getValue());
            cachedGame.setDownloadUrl(this.downloadUrl);
            cachedGame.setGuideUrl(this.guideImg);
            cachedGame.setEnglishName(this.enName);
            cachedGame.setLanguage(this.language);
            cachedGame.setRate(this.rate.getValue());
            if (!TextUtils.isEmpty(this.platform)) {
                cachedGame.setGameType(Integer.valueOf(this.platform));
            }
            cachedGame.setScreenshots(this.snapshotUrls);
            cachedGame.setDescription(this.gameIntro);
            cachedGame.setFileSize(this.size.getValue());
            cachedGame.setDownloadedBytes(this.sourceSize.getValue());
            cachedGame.setPlayType(this.playType.getValue());
            if (gameCates != null && gameCates.length > 0) {
                cachedGame.setTags(gameCates[0]);
            }
        }
        return cachedGame;
    }

}
