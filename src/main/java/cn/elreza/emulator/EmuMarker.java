package cn.elreza.emulator;

/**
 * 标识模拟器的 Marker 接口
 */
public interface EmuMarker {
}
