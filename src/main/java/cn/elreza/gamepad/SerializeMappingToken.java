/*
 * Gson type token for one MappingBean, passed to toJson by KeyMapping.toString.
 */
package cn.elreza.gamepad;

import cn.elreza.gamepad.bean.MappingBean;

import com.google.gson.reflect.TypeToken;

final class SerializeMappingToken extends TypeToken<MappingBean> {
    final KeyMapping keyMapping;

    SerializeMappingToken(KeyMapping mapping) {
        this.keyMapping = mapping;
    }
}
