/*
 * Gson type token for an ArrayList of MappingBean, so Gson keeps the element type when parsing a
 * list.
 */
package cn.elreza.gamepad;

import cn.elreza.gamepad.bean.MappingBean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class MappingListToken extends TypeToken<ArrayList<MappingBean>> {
    final GamePadManager manager;

    MappingListToken(GamePadManager gamePadManager) {
        manager = gamePadManager;
    }
}
