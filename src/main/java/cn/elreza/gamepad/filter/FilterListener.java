package cn.elreza.gamepad.filter;

/**
 * Marks a type that converts input events for GamePadManager.
 */
public interface FilterListener {
}
