package cn.elreza.ko.gp.config;

import android.content.Context;

import cn.elreza.ko.gp.keymap.KeyMapStore;
import cn.elreza.ko.gp.vo.KOKeyMap;

/**
 * 手柄映射的默认配置
 */
public class PadType {

    /**
     * 默认需要映射的按键数：A、B、X、Y、SELECT、START
     */
    public static final int DEFAULT_KEYS_COUNT = 6;

    /**
     * 读取本地保存的手柄映射表
     *
     * @param context    上下文
     * @param descriptor 手柄标识
     * @return 映射表，没有时为null
     */
    public static KOKeyMap loadKeyMap(Context context, String descriptor) {
        return KeyMapStore.findKeyMapLocal(context, descriptor);
    }
}
