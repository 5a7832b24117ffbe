/*
 * Gson type token for one MappingBean, used by KeyMapping's JSON constructor.
 */
package cn.elreza.gamepad;

import cn.elreza.gamepad.bean.MappingBean;

import com.google.gson.reflect.TypeToken;

final class ParseMappingToken extends TypeToken<MappingBean> {
    final KeyMapping keyMapping;

    ParseMappingToken(KeyMapping mapping) {
        this.keyMapping = mapping;
    }
}
