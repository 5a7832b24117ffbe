/*
 * Holds one game's catalog data, where its file sits on disk and its download state, filled either
 * by GameInfo.toGameItem or by the setters. The file's location is saveDir joined with
 * packageName, which isFileReady and isRomAvailable check on disk. Sorting through compareTo uses
 * compareByPriority: typeRank turns downloadType into a rank, and ties fall back to timestamp.
 * equals matches two items by a positive gameId, then by sourceName, then by packageName. Many
 * accessors near the end are other names for the same fields, so a write through one is seen
 * through all of its aliases.
 */
package cn.elreza.ko.gm.game;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.download.StorageInfo;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.I18NUtils;

import java.io.File;
import java.io.Serializable;

public class GameItem implements Serializable, Comparable<GameItem> {
    private static final Logger logger = Logger.getLogger(GameItem.class);
    /**
     * Starts at -1, which typeRank maps to rank 0, so an item whose download state was never set
     * sorts ahead of every item with a ranked state.
     */
    public int downloadType = -1;
    public int gameId;
    private String name;
    private String englishName;
    private int platform;
    private String packageName;
    private String saveDir;
    private String sourceName;
    private long sourceSize;
    private long size;
    private String iconUrl;
    private String guideImage;
    private int numOfButton;
    private int bPlusX;
    private String downloadUrl;
    private Task task;
    private long downloadedSize;
    private boolean finished = false;
    private boolean checked = false;
    private String language;
    private float rate;
    private String[] snapshots;
    private String intro;
    private String videoUrl;
    private String categories;
    private String thumbnailUrl;
    private int playType;
    private String hdImage;
    private String shortDesc;
    private int priority;
    private int retryTimes;
    private int versionCode;
    /**
     * Public, and also written by setTimestamp and setAddTime. Within one rank, the item with the
     * larger value sorts first.
     */
    public long timestamp;

    // Sort rank of the download state; higher ranks sort later
    private static int typeRank(GameItem game) {
        int rank = 0;
        // States 1, 3 and 6 give rank 1; 0 gives 2; 2, 4 and 5 give 3; any other value, such as
        // the default -1, gives 0. So an item in state 6 sorts before one in state 0, which sorts
        // before one in state 4.
        switch (game.downloadType) {
            case 0:
                rank = 2;
                break;

            case 1:
                rank = 1;
                break;

            case 2:
                rank = 3;
                break;

            case 3:
            case 6:
                rank = 1;
                break;

            case 4:
            case 5:
                rank = 3;
                break;

            default:
                break;
        }
        return rank;
    }

    public final long getSourceSize() {
        return sourceSize;
    }

    public final boolean getFinished() {
        return finished;
    }

    public final void markFinished() {
        this.finished = true;
    }

    public final int getPlayType() {
        return playType;
    }

    public final boolean getChecked() {
        return checked;
    }

    public final String getSourceName() {
        // Maps null to an empty string, so equals can call this on the other item and test it with
        // TextUtils.isEmpty without a null check.
        return sourceName == null ? "" : sourceName;
    }

    public final int getVersionCode() {
        return versionCode;
    }

    public final boolean isFileReady() {
        // Both path parts must be non-empty and the platform must be within 0 to 8. Otherwise the
        // answer is false without touching the disk, so platform 9 or -1 always reports not ready.
        if (TextUtils.isEmpty(this.saveDir) || TextUtils.isEmpty(this.packageName)) {
            return false;
        }
        if (platform < 0 || platform > 8) {
            return false;
        }
        // The file system is queried on every call, so the result reflects the disk at that
        // moment. With saveDir "/sdcard/roms" and packageName "game.zip" it checks
        // /sdcard/roms/game.zip.
        File file = new File(saveDir, packageName);
        return file.exists();
    }

    public final String getSnapshotsText() {
        // Joins with ";" so setSnapshotsFromText can split the text back: ["a.png", "b.png"]
        // becomes "a.png;b.png". A null array gives an empty string.
        return snapshots != null ? TextUtils.join(";", snapshots) : "";
    }

    public final int getGameId() {
        return gameId;
    }

    public final String getLocalizedName(Context context) {
        // Returns the Chinese name on a Chinese system and the English name otherwise. There is no
        // fallback between them, so the result is null when the chosen field was never set.
        if (I18NUtils.isChineseSystem(context)) {
            return this.name;
        } else {
            return this.englishName;
        }
    }

    public final void setRate(float rate) {
        this.rate = rate;
    }

    public final void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    public final void setTask(Task task) {
        this.task = task;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSnapshots(String[] snapshotUrl) {
        this.snapshots = snapshotUrl;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final String getName() {
        return name;
    }

    public final void setEnglishName(String enName) {
        this.englishName = enName;
    }

    public final void setPlatform(int platform) {
        this.platform = platform;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final int getPlatform() {
        return platform;
    }

    public final void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public final void setNumOfButton(int numOfButton) {
        this.numOfButton = numOfButton;
    }

    public final void setDownloadedSize(long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

    public final String getEnglishName() {
        return englishName;
    }

    public final void setSaveDir(String dir) {
        this.saveDir = dir;
    }

    public final void setDownloadType(int type) {
        this.downloadType = type;
    }

    public final void setSourceSize(long sourceSize) {
        this.sourceSize = sourceSize;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final void setBPlusX(int bplusx) {
        this.bPlusX = bplusx;
    }

    public final void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public final String getSaveDir() {
        return saveDir;
    }

    public final void setGuideImage(String imageUrl) {
        this.guideImage = imageUrl;
    }

    public final void setRetryTimes(int times) {
        this.retryTimes = times;
    }

    public final long getSize() {
        return size;
    }

    public final void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public final void setPlayType(int type) {
        this.playType = type;
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    public final void setShortDesc(String desc) {
        this.shortDesc = desc;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final String getGuideImage() {
        return guideImage;
    }

    public final void setLanguage(String lan) {
        this.language = lan;
    }

    public final void setVersionCode(int code) {
        this.versionCode = code;
    }

    public final int getNumOfButton() {
        // Zero, the value of an unset field, is reported as 4 buttons. getLayoutMode returns the
        // raw field, so the two can differ.
        return numOfButton == 0 ? 4 : numOfButton;
    }

    public final void setIntro(String introContent) {
        this.intro = introContent;
    }

    public final String getDownloadUrl() {
        return downloadUrl;
    }

    public final void setVideoUrl(String url) {
        this.videoUrl = url;
    }

    public final int getDownloadType() {
        return downloadType;
    }

    public final void setThumbnailUrl(String imageUrl) {
        this.thumbnailUrl = imageUrl;
    }

    public final String getShortDesc() {
        return shortDesc;
    }

    public final void setCategories(String categories) {
        this.categories = categories;
    }

    public final Task getTask() {
        return task;
    }

    public final void setHdImage(String image) {
        this.hdImage = image;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public final long getDownloadedSize() {
        return downloadedSize;
    }

    public final void setSnapshotsFromText(String snapshots) {
        // Empty or null text leaves the current array as it is rather than clearing it. Otherwise
        // the text is split on ";", the separator getSnapshotsText writes.
        if (!TextUtils.isEmpty(snapshots)) {
            this.snapshots = TextUtils.split(snapshots, ";");
        }
    }

    public final int getBPlusX() {
        return bPlusX;
    }

    public final float getRate() {
        return rate;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String[] getSnapshots() {
        return this.snapshots;
    }

    public final String getIntro() {
        return this.intro;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final String getCategories() {
        return this.categories;
    }

    public final int getRetryTimes() {
        return this.retryTimes;
    }

    public final String getPreferredIcon() {
        // Prefers the HD image and falls back to the plain icon URL when the HD image is null or
        // empty.
        return TextUtils.isEmpty(hdImage) ? iconUrl : hdImage;
    }

    /**
     * A lower rank sorts first. For equal ranks, the larger timestamp sorts first: with timestamps
     * 200 and 100, diff is 100 and this returns -1. Equal rank and timestamp give 0.
     */
    // Other names of the fields above: the add time is the timestamp, the file is saveDir plus
    // packageName, the game type is the platform, the apk name is the source (package) name.
    public final void setAddTime(long addTime) {
        this.timestamp = addTime;
    }

    public final String getApkName() {
        return sourceName;
    }

    public final int getDownloadState() {
        return downloadType;
    }

    public final String getFileName() {
        return packageName;
    }

    public final String getFilePath() {
        return saveDir;
    }

    public final int getGameType() {
        return platform;
    }

    public final void setGameType(int gameType) {
        this.platform = gameType;
    }

    /**
     * The volume holding the game: built-in (1) when saveDir is unset or on the primary storage,
     * removable (2) otherwise.
     */
    public final int getStorageType() {
        // The test is a plain string prefix. With a primary path of "/storage/emulated/0", a
        // saveDir of "/storage/emulated/0/roms" counts as internal and any path outside that
        // prefix counts as external.
        String primary = Environment.getExternalStorageDirectory().getPath();
        return TextUtils.isEmpty(saveDir) || saveDir.startsWith(primary) ? StorageInfo.TYPE_INTERNAL : StorageInfo.TYPE_EXTERNAL;
    }

    public final void setScreenShots(String[] screenShots) {
        this.snapshots = screenShots;
    }

    // The names the emulator screens use: the ROM (and FBA driver) directory is saveDir, the ROM
    // file is packageName, the MAME button count and B+X setting are numOfButton and bPlusX, the
    // status is the download type, the guide url is the guide image.
    public final String getRomDirectory() {
        return saveDir;
    }

    public final String getRomDir() {
        return saveDir;
    }

    public final String getDirectory() {
        return saveDir;
    }

    public final String getDriverPath() {
        return saveDir;
    }

    public final String getRomFileName() {
        return packageName;
    }

    public final boolean isRomAvailable() {
        // Delegates to isFileReady, so it also queries the file system on each call.
        return isFileReady();
    }

    public final int getLayoutMode() {
        return numOfButton;
    }

    public final int getInputMode() {
        return bPlusX;
    }

    public final int getStatus() {
        return downloadType;
    }

    public final void setGuideUrl(String guideUrl) {
        this.guideImage = guideUrl;
    }

    public final String[] getScreenshots() {
        return snapshots;
    }

    public int compareByPriority(GameItem another) {
        int typeRankThis = typeRank(this);
        int typeRankAnother = typeRank(another);

        if (typeRankThis == typeRankAnother) {
            // Only the sign of the difference is used, and a fixed -1 or 1 is returned, so
            // timestamps far apart cannot overflow an int result. Equal timestamps fall through to
            // return 0.
            long diff = this.timestamp - another.timestamp;
            if (diff > 0) {
                return -1;
            } else if (diff < 0) {
                return 1;
            }
        } else if (typeRankThis > typeRankAnother) {
            return 1;
        } else if (typeRankThis < typeRankAnother) {
            return -1;
        }
        return 0;
    }

    @Override
    public int compareTo(GameItem another) {
        // The natural ordering is the priority ordering, so sorting a list of items puts them in
        // rank order, newest first within a rank.
        return compareByPriority(another);
    }

    @Override
    public boolean equals(Object obj) {
        // Checks run in order: matching positive gameIds, then both sourceNames non-empty, then
        // this item's packageName non-empty. The first check that applies decides the result.
        if (obj instanceof GameItem) {
            GameItem other = (GameItem) obj;
            // Ids of 0 or below count as unknown. Two positive but different ids do not end the
            // test, so the items may still match by sourceName or packageName.
            if (this.gameId > 0 && other.gameId > 0 && this.gameId == other.gameId) {
                return true;
            } else if (!TextUtils.isEmpty(this.sourceName) && !TextUtils.isEmpty(other.getSourceName())) {
                return this.sourceName.equals(other.getSourceName());
            } else if (!TextUtils.isEmpty(this.packageName)) {
                // Only this item's packageName must be non-empty; a null packageName on the other
                // item makes String.equals return false.
                return this.packageName.equals(other.packageName);
            }
        }
        // Reached when obj is not a GameItem or no key applies, and falls back to Object identity.
        return super.equals(obj);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        // %n yields the platform line separator. Each field goes on its own line, null fields
        // print as "null", and snapshots use the ";"-joined form.
        String newLine = String.format("%n");
        result.append(this.gameId).append(newLine);
        result.append(this.name).append(newLine);
        result.append(this.platform).append(newLine);
        result.append(this.englishName).append(newLine);
        result.append(this.packageName).append(newLine);
        result.append(this.saveDir).append(newLine);
        result.append(this.size).append(newLine);
        result.append(this.iconUrl).append(newLine);
        result.append(this.guideImage).append(newLine);
        result.append(this.numOfButton).append(newLine);
        result.append(this.downloadUrl).append(newLine);
        result.append(this.downloadType).append(newLine);
        result.append(this.shortDesc).append(newLine);
        result.append(this.rate).append(newLine);
        result.append(this.language).append(newLine);
        result.append(this.getSnapshotsText()).append(newLine);
        result.append(this.categories).append(newLine);
        result.append(this.intro).append(newLine);
        result.append(this.videoUrl).append(newLine);
        result.append(this.thumbnailUrl).append(newLine);

        return result.toString();
    }

}
