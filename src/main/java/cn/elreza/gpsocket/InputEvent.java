/*
 * One input event read from a Target message. Type 1 events carry flags, and every other type
 * carries x and y coordinates.
 */
package cn.elreza.gpsocket;

import java.io.Serializable;

public final class InputEvent implements Serializable {

    public int type = 0;

    public int code;

    public int index;

    public float x, y;
    public int flags;

    /**
     * Copies type, code and index, then either flags or x/y, depending on the type.
     */
    public static InputEvent read(Target src) {
        final InputEvent event = new InputEvent();
        event.type = src.getType();
        event.code = src.getCode();
        event.index = src.getIndex();
        if (event.type == 1) {
            event.flags = src.getFlags();
        } else {
            event.x = src.getX();
            event.y = src.getY();
        }

        return event;
    }


    /**
     * True only for type 1 with bit 0x10000000 set. For example, flags 0x10000001 gives true.
     */
    public final boolean hasFlagSet() {
        return type == 1 && (flags & 0x10000000) != 0;
    }
}
