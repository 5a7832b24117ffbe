/*
 * Carries one game record read through Gson, with each field bound to its JSON key by
 * @SerializedName, and converts it into a GameItem. Numeric fields hold KOInteger, KOLong or
 * KOFloat wrappers created up front, so toGameItem has an object to call getValue on when nothing
 * replaced them. toGameItem copies each field and unwraps the numbers. It also applies the .opk
 * platform rule and joins the categories into one string.
 */
package cn.elreza.ko.gm.game;

import android.text.TextUtils;

import cn.elreza.ko.net.type.KOFloat;
import cn.elreza.ko.net.type.KOInteger;
import cn.elreza.ko.net.type.KOLong;

import com.google.gson.annotations.SerializedName;

public class GameInfo {
    @SerializedName("id")
    private KOInteger id = new KOInteger();
    @SerializedName("source_size")
    private KOLong sourceSize = new KOLong();
    @SerializedName("size")
    private KOLong size = new KOLong();
    @SerializedName("playtype")
    private KOInteger playType = new KOInteger();
    @SerializedName("source_name")
    private String sourceName;
    @SerializedName("name")
    private String name;
    @SerializedName("en_name")
    private String enName;
    @SerializedName("pkg_name")
    private String pkgName;
    @SerializedName("platform")
    private KOInteger platform = new KOInteger();
    @SerializedName("icon_url")
    private String iconUrl;
    @SerializedName("guide_img_new")
    private String guideImgNew;
    @SerializedName("numofbutton")
    private KOInteger numOfButton = new KOInteger();
    @SerializedName("bplusx")
    private KOInteger bPlusX = new KOInteger();
    @SerializedName("download_url")
    private String downloadUrl;
    @SerializedName("language")
    private String language;
    @SerializedName("rate")
    private KOFloat rate = new KOFloat();
    @SerializedName("snapshot_url")
    private String[] snapshotUrl;
    @SerializedName("hd_img")
    private String hdImg;
    @SerializedName("game_intro")
    private String gameIntro;
    @SerializedName("game_cate")
    private String[] gameCate;

    public final int getId() {
        return this.id.getValue();
    }

    /**
     * Builds a new GameItem on each call. String and array fields are assigned as they are, so the
     * snapshot array is the same object in both records.
     */
    public final GameItem toGameItem() {
        GameItem game = new GameItem();

        game.setName(this.name);
        game.setGameId(this.id.getValue());
        game.setIconUrl(this.iconUrl);
        game.setHdImage(this.hdImg);
        game.setNumOfButton(this.numOfButton.getValue());
        game.setBPlusX(this.bPlusX.getValue());
        game.setDownloadUrl(this.downloadUrl);
        game.setEnglishName(this.enName);
        game.setLanguage(this.language);
        game.setRate(this.rate.getValue());

        // The null check is needed because download_url may be absent. A URL like "x.opk" gives 8
        // whatever the platform field holds, while "x.zip" or a null URL takes the platform value.
        if (this.downloadUrl != null && this.downloadUrl.endsWith(".opk")) {
            // .opk downloads always get platform 8
            game.setPlatform(8);
        } else {
            game.setPlatform(platform.getValue());
        }

        game.setSnapshots(this.snapshotUrl);
        game.setIntro(this.gameIntro);
        game.setSize(this.size.getValue());
        // A missing game_cate becomes an empty string; ["Action", "Puzzle"] becomes "Action
        // Puzzle".
        game.setCategories(this.gameCate == null ? "" : TextUtils.join(" ", this.gameCate));
        game.setGuideImage(this.guideImgNew);
        game.setSourceSize(this.sourceSize.getValue());
        game.setPlayType(this.playType.getValue());
        game.setSourceName(this.sourceName);
        game.setPackageName(this.pkgName);
        return game;
    }
}
