package cn.elreza.ko.device;

/**
 * Second name of cn.elreza.ko.util.DeviceInfo.
 */
public class DeviceInfo extends cn.elreza.ko.util.DeviceInfo {
}
