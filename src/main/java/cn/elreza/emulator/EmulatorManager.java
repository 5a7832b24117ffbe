package cn.elreza.emulator;

/**
 * Entry used by the battle screens to leave the running game. It forwards to
 * EmulatorCallbackHolder.
 */
public class EmulatorManager {
    private static final EmulatorManager instance = new EmulatorManager();

    public static EmulatorManager getInstance() {
        return instance;
    }

    public final void exitGame() {
        EmulatorCallbackHolder.getInstance().exitGame();
    }
}
