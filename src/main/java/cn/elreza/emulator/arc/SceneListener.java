package cn.elreza.emulator.arc;

/**
 * Interface for receiving scene or character change callback events
 */
public interface SceneListener {
    /**
     * Called only when the scene message carries Scene and P1 to P4.
     */
    public void onSceneChanged(GameSceneInfo info);
}
