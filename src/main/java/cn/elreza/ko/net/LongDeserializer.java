/*
 * Gson deserializer for KOLong and its subtypes, filling a ValueFactory instance from the JSON
 * text.
 */
package cn.elreza.ko.net;

import android.text.TextUtils;

import cn.elreza.ko.net.type.KOLong;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public final class LongDeserializer implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        KOLong value = ValueFactory.create(type);
        // Empty text leaves the value as created; "12" and 12 both give 12.
        if (jsonElement != null && !TextUtils.isEmpty(jsonElement.getAsString())) {
            value.setValue(Long.parseLong(jsonElement.getAsString()));
        }
        return value;
    }
}
