/*
 * Contract through which launch stages report step, result code, progress and message.
 */
package cn.elreza.ko.tv.misc;

/**
 * 进度监听器,暴露外面供业务层监听
 */
public interface LoadProgressListener {
    void notifyProgress(int step, int code, float progress, String message);
}
