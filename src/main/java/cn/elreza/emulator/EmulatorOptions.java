package cn.elreza.emulator;

/**
 * Marker interface for emulator option holders.
 */
public interface EmulatorOptions {
}
