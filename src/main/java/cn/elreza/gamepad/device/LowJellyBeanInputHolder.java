package cn.elreza.gamepad.device;

/**
 * Holds the one registry used below Jelly Bean; it is built, and its scan thread started, on
 * first use.
 */
public final class LowJellyBeanInputHolder {

    public static final InputDeviceRegistry INSTANCE = new InputDeviceRegistry((byte) 0);

    private LowJellyBeanInputHolder() {
    }
}
