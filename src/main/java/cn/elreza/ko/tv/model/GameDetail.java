/*
 * Full game detail from the server, turned by toGame into a GameItem that is built once and then
 * reused. Compared with GameBrief, it also carries a download URL, rate, button count, source size
 * and a priority flag, and it reads the platform from a string. The transient cache is not
 * serialized, so a copy made through Java serialization or Gson starts without it.
 */
package cn.elreza.ko.tv.model;

import android.text.TextUtils;

import cn.elreza.ko.net.type.KOFloat;
import cn.elreza.ko.net.type.KOInteger;
import cn.elreza.ko.net.type.KOLong;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 游戏详情信息
 */
public class GameDetail implements Serializable {
    @SerializedName("id")
    public KOInteger id = new KOInteger();
    @SerializedName("type")
    public KOInteger type = new KOInteger();
    @SerializedName("name")
    public String name;
    @SerializedName("en_name")
    public String enName;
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
    @SerializedName("hd_img")
    public String hdImg;
    @SerializedName("platform")
    public String platform;
    @SerializedName("snapshot_url")
    public String[] snapshotUrls;
    @SerializedName("game_intro")
    public String gameIntro;
    @SerializedName("game_cate")
    public String gameCate;
    @SerializedName("download_url")
    public String downloadUrl;
    @SerializedName("guide_img_new")
    public String guideImg;
    /**
     * playType and isApp both default to 1 when the response omits them.
     */
    @SerializedName("playtype")
    public KOInteger playType = new KOInteger(1);
    @SerializedName("isapp")
    public KOInteger isApp = new KOInteger(1);
    public KOInteger flag = new KOInteger();
    public String remark;

    private transient cn.elreza.ko.gm.game.GameItem cache;

    /**
     * Returns the same GameItem on every call after the first; field changes made after that call
     * are not copied into it.
     */
    public final cn.elreza.ko.gm.game.GameItem toGame() {
        if (cache == null) {
            cache = new cn.elreza.ko.gm.game.GameItem();
            cache.setName(this.name);
            cache.setGameId(this.id.getValue());
            cache.setIconUrl(this.iconUrl);
            cache.setHdImage(this.hdImg);
            cache.setNumOfButton(this.numOfButton.getValue());
            cache.setDownloadUrl(this.downloadUrl);
            cache.setEnglishName(this.enName);
            cache.setLanguage(this.language);
            cache.setRate(this.rate.getValue());
            // A null or empty platform leaves the GameItem platform at its default. A numeric
            // string such as "2" sets 2, while a value like "abc" makes Integer.valueOf throw
            // NumberFormatException.
            if (!TextUtils.isEmpty(this.platform)) {
                cache.setPlatform(Integer.valueOf(this.platform));
            }
            cache.setSnapshots(this.snapshotUrls);
            cache.setIntro(this.gameIntro);
            cache.setSize(this.size.getValue());
            cache.setCategories(gameCate);
            cache.setGuideImage(guideImg);

            // 原始文件长度
            cache.setSourceSize(this.sourceSize.getValue());
            // 游戏启动方式相关类型
            cache.setPlayType(this.playType.getValue());
            // The server flag becomes the item's priority, and remark becomes its source name.
            cache.setPriority(this.flag.getValue());
            cache.setSourceName(this.remark);

            // Each GameItem built here gets version code 0.
            cache.setVersionCode(0);
        }
        return cache;
    }
}
