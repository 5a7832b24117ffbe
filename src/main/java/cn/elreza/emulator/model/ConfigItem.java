/*
 * Serializable holder pairing an int kind with a name, both set and read through plain accessors;
 * they stay 0 and null until set.
 */
package cn.elreza.emulator.model;

import java.io.Serializable;

public final class ConfigItem implements Serializable {
    private int kind;
    private String name;

    public final String getName() {
        return this.name;
    }

    public final void setKind(int kind) {
        this.kind = kind;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final int getKind() {
        return this.kind;
    }
}
