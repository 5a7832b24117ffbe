package cn.elreza.ko.gp;

/**
 * The same listener as {@link GamePadListener}, under the name the emulator screens implement.
 */
public interface GamePadStateListener extends GamePadListener {
}
