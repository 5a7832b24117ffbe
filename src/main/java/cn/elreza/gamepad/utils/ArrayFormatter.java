package cn.elreza.gamepad.utils;

import android.util.Pair;

import java.lang.reflect.Array;

/**
 * Array layouts for DebugLog: the dimensions and one line per element (per row for 2-D arrays).
 */
final class ArrayFormatter {

    private ArrayFormatter() {
    }

    /**
     * @return (length, elements comma-separated)
     */
    static Pair<Integer, String> format1D(Object array) {
        int length = Array.getLength(array);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(ObjectFormatter.format(Array.get(array, i)));
        }
        return new Pair<Integer, String>(length, sb.toString());
    }

    /**
     * @return ((rows, columns of the longest row), one line per row)
     */
    static Pair<Pair<?, ?>, ?> format2D(Object array) {
        int rows = Array.getLength(array);
        int columns = 0;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rows; i++) {
            Object row = Array.get(array, i);
            Pair<Integer, String> line = row != null ? format1D(row) : new Pair<Integer, String>(0, "null");
            columns = Math.max(columns, line.first);
            if (i > 0) {
                sb.append(",\n");
            }
            sb.append("{").append(line.second).append("}");
        }
        return new Pair<Pair<?, ?>, Object>(new Pair<Integer, Integer>(rows, columns), sb.toString());
    }
}
