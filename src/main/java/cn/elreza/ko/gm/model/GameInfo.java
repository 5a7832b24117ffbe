/*
 * Holds one game's catalogue details, its local file location, its download progress and its play
 * history as plain mutable fields, and the setters do no checking. Several accessor pairs read and
 * write the same field, so a value written through one name is seen through the other. For
 * example, setId writes the field that getGameId reads, and setBxCombo writes the one getBPlusX
 * and getScreenSubstep read. Screenshots are kept as an array and pass to and from one ';'-joined
 * string. Only isFileValid, and needsReload through it, look at the disk.
 */
package cn.elreza.ko.gm.model;

import android.text.TextUtils;

import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.log.Logger;

import java.io.File;
import java.io.Serializable;

public class GameInfo implements Serializable {
    private final static Logger LOG = Logger.getLogger(GameInfo.class);
    private int gameId;
    private String chineseName;
    private String englishName;
    private String fileName;
    private String filePath;
    private long fileSize;
    private String iconUrl;
    private String hdIconUrl;
    private String guideUrl;
    private int buttonNum;
    private int bPlusX;
    private String downloadUrl;
    private String md5;
    private float rate;
    private String language;
    private String tags;
    private String description;
    private String releaseTime;
    private String subtitle;
    /**
     * Starts at -1, so getStatus returns -1 until setStatus is called, unlike the other numeric
     * fields, which start at 0.
     */
    private int status = -1;
    private int gameType;
    private Task task;
    /**
     * GameJson.toGameInfo fills this from the source_size key, not from a download count.
     */
    private long downloadedBytes;
    private long timeCost;
    private long resumeTime;
    private String[] screenshots;

    private int playType;

    private int controlType;

    /**
     * Only markOpened changes this, and only to true; nothing here sets it back to false.
     */
    private boolean opened = false;

    private long createTime;

    private long lastPlay;

    public final long getDownloadedBytes() {
        return downloadedBytes;
    }
    public final boolean isOpened(){
        return opened;
    }
    public final void markOpened(){
        opened = true;
    }
    public final int getPlayType(){
        return playType;
    }
    /**
     * True only when path and name are both non-empty, gameType is in 0..6 inclusive and the file
     * filePath/fileName exists. The && chain short-circuits, so the file system is checked last.
     * For example, gameType 7 returns false without any file lookup.
     */
    public final boolean isFileValid() {
        return !TextUtils.isEmpty(filePath) &&
               !TextUtils.isEmpty(fileName) &&
               gameType >= 0 &&
               gameType <= 6 &&
               (new File(filePath, fileName)).exists();
    }

    /**
     * Joins with ';' so that setScreenshotsFromString can split the result back. For example,
     * {"a.png","b.png"} becomes "a.png;b.png". A null array gives "".
     */
    public final String getScreenshotsString() {
        return screenshots != null ? TextUtils.join(";", screenshots) : "";
    }

    public final int getGameId() {
        return gameId;
    }

    public final void setRate(float rate) {
        this.rate = rate;
    }

    public final void setGameId(int gameId) {
        this.gameId = gameId;
    }

    /**
     * GameJson fills this from the size key.
     */
    public final void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public final void setTask(Task task) {
        this.task = task;
    }

    public final void setChineseName(String name) {
        this.chineseName = name;
    }

    public final void setScreenshots(String[] screenshots) {
        this.screenshots = screenshots;
    }

    public final String getChineseName() {
        return chineseName;
    }

    public final void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public final void setResumeTime(long resumeTime) {
        this.resumeTime = resumeTime;
    }

    public final void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public final int getGameType() {
        return gameType;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final void setButtonNum(int buttonNum) {
        this.buttonNum = buttonNum;
    }

    public final void setTimeCost(long timeCost) {
        this.timeCost = timeCost;
    }

    public final String getEnglishName() {
        return englishName;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public final String getFileName() {
        return fileName;
    }

    public final void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public final void setBPlusX(int bPlusX) {
        this.bPlusX = bPlusX;
    }

    public final String getFilePath() {
        return filePath;
    }

    public final void setGuideUrl(String guideUrl) {
        this.guideUrl = guideUrl;
    }

    public final void setControlType(int controlType) {
        this.controlType = controlType;
    }

    public final long getFileSize() {
        return fileSize;
    }

    public final void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public final void setPlayType(int playType) {
        this.playType = playType;
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    public final void setMd5(String md5) {
        this.md5 = md5;
    }

    public final String getGuideUrl() {
        return guideUrl;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final int getButtonNum() {
        // An unset button count falls back to 4
        return buttonNum == 0 ? 4 : buttonNum;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getDownloadUrl() {
        return downloadUrl;
    }

    public final void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public final int getStatus() {
        return status;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final String getMd5() {
        return md5;
    }

    public final void setTags(String tags) {
        this.tags = tags;
    }

    public final Task getTask() {
        return task;
    }

    public final void setHdIconUrl(String hdIconUrl) {
        this.hdIconUrl = hdIconUrl;
    }

    public final long getResumeTime() {
        return resumeTime;
    }

    /**
     * A null or empty string leaves the current array as it was rather than clearing it. "a;b"
     * becomes {"a","b"}.
     */
    public final void setScreenshotsFromString(String screenshots) {
        if (!TextUtils.isEmpty(screenshots)) {
            this.screenshots = TextUtils.split(screenshots, ";");
        }
    }

    public final long getTimeCost() {
        return timeCost;
    }

    public final int getBPlusX() {
        return bPlusX;
    }

    public final float getRate() {
        return rate;
    }

    public final String getLanguage() {
        return language;
    }

    public final String[] getScreenshots() {
        return screenshots;
    }
    /**
     * Two GameInfo objects are equal when both have the same positive gameId. Otherwise a
     * non-empty fileName on this object decides by string equality, even when both ids are
     * positive and differ. Only an empty fileName, or an argument that is not a GameInfo, falls
     * back to Object.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof GameInfo) {
            GameInfo gameInfo = (GameInfo) o;
            if (gameId > 0 && gameInfo.gameId > 0 && gameId == gameInfo.gameId) {
                return true;
            }
            // This test is reached both when an id is 0 or negative and when two positive ids
            // differ.
            if (!TextUtils.isEmpty(fileName)) {
                return fileName.equals(gameInfo.fileName);
            }
        }
        return super.equals(o);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // %n gives the platform's line separator, appended after each labelled field.
        String ls = String.format("%n");
        sb.append("游戏ID : " + gameId + ls);
        sb.append("游戏名称(CN) : " + chineseName + ls);
        sb.append("游戏类型 : " + gameType + ls);
        sb.append("游戏名称(EN) : " + englishName + ls);
        sb.append("文件名 : " + fileName + ls);
        sb.append("文件路径 : " + filePath + ls);
        sb.append("文件大小 : " + fileSize + ls);
        sb.append("游戏图标链接 : " + iconUrl + ls);
        sb.append("游戏引导图链接 : " + guideUrl + ls);
        // Prints the raw field, so an unset count shows 0 here while getButtonNum reports 4.
        sb.append("支持按键数 : " + buttonNum + ls);
        sb.append("文件下载链接 : " + downloadUrl + ls);
        sb.append("游戏状态 : " + status + ls);
        sb.append("MD5 : " + md5 + ls);
        sb.append("游戏评分 : " + rate + ls);
        sb.append("游戏语言 : " + language + ls);
        // Goes through getScreenshotsString, so null screenshots print as an empty string rather
        // than "null".
        sb.append("游戏截图链接 : " + getScreenshotsString() + ls);
        sb.append("游戏标签 : " + tags + ls);
        sb.append("游戏介绍 : " + description + ls);
        sb.append("上线时间 : " + releaseTime + ls);
        sb.append("新游戏副标题 : " + subtitle + ls);

        return sb.toString();
    }

    public final String getDescription() {
        return description;
    }

    public final String getReleaseTime() {
        return releaseTime;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getTags() {
        return tags;
    }

    public final int getControlType() {
        return controlType;
    }

    // The names the MAME and FBA screens use: the ROM (and driver) directory is filePath, the ROM
    // name fileName, the MAME button count and B+X setting buttonNum and bPlusX.
    public final String getRomDir() {
        return filePath;
    }

    public final String getDrvsPath() {
        return filePath;
    }

    public final String getRomName() {
        return fileName;
    }

    /**
     * Returns exactly isFileValid: true when the file is present and the fields pass its checks.
     */
    public final boolean needsReload() {
        return isFileValid();
    }

    /**
     * Returns the raw buttonNum, not getButtonNum, so an unset value gives 0 here rather than 4.
     */
    public final int getScreenRotate() {
        return buttonNum;
    }

    /**
     * Returns the same field as getBPlusX and getBxCombo.
     */
    public final int getScreenSubstep() {
        return bPlusX;
    }

    /**
     * Uses the HD icon when it is non-empty and otherwise iconUrl, which may itself be null.
     */
    public final String getPreferredIconUrl() {
        return TextUtils.isEmpty(hdIconUrl) ? iconUrl : hdIconUrl;
    }

    // Names the game table's columns use (GameTaskDao): id, name, nameen, type, fileurl, bxcombo.
    public final int getId() {
        return gameId;
    }

    public final void setId(int id) {
        this.gameId = id;
    }

    public final String getName() {
        return chineseName;
    }

    public final void setName(String name) {
        this.chineseName = name;
    }

    public final String getNameEn() {
        return englishName;
    }

    public final void setNameEn(String nameEn) {
        this.englishName = nameEn;
    }

    /**
     * Same field as getGameType, which isFileValid only accepts in 0..6.
     */
    public final int getType() {
        return gameType;
    }

    public final void setType(int type) {
        this.gameType = type;
    }

    /**
     * Same field as getDownloadUrl, which GameJson fills from download_url.
     */
    public final String getFileUrl() {
        return downloadUrl;
    }

    public final void setFileUrl(String fileUrl) {
        this.downloadUrl = fileUrl;
    }

    public final String getHdIconUrl() {
        return hdIconUrl;
    }

    public final int getBxCombo() {
        return bPlusX;
    }

    public final void setBxCombo(int bxCombo) {
        this.bPlusX = bxCombo;
    }

    /**
     * Stays 0 until setCreateTime is called; nothing in this class fills it.
     */
    public final long getCreateTime() {
        return createTime;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Stays 0 until setLastPlay is called; nothing in this class fills it.
     */
    public final long getLastPlay() {
        return lastPlay;
    }

    public final void setLastPlay(long lastPlay) {
        this.lastPlay = lastPlay;
    }
}
