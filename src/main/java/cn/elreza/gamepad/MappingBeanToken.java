/*
 * Gson type token for one MappingBean, used to parse a fetched mapping.
 */
package cn.elreza.gamepad;

import cn.elreza.gamepad.bean.MappingBean;

import com.google.gson.reflect.TypeToken;

final class MappingBeanToken extends TypeToken<MappingBean> {
    final FetchMappingCallback callback;

    MappingBeanToken(FetchMappingCallback fetchMappingCallback) {
        callback = fetchMappingCallback;
    }
}
