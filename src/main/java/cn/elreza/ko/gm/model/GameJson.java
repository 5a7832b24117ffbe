/*
 * Target for Gson: each field is filled from the JSON key named in its @SerializedName, and
 * toGameInfo then copies the fields into a new GameInfo. The numeric fields are IntValue,
 * LongValue or FloatValue wrappers created in their initialisers. A key missing from the JSON
 * therefore leaves a wrapper in place, so the getValue calls do not hit a null field.
 */
package cn.elreza.ko.gm.model;

import android.text.TextUtils;

import cn.elreza.ko.net.json.FloatValue;
import cn.elreza.ko.net.json.IntValue;
import cn.elreza.ko.net.json.LongValue;

import com.google.gson.annotations.SerializedName;

public class GameJson {
    @SerializedName("id")
    private IntValue id = new IntValue();
    @SerializedName("icon_url")
    private String iconUrl;
    @SerializedName("hd_img")
    private String hdIconUrl;
    @SerializedName("numofbutton")
    private IntValue buttonNum = new IntValue();
    @SerializedName("download_url")
    private String downloadUrl;
    @SerializedName("name")
    private String name;
    @SerializedName("en_name")
    private String englishName;
    @SerializedName("platform")
    private IntValue platform = new IntValue();
    @SerializedName("guide_img_new")
    private String guideIconUrl;
    @SerializedName("bplusx")
    private IntValue bPlusX = new IntValue();
    @SerializedName("source_size")
    private LongValue sourceSize = new LongValue();
    @SerializedName("size")
    private LongValue size = new LongValue();
    @SerializedName("rate")
    private FloatValue rate = new FloatValue();
    @SerializedName("language")
    private String language;
    @SerializedName("game_cate")
    private String[] gameCategories;
    @SerializedName("snapshot_url")
    private String[] snapshotUrls;
    @SerializedName("game_intro")
    private String gameIntro;
    @SerializedName("playtype")
    private IntValue playType = new IntValue();

    /**
     * Reads the id directly, without building a GameInfo.
     */
    public final int getId() {
        return id.getValue();
    }

    public final GameInfo toGameInfo() {

        GameInfo gameInfo = new GameInfo();
        gameInfo.setChineseName(name);
        gameInfo.setGameId(id.getValue());
        gameInfo.setIconUrl(iconUrl);
        gameInfo.setHdIconUrl(hdIconUrl);
        gameInfo.setButtonNum(buttonNum.getValue());
        gameInfo.setBPlusX(bPlusX.getValue());
        gameInfo.setDownloadUrl(downloadUrl);
        gameInfo.setEnglishName(englishName);
        gameInfo.setLanguage(language);
        gameInfo.setRate(rate.getValue());
        // The platform number becomes gameType, which GameInfo.isFileValid only accepts in 0..6.
        gameInfo.setGameType(platform.getValue());
        // The array is passed on unchanged; a missing snapshot_url leaves it null, which
        // getScreenshotsString turns into "".
        gameInfo.setScreenshots(snapshotUrls);
        gameInfo.setDescription(gameIntro);
        gameInfo.setFileSize(size.getValue());
        // A missing game_cate gives no tags. Categories are joined with spaces, e.g. {"RPG","ACT"}
        // becomes "RPG ACT".
        gameInfo.setTags(gameCategories == null ? "" : TextUtils.join(" ", gameCategories));
        gameInfo.setGuideUrl(guideIconUrl);
        // source_size goes into downloadedBytes while size went into fileSize above, so the two
        // JSON sizes land in separate GameInfo fields.
        gameInfo.setDownloadedBytes(sourceSize.getValue());
        gameInfo.setPlayType(playType.getValue());
        return gameInfo;
    }
}
