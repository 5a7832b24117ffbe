/*
 * Reads KOInteger and its subtypes from JSON text into a ValueFactory instance, and writes them
 * back as plain JSON numbers.
 */
package cn.elreza.ko.net;

import android.text.TextUtils;

import cn.elreza.ko.net.type.KOInteger;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class IntegerTypeAdapter implements JsonDeserializer, JsonSerializer {
    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        KOInteger value = ValueFactory.create(type);
        // Empty text leaves the value as created.
        if (jsonElement != null && !TextUtils.isEmpty(jsonElement.getAsString())) {
            // Integer.parseInt rejects decimals, so "3.0" throws NumberFormatException and
            // parseResponse leaves data null.
            value.setValue(Integer.parseInt(jsonElement.getAsString()));
        }
        return value;
    }

    @Override
    public final JsonElement serialize(Object src, Type type, JsonSerializationContext jsonSerializationContext) {
        KOInteger intValue = (KOInteger) src;
        return new JsonPrimitive(Integer.valueOf(intValue.getValue()));
    }
}
