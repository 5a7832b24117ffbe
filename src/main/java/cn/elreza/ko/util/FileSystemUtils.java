/*
 * Wraps external storage paths, volume discovery, size and extension formatting, recursive copy
 * and delete, and UTF-8 text reads and writes. Streams are closed through close(), which ignores
 * null and swallows close errors. Most public methods report an IOException as null or false
 * instead of throwing it.
 */
package cn.elreza.ko.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import cn.elreza.ko.download.StorageInfo;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 文件系统工具.
 */
public class FileSystemUtils {
    /**
     * Name of the app folder under the SD card root.
     */
    public static final String APP_ROOT_DIR = "KOGameBox";

    public static boolean checkSDCard() {
        // Only fully mounted storage counts; storage mounted read-only gives false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getSDCardPath(Context context) {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static String getSDCardPathWithSeparator(Context context) {
        return getSDCardPath(context) + File.separator;
    }

    public static String getAppSDCardRootPath(Context context) {
        // For example, "/storage/emulated/0" becomes "/storage/emulated/0/KOGameBox".
        return getSDCardPathWithSeparator(context) + APP_ROOT_DIR;
    }

    /**
     * @return the built-in storage first, then each removable volume the app can reach
     */
    public static List<StorageInfo> getExternalStorageList(Context context) {
        List<StorageInfo> list = new ArrayList<StorageInfo>();
        list.add(new StorageInfo(getSDCardPath(context), "Internal Storage", StorageInfo.TYPE_INTERNAL));
        // Entry 0 of getExternalFilesDirs lies on the primary storage, which is already added
        // above, so the loop starts at 1. A null entry is a volume that is not available now.
        File[] dirs = context.getExternalFilesDirs(null);
        for (int i = 1; dirs != null && i < dirs.length; i++) {
            if (dirs[i] == null) {
                continue;
            }
            // <volume>/Android/data/<package>/files
            String path = dirs[i].getAbsolutePath();
            int index = path.indexOf("/Android/data/");
            // Cutting at "/Android/data/" turns "/storage/1234-ABCD/Android/data/<package>/files"
            // into "/storage/1234-ABCD", and the full path is kept if the marker is missing. The
            // name comes from the array index, so the first removable volume is "SDCard1".
            list.add(new StorageInfo(index > 0 ? path.substring(0, index) : path, "SDCard" + i, StorageInfo.TYPE_EXTERNAL));
        }
        return list;
    }

    public static long getUsableSpace(String path) {
        StatFs stat = new StatFs(path);
        // Multiplies the blocks available to the app by the block size to give bytes. Both factors
        // are long, so large volumes do not overflow int.
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
    }

    /**
     * @param si true for units of 1000, false for 1024
     */
    public static String getHumanReadableSize(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        // exp is the largest power of unit not above bytes, and the prefix letter is taken at
        // exp-1. With si false, 1536 gives exp 1 and "1.5 KB", and 5000000 gives exp 2 and "4.8
        // MB". Locale.US keeps the decimal point a dot.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        char pre = "KMGTPE".charAt(exp - 1);
        return String.format(Locale.US, "%.1f %cB", bytes / Math.pow(unit, exp), pre);
    }

    /**
     * @return the extension with its dot (".png"), "" if none
     */
    public static String getExtension(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        // The dot must come after the last slash, so "dir.v2/readme" has no extension while
        // "rom.zip" gives ".zip". A name like ".nomedia" is all extension.
        return dot > slash ? path.substring(dot) : "";
    }

    public static String getExtensionWithoutDot(String path) {
        String ext = getExtension(path);
        return ext.length() > 0 ? ext.substring(1) : ext;
    }

    public static boolean isFileExist(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * Copies a file or a directory tree.
     *
     * @return the target
     */
    public static File copyFile(String from, String to) {
        File source = new File(from);
        File target = new File(to);
        try {
            copy(source, target);
        } catch (IOException e) {
            e.printStackTrace();
            // Any failure, including a directory that cannot be listed, yields null; files already
            // copied stay in place.
            return null;
        }
        return target;
    }

    private static void copy(File source, File target) throws IOException {
        if (source.isDirectory()) {
            target.mkdirs();
            String[] names = source.list();
            if (names == null) {
                throw new IOException("Cannot list " + source);
            }
            for (String name : names) {
                copy(new File(source, name), new File(target, name));
            }
            return;
        }
        if (target.getParentFile() != null) {
            // Missing parent folders of a file target are created first so that FileOutputStream
            // can open it.
            target.getParentFile().mkdirs();
        }
        // Opened before the try, so if it throws there is nothing to close; once it is open, the
        // finally closes both streams.
        InputStream in = new FileInputStream(source);
        OutputStream out = null;
        try {
            out = new FileOutputStream(target);
            copyStream(in, out);
        } finally {
            close(in);
            close(out);
        }
    }

    static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int len;
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
    }

    public static boolean deleteDirectory(File dir) {
        if (dir == null || !dir.exists()) {
            return false;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    // Depth-first, because delete() fails on a non-empty directory. Only the top
                    // folder's delete is returned, so a child that cannot be removed makes the
                    // result false. A plain file passed in is deleted directly, since listFiles
                    // gives null.
                    deleteDirectory(f);
                } else {
                    f.delete();
                }
            }
        }
        return dir.delete();
    }

    /**
     * Deletes the files directly in dir whose names end with extension.
     */
    public static void deleteDirectoryFilesByExtention(File dir, String extension) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File f : files) {
                // Only regular files directly inside dir are deleted; subfolders are left alone
                // and the suffix compare is case-sensitive.
                if (f.isFile() && f.getName().endsWith(extension)) {
                    f.delete();
                }
            }
        }
    }

    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    static String readStream(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copyStream(in, out);
            // The whole stream is buffered, then decoded as UTF-8; the finally closes the input
            // even when reading fails.
            return out.toString("UTF-8");
        } finally {
            close(in);
        }
    }

    /**
     * @return the text of the file, null if it cannot be read
     */
    public static String readFile(File file) {
        try {
            return readStream(new FileInputStream(file));
        } catch (IOException e) {
            // A missing file raises FileNotFoundException, an IOException, so it also yields null.
            return null;
        }
    }

    public static String readFile(String dir, String name) {
        return readFile(new File(dir, name));
    }

    public static String readAssetsFile(Context context, String name) {
        try {
            return readStream(context.getAssets().open(name));
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean writeFile(String content, String dir, String name, boolean append) {
        // The mkdirs result is ignored; if the folder cannot be made, opening the file fails and
        // the method returns false.
        new File(dir).mkdirs();
        OutputStreamWriter writer = null;
        try {
            // With append false an existing file is truncated; with true the text goes at its end.
            writer = new OutputStreamWriter(new FileOutputStream(new File(dir, name), append), "UTF-8");
            writer.write(content);
            writer.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            close(writer);
        }
    }
}
