package cn.elreza.ko.bnet;

/**
 * Battle net event interfaces.
 */
public final class BNetEvents {

    /**
     * Room events: the same callbacks as {@link cn.elreza.ko.bnet.listener.RoomEventListener}.
     */
    public interface RoomEventListener extends cn.elreza.ko.bnet.listener.RoomEventListener {
    }
}
