/*
 * Downloads banner images in the background, one file per banner, named by its iconUrl under the
 * folder. Entries that resolve outside the folder are skipped, and files that already exist are
 * not fetched again.
 */
package cn.elreza.ko.tv.misc;

import android.os.AsyncTask;

import cn.elreza.ko.tv.model.TimeBanner;
import cn.elreza.ko.util.ImageUtils;

import java.io.File;
import java.io.IOException;

final class StartImageDownloadTask extends AsyncTask {
    final Object owner;
    private String folderPath;

    public StartImageDownloadTask(Object startEntryCallback, String folderPath) {
        super();
        this.owner = startEntryCallback;
        this.folderPath = folderPath;
    }

    @Override
    protected final Object doInBackground(Object... dataArr) {
        // Casting the varargs array to TimeBanner[][] works because execute was given a
        // TimeBanner[][]; only element 0 is read.
        for (TimeBanner banner : ((TimeBanner[][]) dataArr)[0]) {
            String url = banner.iconUrl;
            // The icon URL itself is appended to the folder path, so "/cache/startImage/" and
            // "a/b.png" give "/cache/startImage/a/b.png".
            String folderPath = this.folderPath + banner.iconUrl;
            File imageFile = new File(folderPath);
            if (!isInsideFolder(imageFile)) {
                continue;
            }
            if (!imageFile.exists()) {
                ImageUtils.getInstance().loadImageAsyn(url, folderPath);
            }
        }
        return 0;
    }

    private boolean isInsideFolder(File file) {
        try {
            String base = new File(this.folderPath).getCanonicalPath();
            String target = file.getCanonicalPath();
            // Canonical paths resolve ".." and links, so "../x.png" lands outside the base and
            // fails the prefix test. The added separator stops a sibling such as "startImage2"
            // from matching, and an IOException also skips the entry.
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
