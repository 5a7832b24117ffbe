/*
 * Gamepad listener that adds a single execute action to OnGamePadListener.
 */
package cn.elreza.gamepad;

public interface Task2 extends OnGamePadListener {
    void execute();
}
