/*
 * Extracts zip archives into a directory, either from a file path or from a raw resource stream,
 * and reports progress to an optional listener. Both paths pass each entry to write, which checks
 * that the entry's canonical path stays under destDir, creates directories, and copies the file
 * bytes. A one-element counter shared across all entries gives a running byte total for onProcess.
 * The path version first sums the uncompressed sizes for onStart and turns an IOException into
 * onFail and false. The resource version reports a total of 0 and lets its IOException reach the
 * caller.
 */
package cn.elreza.ko.util;

import android.content.Context;

import cn.elreza.ko.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * 解压工具.
 */
public class ZipUtils {
    private static final Logger LOG = Logger.getLogger(ZipUtils.class);

    /**
     * Progress of an unzip: the uncompressed total, the bytes written so far, the written files.
     */
    public interface IUnZipStatusListener {
        void onStart(long totalBytes);

        void onProcess(long unzippedBytes);

        void onFinish(ArrayList<String> files);

        void onFail(String msg);
    }

    /**
     * The context is not used; this overload forwards to the path-only unzip.
     */
    public static boolean unzip(Context context, String zipPath, String destDir, IUnZipStatusListener listener) {
        return unzip(zipPath, destDir, listener);
    }

    /**
     * Unzips the file into destDir; the listener may be null.
     *
     * @return true when every entry was written
     */
    public static boolean unzip(String zipPath, String destDir, IUnZipStatusListener listener) {
        ZipFile zip = null;
        try {
            zip = new ZipFile(zipPath);
            // This first pass over the entries only adds up sizes. An unknown size is reported as
            // -1 and counted as 0, so sizes 100, -1 and 50 give 150. Later onProcess totals can
            // therefore exceed this figure.
            long total = 0;
            for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                long size = e.nextElement().getSize();
                total += size > 0 ? size : 0;
            }
            if (listener != null) {
                listener.onStart(total);
            }
            ArrayList<String> files = new ArrayList<String>();
            // The array lets write add to one running total across all entries; a plain long
            // argument would not keep its changes.
            long[] done = new long[1];
            for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                ZipEntry entry = e.nextElement();
                InputStream in = zip.getInputStream(entry);
                // The finally block closes each entry's stream, even when write throws partway
                // through the copy.
                try {
                    write(entry, in, destDir, files, done, listener);
                } finally {
                    in.close();
                }
            }
            if (listener != null) {
                listener.onFinish(files);
            }
            return true;
        } catch (IOException e) {
            LOG.e("unzip failed: " + zipPath, e);
            if (listener != null) {
                listener.onFail(e.getMessage());
            }
            return false;
        } finally {
            // This closes the archive on both the success path and the failure path.
            FileSystemUtils.close(zip);
        }
    }

    /**
     * Unzips a zip held as a raw resource into destDir; the listener may be null and hears no
     * total (the size of a raw stream is unknown).
     */
    public static boolean unzipres(Context context, int rawId, String destDir, IUnZipStatusListener listener) throws IOException {
        ZipInputStream in = new ZipInputStream(context.getResources().openRawResource(rawId));
        ArrayList<String> files = new ArrayList<String>();
        long[] done = new long[1];
        try {
            if (listener != null) {
                listener.onStart(0);
            }
            ZipEntry entry;
            // ZipInputStream hands out one entry at a time. write then reads from in until -1,
            // which marks the end of the current entry only.
            while ((entry = in.getNextEntry()) != null) {
                write(entry, in, destDir, files, done, listener);
            }
        } finally {
            in.close();
        }
        if (listener != null) {
            listener.onFinish(files);
        }
        // This is reached only when every entry has been written, so it is always true.
        return true;
    }

    private static void write(ZipEntry entry, InputStream in, String destDir, ArrayList<String> files, long[] done,
                              IUnZipStatusListener listener) throws IOException {
        File target = new File(destDir, entry.getName());
        // an entry may not leave destDir ("../")
        String base = new File(destDir).getCanonicalPath();
        String path = target.getCanonicalPath();
        // The separator is added so that a sibling such as /data/xy does not pass for base
        // /data/x. For example, entry ../y under /data/x resolves to /data/y, which fails this
        // check.
        if (!path.equals(base) && !path.startsWith(base + File.separator)) {
            throw new IOException("Bad zip entry: " + entry.getName());
        }
        // A directory entry only creates folders and is not added to the file list.
        if (entry.isDirectory()) {
            target.mkdirs();
            return;
        }
        // Parent folders are created here because a file entry may appear without a directory
        // entry before it.
        target.getParentFile().mkdirs();
        // An existing file at the target path is overwritten.
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buf = new byte[16 * 1024];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                // The count is cumulative across entries, so onProcess gets the total bytes
                // written so far, not the bytes for this entry. One call is made per buffer read,
                // up to 16 KB each.
                done[0] += len;
                if (listener != null) {
                    listener.onProcess(done[0]);
                }
            }
        } finally {
            out.close();
        }
        // A file is added to the list only after its bytes have been fully written and the stream
        // closed.
        files.add(target.getAbsolutePath());
    }
}
