package cn.elreza.gamepad.utils;

/**
 * Vendor and product id of an input device, as the kernel lists them.
 */
public final class DeviceShellInfo {

    public String name;
    public int vendorId;
    public int productId;
}
