/*
 * Holds one download task as a serializable record: where to fetch it, where to save it, file
 * name, sizes, speed, status and error codes, and timestamps. equals decides whether two records
 * are the same task by the positive id, then the positive key, then the file name. isStatusChanged
 * and isStatusOnlyChanged build on that identity to spot progress or status updates between two
 * snapshots. Status and error codes become localized text through the application obtained from
 * AppManager. Several extra accessor pairs read and write the same fields under other names.
 */
package cn.elreza.ko.gm.download.vo;

import android.app.Application;
import android.text.TextUtils;

import cn.elreza.ko.AppManager;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.download.core.DownloadErrorMessages;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.FormatUtils;

import java.io.Serializable;

/**
 * 任务
 */
public class Task implements Serializable {
    private static final Logger LOGGER = Logger.getLogger(Task.class);
    /**
     * Identity used first by equals; only a positive value counts as a usable id.
     */
    private int mID;

    private String mFileName;
    private String mSavePath;
    private String mUrl;
    private long mDownloadedSize;
    private int mDownloadSpeed;
    private int mPriority = 0;
    /**
     * Second identity in equals when the ids don't settle it; also exposed as the game id, and
     * only values above zero take part in matching.
     */
    private int mKey;
    private boolean mEnabled;
    private long mCreateTime;
    private long mStartTime;
    private long mFinishTime;
    private long mDurationMs;
    private long mFileSize;

    /**
     * Status code; getStatusText knows 0 waiting, 1 running, 2 paused, 3 success, 4 failed, 5
     * deleted and 6 ready.
     */
    private int mStatus;
    /**
     * Looked up through DownloadErrorMessages by getErrorText.
     */
    private int mErrorCode;

    public final void setId(int id) {
        this.mID = id;
    }

    public final void setCreateTime(long createTime) {
        this.mCreateTime = createTime;
    }

    public final void setFinishTime(long finishTime) {
        this.mFinishTime = finishTime;
    }

    public final void setStartTime(long startTime) {
        this.mStartTime = startTime;
    }

    public final void setStatus(int status) {
        this.mStatus = status;
    }

    public final void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

    public final void setUrl(String downloadUrl) {
        this.mUrl = downloadUrl;
    }

    public final void setSavePath(String fileDir) {
        this.mSavePath = fileDir;
    }

    public final void setFileName(String fileName) {
        this.mFileName = fileName;
    }

    public final void setFileSize(long fileSize) {
        this.mFileSize = fileSize;
    }

    public final void setDownloadedSize(long downloadedSize) {
        this.mDownloadedSize = downloadedSize;
    }

    public final void setDownloadSpeed(int downloadSpeed) {
        this.mDownloadSpeed = downloadSpeed;
    }

    public final void setDurationMs(long durationMs) {
        this.mDurationMs = durationMs;
    }

    public final void setPriority(int priority) {
        this.mPriority = priority;
    }

    public final void setKey(int key) {
        this.mKey = key;
    }

    public final int getId() {
        return this.mID;
    }

    public final long getFinishTime() {
        return this.mFinishTime;
    }

    public final long getStartTime() {
        return this.mStartTime;
    }

    public final int getStatus() {
        return this.mStatus;
    }

    public final int getErrorCode() {
        return this.mErrorCode;
    }

    public final String getUrl() {
        return this.mUrl;
    }

    public final String getSavePath() {
        return this.mSavePath;
    }

    public final String getFileName() {
        return this.mFileName;
    }

    public final long getFileSize() {
        return this.mFileSize;
    }

    public final long getDownloadedSize() {
        return this.mDownloadedSize;
    }

    public final int getDownloadSpeed() {
        return this.mDownloadSpeed;
    }

    public final long getDurationMs() {
        return this.mDurationMs;
    }

    public final int getPriority() {
        return this.mPriority;
    }

    public final int getKey() {
        return this.mKey;
    }

    /**
     * True only when other is the same task by equals and at least one of status, downloaded size
     * or speed differs; for example, same id 3 with downloaded sizes 100 and 200 gives true, while
     * different tasks give false whatever their progress.
     */
    public final boolean isStatusChanged(Task other) {
        String message = "isStatusChanged （equal : " + equals(other) + "） (" + this.mStatus + " : " + other.mStatus + ") (" + this.mDownloadedSize + " : " + other.mDownloadedSize + ") (" + this.mDownloadSpeed + " : " + other.mDownloadSpeed + ")";
        return equals(other) && (this.mStatus != other.mStatus || this.mDownloadedSize != other.mDownloadedSize || this.mDownloadSpeed != other.mDownloadSpeed);
    }

    /**
     * Like isStatusChanged but ignores size and speed, so a snapshot with only new progress and
     * the same status gives false.
     */
    public final boolean isStatusOnlyChanged(Task other) {
        String message = "isStatusChanged （equal : " + equals(other) + "） (" + this.mStatus + " : " + other.mStatus + ")";
        return equals(other) && this.mStatus != other.mStatus;
    }

    /**
     * Two Task objects with equal positive ids are always equal. Otherwise both keys must be
     * positive and equal, and failing that this object's non-empty file name must equal the
     * other's. For example, ids 0 and 0 with keys 7 and 7 give true; ids 3 and 5 with key 0
     * compare file names.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = false;

        if (o != null) {
            if (o instanceof Task) {
                Task task = (Task) o;
                boolean same = true;

                // Equal ids only count when positive, so two unsaved tasks with id 0 are not
                // matched by id alone.
                if (mID != task.mID || mID <= 0) {
                    if (mKey > 0 && task.mKey > 0) {
                        same = mKey == task.mKey;
                    } else {
                        // Either key zero or negative means the key cannot prove identity.
                        same = false;
                    }
                    // Fall back to the file name when id and key don't match
                    if (!same && !TextUtils.isEmpty(mFileName)) {
                        same = mFileName.equals(task.mFileName);
                    }
                }
                result = same;
            } else {
                // Non-Task objects fall back to Object's reference equality.
                result = super.equals(o);
            }
        }

        return result;
    }

    // Other names of the fields above: the game id is the key, the local/file path is the save
    // path, the type (flag) is the priority, resume time is the start time, time cost the duration.
    public final int getGameId() {
        return mKey;
    }

    public final void setGameId(int gameId) {
        mKey = gameId;
    }

    public final String getLocalPath() {
        return mSavePath;
    }

    public final void setLocalPath(String localPath) {
        mSavePath = localPath;
    }

    public final String getFilePath() {
        return mSavePath;
    }

    public final void setFilePath(String filePath) {
        mSavePath = filePath;
    }

    public final void setDownloadUrl(String downloadUrl) {
        mUrl = downloadUrl;
    }

    /**
     * getType, setType and getFlag all share the priority field.
     */
    public final int getType() {
        return mPriority;
    }

    public final void setType(int type) {
        mPriority = type;
    }

    public final int getFlag() {
        return mPriority;
    }

    public final long getResumeTime() {
        return mStartTime;
    }

    public final void setResumeTime(long resumeTime) {
        mStartTime = resumeTime;
    }

    public final long getTimeCost() {
        return mDurationMs;
    }

    public final void setTimeCost(long timeCost) {
        mDurationMs = timeCost;
    }

    public final int getSpeed() {
        return mDownloadSpeed;
    }

    public final long getTotalSize() {
        return mFileSize;
    }

    public final String getErrorMessage() {
        return getErrorText();
    }

    /**
     * Requires a URL, save path and file name, each non-null and non-empty; sizes and status are
     * not checked.
     */
    public final boolean isValid() {
        return !TextUtils.isEmpty(mUrl) && !TextUtils.isEmpty(mSavePath) && !TextUtils.isEmpty(mFileName);
    }

    /**
     * Returns an empty string when there is no AppManager instance or application, or when the
     * status code is not one of 0 to 6.
     */
    public final String getStatusText() {
        AppManager manager = AppManager.getInstance();
        Application context = null;

        if (manager != null) {
            context = AppManager.getInstance().getApplication();
        }

        String text = "";

        if (context != null) {
            switch (mStatus) {
                case 1:
                    text = context.getString(R.string.ko_task_status_running);
                    break;

                case 0:
                    text = context.getString(R.string.ko_task_status_waiting);
                    break;

                case 2:
                    text = context.getString(R.string.ko_task_status_paused);
                    break;

                case 4:
                    text = context.getString(R.string.ko_task_status_failed);
                    break;

                case 3:
                    text = context.getString(R.string.ko_task_status_success);
                    break;

                case 6:
                    text = context.getString(R.string.ko_task_status_ready);
                    break;

                case 5:
                    text = context.getString(R.string.ko_task_status_deleted);
                    break;
            }
        }
        return text;
    }

    /**
     * Returns an empty string without an application; otherwise the message text comes from
     * DownloadErrorMessages for the current error code.
     */
    public final String getErrorText() {
        AppManager manager = AppManager.getInstance();
        Application context = null;

        if (manager != null) {
            context = AppManager.getInstance().getApplication();
        }

        return context != null ? DownloadErrorMessages.getErrorMessage(context, mErrorCode) : "";
    }

    /**
     * Lists fields as numbered lines separated by the platform line separator; the status appears
     * as text, timestamps go through FormatUtils.parseDateTime, and the duration is divided by
     * 1000, so 1500 ms gives 1.5 seconds before formatting.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        String formatString = String.format("%n");

        builder.append("01 : ").append(mID).append(formatString);
        builder.append("02 : ").append(getStatusText()).append(formatString);
        builder.append("03 : ").append(mFileName).append(formatString);
        builder.append("04 : ").append(mFileSize).append(formatString);
        builder.append("05 : ").append(mSavePath).append(formatString);
        builder.append("06 : ").append(mUrl).append(formatString);
        builder.append("07 : ").append(mDownloadedSize).append(formatString);
        builder.append("08 : ").append(mDownloadSpeed).append(formatString);
        builder.append("09 : ").append(mEnabled).append(formatString);
        builder.append("10 : ").append(mPriority).append(formatString);
        builder.append("11 : ").append(mKey).append(formatString);
        builder.append("12 : ").append(FormatUtils.parseDateTime(mCreateTime)).append(formatString);
        builder.append("13 : ").append(FormatUtils.parseDateTime(mStartTime)).append(formatString);
        builder.append("14 : ").append(FormatUtils.parseDateTime(mFinishTime)).append(formatString);
        builder.append("15 : ").append(FormatUtils.parseFloat(mDurationMs / 1000.0F, 2)).append(formatString);

        return builder.toString();
    }
}
