/*
 * Exposes device facts through static calls that mostly forward to DeviceUtils, Build and
 * I18NUtils. It also holds GPU strings that setGpuInfo fills in and DeviceUtils persists.
 */
package cn.elreza.ko.util;

import android.content.Context;
import android.os.Build;

import cn.elreza.ko.AppManager;

import java.util.Properties;

/**
 * Device facts under the names the report and emulator code use; the bodies are DeviceUtils'.
 */
public class DeviceInfo {
    /**
     * GPU info of the GL surface: renderer, version and vendor.
     */
    public static String gpuRenderer = "";
    /**
     * All three start as "" until setGpuInfo runs, and setGpuInfo never sets gpuVendor.
     */
    public static String gpuVersion = "";
    public static String gpuVendor = "";

    public static String getDeviceId() {
        // Takes the application context from AppManager.
        return getDeviceId(AppManager.getInstance().getAppContext());
    }

    public static String getDeviceId(Context context) {
        return DeviceUtils.getUDID(context);
    }

    public static String getDeviceName(Context context) {
        // The context is not consulted; the result equals getModel().
        return Build.MODEL;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getProduct() {
        return Build.PRODUCT;
    }

    public static int getCpuCores() {
        return DeviceUtils.getCpuCount();
    }

    public static Properties getCpuInfo() {
        return DeviceUtils.getCPUInfo();
    }

    public static Properties getMemInfo() {
        return DeviceUtils.getMemInfo();
    }

    public static String getSystemProperty(String key) {
        return DeviceUtils.getSystemProperty(key);
    }

    public static int getScreenWidth(Context context) {
        return DeviceUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return DeviceUtils.getScreenHeight(context);
    }

    public static int getDpi() {
        // Density of the system Resources in dpi, for example 320 on an xhdpi screen.
        return DeviceUtils.getDensity();
    }

    public static int getOrientation(Context context) {
        // Returns Configuration.orientation, such as ORIENTATION_PORTRAIT or
        // ORIENTATION_LANDSCAPE.
        return DeviceUtils.getScreenOrientation(context);
    }

    public static boolean isChineseLocale(Context context) {
        return I18NUtils.isChineseSystem(context);
    }

    public static void setGpuInfo(Context context, String renderer, String version) {
        gpuRenderer = renderer;
        gpuVersion = version;
        // DeviceUtils also stores the values in its static fields and preferences, so its GL
        // getters can return them after a restart.
        DeviceUtils.saveGpuInfo(context, renderer, version);
    }
}
