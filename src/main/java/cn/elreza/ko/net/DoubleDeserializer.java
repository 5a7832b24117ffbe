/*
 * Gson deserializer for KODouble and its subtypes: gets an instance for the target type from
 * ValueFactory and fills it from the JSON text.
 */
package cn.elreza.ko.net;

import android.text.TextUtils;

import cn.elreza.ko.net.type.KODouble;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public final class DoubleDeserializer implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        KODouble value = ValueFactory.create(type);
        // Empty text leaves the value as created; both 2.5 and "2.5" give 2.5.
        if (jsonElement != null && !TextUtils.isEmpty(jsonElement.getAsString())) {
            value.setValue(Double.parseDouble(jsonElement.getAsString()));
        }
        return value;
    }
}
