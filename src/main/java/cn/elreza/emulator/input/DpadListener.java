package cn.elreza.emulator.input;

/**
 * The older screens' name for InputEventListener.
 */
public interface DpadListener extends InputEventListener {
}
