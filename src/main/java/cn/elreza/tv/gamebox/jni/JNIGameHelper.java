package cn.elreza.tv.gamebox.jni;

import android.content.Context;

/**
 * 游戏启动环境优化相关: memory clean before a game starts, and the partner key of the app.
 */
public class JNIGameHelper {

    static {
        System.loadLibrary("gamehelper");
    }

    /**
     * memoryClean 与 stopMemoryClean 成对调用
     *
     * @param target 程序启动的理想内存大小 (MB to free)
     * @return the MB freed
     */
    public static native int memoryClean(int target);

    public static native void stopMemoryClean();

    /**
     * 根据 AndroidManifest.xml 中的值判断该应用是否合法, 否则不返回密钥 ("UNVAILEKEY")
     */
    public static native String key(Context context, String value);
}
