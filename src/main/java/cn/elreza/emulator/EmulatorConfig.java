package cn.elreza.emulator;

/**
 * Marker interface for emulator configurations.
 */
public interface EmulatorConfig {
}
