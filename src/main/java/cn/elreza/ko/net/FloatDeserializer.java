/*
 * Gson deserializer for KOFloat and its subtypes, filling a ValueFactory instance from the JSON
 * text.
 */
package cn.elreza.ko.net;

import android.text.TextUtils;

import cn.elreza.ko.net.type.KOFloat;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public final class FloatDeserializer implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        KOFloat value = ValueFactory.create(type);
        // Empty text leaves the value as created; non-numeric text throws NumberFormatException,
        // which parseResponse catches.
        if (jsonElement != null && !TextUtils.isEmpty(jsonElement.getAsString())) {
            value.setValue(Float.parseFloat(jsonElement.getAsString()));
        }
        return value;
    }
}
