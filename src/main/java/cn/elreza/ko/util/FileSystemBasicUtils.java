package cn.elreza.ko.util;

/**
 * Plain file read/write of the request cache; the bodies are FileSystemUtils'.
 */
public class FileSystemBasicUtils {
    public static String readFile(String dir, String name) {
        return FileSystemUtils.readFile(dir, name);
    }

    public static boolean writeFile(String content, String dir, String name, boolean append) {
        return FileSystemUtils.writeFile(content, dir, name, append);
    }
}
