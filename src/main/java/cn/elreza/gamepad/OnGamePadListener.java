package cn.elreza.gamepad;

/**
 * Runs when the set of known pads changes. The listener gets no arguments and asks GamePadManager
 * for the new state.
 */
public interface OnGamePadListener {

    void execute();
}
