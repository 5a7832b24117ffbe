/*
 * Turns an input device into a hashed identifier string, so the same hardware model yields the
 * same value. Both public entry points pass a name, the fixed location "external", an empty
 * shortId and IDs to buildDescriptor. The exception is a pre-KitKat system that reports platform
 * descriptor support: there the platform's own descriptor is returned without going through this
 * hashing. The string before hashing follows the layout described below.
 */
package cn.elreza.ko.gp.device;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.view.InputDevice;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.Crypto;
import cn.elreza.ko.util.DeviceUtil;

import com.yunos.tv.exdeviceservice.client.EXDevice;

/**
 * 设备标识符工具类，生成设备的唯一标识符
 */
public class DeviceDescriptors {
    private static final Logger logger = Logger.getLogger(DeviceDescriptors.class);

    // 设备标识格式如下：
    // ":%04x(vendorId):%04x(productId):"
    // uniqueId不为空时追加 "uniqueId:" + uniqueId
    // vendorId和productId都为0时追加 "name:" + name，name为空则追加 "location:" + location
    // 最后对整个字符串取哈希

    /**
     * 根据InputDevice对象获取唯一标识符
     */
    @SuppressLint("NewApi")
    public static String getDeviceDescriptor(InputDevice device) {
        // From API 19 on, real vendor and product IDs are used. The name therefore enters the hash
        // only when both IDs are zero.
        if (Build.VERSION.SDK_INT >= 19) { // KitKat
            return DeviceDescriptors.buildDescriptor(device.getName(), "external", "", device.getVendorId(), device.getProductId());
        } else if (DeviceUtil.isDescriptorSupported()) {
            // Otherwise, if supported, the system descriptor is returned as is. Failing that, both
            // IDs are passed as zero, so the device name alone tells devices apart.
            return device.getDescriptor();
        } else
            return DeviceDescriptors.buildDescriptor(device.getName(), "external", "", 0, 0);
    }

    /**
     * 根据EXDevice对象获取唯一标识符
     */
    public static String getExDeviceDescriptor(EXDevice device) {
        // The same rules apply to EXDevice, with its product name standing in for the device name.
        return DeviceDescriptors.buildDescriptor(device.getProductName(), "external", "", device.getVendorId(), device.getProductId());
    }

    /**
     * Example: vendorId 0x045e and productId 0x028e give ":045e:028e:" and, since the IDs are
     * non-zero, no name is added. IDs 0 and 0 with name "Pad" give ":0000:0000:name:Pad". A
     * negative ID formats as eight hex digits.
     */
    private static String buildDescriptor(String name, String location, String shortId, int vendorId, int productId) {
        StringBuilder sb = new StringBuilder();

        // 不管vid和pid是不是非法值，都要加上
        sb.append(String.format(":%1$04x:%2$04x:", vendorId, productId));

        // Both shown callers pass an empty shortId, so this part is skipped for them.
        if (!TextUtils.isEmpty(shortId)) {
            sb.append("uniqueId:").append(shortId);
        }

        if (vendorId == 0 && productId == 0) {
            if (!TextUtils.isEmpty(name))
                sb.append("name:").append(name);
            else if (!TextUtils.isEmpty(location))
                sb.append("location:").append(location);
        }
        // The whole assembled string is hashed by Crypto.hashId.
        return Crypto.hashId(sb.toString());
    }

}
