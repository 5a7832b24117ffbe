/*
 * Turns any object into readable text for debug output and tags it with the location of the code
 * that asked for it. Each of the six level methods does this only while ConfigBuilder.debug is
 * set. It uses the word null for a null message, otherwise the text from describe, and then
 * appends the text from callerLocation. describe picks a layout by runtime type: one- or
 * two-dimensional arrays go through ArrayFormatter, collections and maps are written entry by
 * entry through ObjectFormatter, and any other object goes straight through ObjectFormatter.
 */
package cn.elreza.gamepad.utils;

import android.util.Pair;

import cn.elreza.gamepad.ConfigBuilder;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class DebugLog {

    private static String TAG = "GamePadManager";

    /**
     * Builds a marker such as " #com.x.Foo.bar# (Foo.java:42)  " from a fresh stack trace. The
     * fixed index 2 only lands on the right frame when this is called directly from one of the
     * level methods; calling it through another helper would report that helper instead of the
     * real caller.
     */
    private static String callerLocation() {
        StringBuilder sbr = new StringBuilder();
        StackTraceElement[] stack = new Exception().getStackTrace();
        // [0] is this method, [1] the log method, [2] its caller
        StackTraceElement caller = stack[2];
        sbr.append(" #").append(caller.getClassName()).append(".");
        sbr.append(caller.getMethodName()).append("# " + "(")
                .append(caller.getFileName()).append(":")
                .append(caller.getLineNumber()).append(")  ");
        return sbr.toString();
    }

    public static void logVerbose(Object message) {
        // The text is built only when the debug flag is on, so with the flag off neither describe
        // nor the stack walk runs.
        if (ConfigBuilder.debug) {
            StringBuilder sbr = new StringBuilder();
            // A null message becomes the word null here, so these methods only ever hand describe
            // a non-null object.
            if (message == null) {
                sbr.append("null");
            } else {
                String textContent = describe(message);
                sbr.append(textContent);
            }
            // The caller location always comes after the message text.
            sbr.append(callerLocation());
            sbr.toString();
        }
    }

    /**
     * Same steps as logVerbose; all six level methods differ only in name.
     */
    public static void logDebug(Object message) {
        if (ConfigBuilder.debug) {
            StringBuilder sbr = new StringBuilder();
            if (message == null) {
                sbr.append("null");
            } else {
                String textContent = describe(message);

                sbr.append(textContent);
            }
            sbr.append(callerLocation());
            sbr.toString();
        }
    }

    public static void logInfo(Object message) {
        if (ConfigBuilder.debug) {
            StringBuilder sbr = new StringBuilder();
            if (message == null) {
                sbr.append("null");
            } else {
                String textContent = describe(message);
                sbr.append(textContent);
            }
            sbr.append(callerLocation());
            sbr.toString();
        }
    }

    public static void logWarn(Object message) {
        if (ConfigBuilder.debug) {
            StringBuilder sbr = new StringBuilder();
            if (message == null) {
                sbr.append("null");
            } else {
                String textContent = describe(message);
                sbr.append(textContent);
            }
            sbr.append(callerLocation());
            sbr.toString();
        }
    }

    public static void logError(Object message) {
        if (ConfigBuilder.debug) {
            StringBuilder sbr = new StringBuilder();
            if (message == null) {
                sbr.append("null");
            } else {
                String textContent = describe(message);
                sbr.append(textContent);
            }
            sbr.append(callerLocation());
            sbr.toString();
        }
    }

    public static void logWtf(Object message) {
        if (ConfigBuilder.debug) {
            StringBuilder sbr = new StringBuilder();
            if (message == null) {
                sbr.append("null");
            } else {
                String textContent = describe(message);
                sbr.append(textContent);
            }
            sbr.append(callerLocation());
            sbr.toString();
        }
    }

    /**
     * Returns the formatted text for target; the final null branch passes null to ObjectFormatter,
     * a case the level methods never reach because they handle null first.
     */
    private static String describe(Object target) {
        String ppv = null;
        if (target != null) {
            String objClazzTypeSimpleName = target.getClass().getSimpleName();
            if (target.getClass().isArray()) { // Array之解析
                int demension = 0;
                // Counts the leading '[' characters of the default array toString, which begins
                // with the JVM class name, so an int[][] gives "[[I@..." and a dimension of 2.
                for (int i = 0; i < target.toString().length(); i++) {
                    if (target.toString().charAt(i) == '[') {
                        demension++;
                    } else {
                        break;
                    }
                }
                switch (demension) {
                    case 1: {// 一维,一般String和primitive type属于此列;
                        @SuppressWarnings("unchecked")
                        Pair<?, ?> dPair = ArrayFormatter
                                .format1D(target);
                        StringBuilder rs = new StringBuilder();
                        // The simple name of an int array is "int[]"; its brackets are replaced,
                        // so the result reads "int[<first>] {", then a newline, the pair's second
                        // part, another newline and a closing brace.
                        objClazzTypeSimpleName = objClazzTypeSimpleName
                                .replace(
                                        "[]",
                                        new StringBuilder().append("[")
                                                .append(dPair.first)
                                                .append("] {\n").toString());
                        rs.append(objClazzTypeSimpleName).append(dPair.second)
                                .append("\n");
                        ppv = rs.append("}").toString();
                    }
                    break;
                    case 2: {// 二维: primitive type及object属于此列, 不支持更多维度;
                        @SuppressWarnings("unchecked")
                        Pair<Pair<?, ?>, ?> ddPair = ArrayFormatter
                                .format2D(target);
                        StringBuilder rs = new StringBuilder();
                        // For "int[][]" the two halves of the inner pair fill the two bracket
                        // pairs, giving "int[a][b] {", followed by the pair's second part.
                        objClazzTypeSimpleName = objClazzTypeSimpleName
                                .replace(
                                        "[][]",
                                        new StringBuilder().append("[")
                                                .append(ddPair.first.first)
                                                .append("][")
                                                .append(ddPair.first.second)
                                                .append("] {\n").toString());
                        rs.append(objClazzTypeSimpleName).append(ddPair.second)
                                .append("\n");
                        ppv = rs.append("}").toString();
                    }
                    break;
                    default: {
                        // Three or more dimensions produce only this fixed notice and no array
                        // content.
                        ppv = new StringBuilder()
                                .append("Temporarily not support more than two dimensional Array!")
                                .append("}").toString();
                    }
                }
            } else if (target instanceof Collection<?>) { // 集合
                Collection<?> list = (Collection<?>) target;
                // Example: an ArrayList of two items yields "ArrayList size = 2 [", then "[0]:x,"
                // and "[1]:y" on their own lines, where x and y are ObjectFormatter's text for
                // each item, then a blank line and "]".
                ppv = String.format("%s size = %d [\n", objClazzTypeSimpleName,
                        list.size());
                if (!list.isEmpty()) {
                    int index = 0;
                    Iterator<?> iter = list.iterator();
                    Object value;
                    while (iter.hasNext()) {
                        value = iter.next();
                        ppv += String
                                .format("[%d]:%s%s",
                                        index,
                                        ObjectFormatter.format(value),
                                        (index < (list.size() - 1)) ? ",\n"
                                                : "\n");
                        index++;
                    }
                }
                // An empty collection still gets the header and this closing bracket, with one
                // blank line between them.
                ppv += "\n]";
            } else if (target instanceof Map<?, ?>) { // 映射
                ppv = new StringBuilder().append(objClazzTypeSimpleName)
                        .append(" {\n").toString();
                Map<?, ?> map = (Map<?, ?>) target;
                Set<?> keyset = map.keySet();
                Iterator<?> iter = keyset.iterator();
                Object key, value;
                while (iter.hasNext()) {
                    key = iter.next();
                    // Each value is looked up again by its key, so entries appear in the key set's
                    // iteration order, one "[key -> value]" line each.
                    value = map.get(key);
                    ppv += String.format("[%s -> %s]\n", ObjectFormatter.format(key),
                            ObjectFormatter.format(value));
                }
                ppv += new StringBuilder().append("}").toString();
            } else {
                ppv = ObjectFormatter.format(target);
            }
        } else {
            ppv = ObjectFormatter.format(target);
        }
        return ppv;
    }
}
