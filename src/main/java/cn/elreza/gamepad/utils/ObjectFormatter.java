package cn.elreza.gamepad.utils;

/**
 * Text of a single value for DebugLog: strings quoted, null as "null".
 */
final class ObjectFormatter {

    private ObjectFormatter() {
    }

    static String format(Object obj) {
        if (obj == null) {
            return "null";
        }
        if (obj instanceof CharSequence) {
            return "\"" + obj + "\"";
        }
        return obj.toString();
    }
}
