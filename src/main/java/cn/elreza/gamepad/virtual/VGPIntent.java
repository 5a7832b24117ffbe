package cn.elreza.gamepad.virtual;

/**
 * Intent action that binds to the virtual-pad service.
 */
public final class VGPIntent {

    public static final String ACTION = "cn.elreza.gamepad.action.VGP";

    private VGPIntent() {
    }
}
