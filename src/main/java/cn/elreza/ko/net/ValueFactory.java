package cn.elreza.ko.net;

import java.lang.reflect.Type;

/**
 * Creates the number holder of the exact class Gson asks for, so one deserializer serves every
 * subclass (net.value, net.json, data.value).
 */
final class ValueFactory {
    private ValueFactory() {
    }

    @SuppressWarnings("unchecked")
    static <T> T create(Type type) {
        try {
            return ((Class<T>) type).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot create " + type, e);
        }
    }
}
