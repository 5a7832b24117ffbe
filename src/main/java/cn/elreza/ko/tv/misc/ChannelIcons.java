/*
 * Maps a distribution platform name to the drawable resource id of its icon.
 */
package cn.elreza.ko.tv.misc;

import cn.elreza.ko.log.Logger;

import java.util.HashMap;

public class ChannelIcons {
    private static final Logger LOG = Logger.getLogger(ChannelIcons.class);
    private static HashMap<String, Integer> ICON_MAP = new HashMap();

    static {
        ICON_MAP.put("dangbei", Integer.valueOf(2130837701));
        ICON_MAP.put("shafa", Integer.valueOf(2130837703));
        ICON_MAP.put("7po", Integer.valueOf(2130837702));
        ICON_MAP.put("360TV", Integer.valueOf(2130837700));
    }

    public static int getIconRes(String platform) {
        // Keys must match exactly and case-sensitively, and an unknown name or null returns -1.
        // For example, "Shafa" finds nothing because only "shafa" is stored.
        return ICON_MAP.containsKey(platform) ? ICON_MAP.get(platform).intValue() : -1;
    }
}
