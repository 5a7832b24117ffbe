// Stand-in for the YunOS external-device SDK class com.yunos.tv.exdeviceservice.client.EXDevice
// (not served). Only the members the project calls: the ids and names of a device.
package com.yunos.tv.exdeviceservice.client;

public class EXDevice {
    private final int deviceId;
    private final String productName;
    private final String vendorName;
    private final int productId;
    private final int vendorId;

    public EXDevice(int deviceId, String productName, String vendorName, int productId, int vendorId) {
        this.deviceId = deviceId;
        this.productName = productName;
        this.vendorName = vendorName;
        this.productId = productId;
        this.vendorId = vendorId;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getProductName() {
        return productName;
    }

    public String getVendorName() {
        return vendorName;
    }

    public int getProductId() {
        return productId;
    }

    public int getVendorId() {
        return vendorId;
    }
}
