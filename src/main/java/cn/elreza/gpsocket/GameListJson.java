/*
 * Turns a window of the game list into a JSON array, using one shared Gson instance.
 */
package cn.elreza.gpsocket;

import cn.elreza.ko.log.Logger;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

class GameListJson {
    private static final Logger LOG = Logger.getLogger(GameListJson.class);

    private static Gson gson = new Gson();

    /* package */
    static String toJsonRange(List<GameItem> list, int offset, int range) {
        // A null list or a negative offset gives an empty string instead of JSON.
        if (list == null || offset < 0) {
            return "";
        }

        // Copies indices offset to offset + range - 1. For example, offset 4 and range 3 give
        // items 4, 5 and 6, and range 0 gives "[]".
        List<GameItem> tmp = new ArrayList<GameItem>();
        for (int i = offset; i < offset + range; i++) {
            tmp.add(list.get(i));
        }

        return gson.toJson(tmp);
    }
}
