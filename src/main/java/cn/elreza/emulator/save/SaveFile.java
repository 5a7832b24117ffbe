/*
 * Holds a save slot number and file path as a serializable pair; the setters accept any value
 * without checks.
 */
package cn.elreza.emulator.save;

import java.io.Serializable;

public final class SaveFile implements Serializable {
    /**
     * Slot is zero and path is null until their setters are called.
     */
    private int slot;

    private String path;

    public String getPath() {
        return path;
    }

    /**
     * 设置插槽
     * @param slot
     */
    public final void setSlot(int slot) {
        this.slot = slot;
    }

    /**
     * 设置路径
     * @param path
     */
    public final void setPath(String path) {
        this.path = path;
    }

    public int getSlot() {
        return slot;
    }
}
