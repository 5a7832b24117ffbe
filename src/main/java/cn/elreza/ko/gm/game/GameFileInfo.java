/*
 * A serializable bean describing one scanned local file or folder. A scanner fills it through the
 * setters, and the paired getters such as getFileName and getGameType return the same fields under
 * second names. getTitle and isGameFile derive values from the name, extension, file flag and
 * type.
 */
package cn.elreza.ko.gm.game;

import java.io.Serializable;

/**
 * 本地文件信息(扫描到的ROM文件或文件夹)
 */
public class GameFileInfo implements Serializable {

    /**
     * A fixed version id. Changing it makes instances serialized earlier unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String path;
    private String name;
    private String parent;
    private String extension;
    private long size;
    /**
     * -1 means no game type was recognized, and isGameFile and isValid both depend on that.
     */
    private int type = -1;
    private boolean file;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isFile() {
        return file;
    }

    public void setFile(boolean file) {
        this.file = file;
    }

    public String getFileName() {
        return name;
    }

    public String getFilePath() {
        return path;
    }

    public String getFileExtension() {
        return extension;
    }

    public String getParentPath() {
        return parent;
    }

    public int getGameType() {
        return type;
    }

    /**
     * 文件名去掉扩展名
     */
    public String getTitle() {
        // Given name "mario.nes" and extension "nes", the name ends with ".nes", so the substring
        // length is 9-3-1=5, giving "mario". Without a match, or with either field null, the full
        // name is returned.
        if (name != null && extension != null && name.endsWith("." + extension)) {
            return name.substring(0, name.length() - extension.length() - 1);
        }
        return name;
    }

    /**
     * 是否是识别出类型的游戏文件
     */
    public boolean isGameFile() {
        return file && type != -1;
    }

    public boolean isValid() {
        return isGameFile();
    }
}
