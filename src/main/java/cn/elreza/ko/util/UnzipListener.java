package cn.elreza.ko.util;

import java.util.ArrayList;

/**
 * Progress of an Unzipper run.
 */
public interface UnzipListener {
    void onStart(long totalBytes);

    void onProgress(long bytes);

    void onError(String e);

    void onFinish(ArrayList<String> list);
}
