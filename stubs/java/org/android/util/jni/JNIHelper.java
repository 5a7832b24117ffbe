package org.android.util.jni;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Stand-in for the battle SDK's JNI helper (org.android.util.jni.JNIHelper, not served): copies a
 * native int array, given by its address, into a Java array.
 */
public class JNIHelper {

    private static Unsafe unsafe;

    /**
     * Copies out.length ints from the native address ptr into out; address 0 copies nothing.
     */
    public static void getIntArray(long ptr, int[] out) {
        if (ptr == 0) {
            return;
        }
        Unsafe u = getUnsafe();
        for (int i = 0; i < out.length; i++) {
            out[i] = u.getInt(ptr + 4L * i);
        }
    }

    private static synchronized Unsafe getUnsafe() {
        if (unsafe == null) {
            try {
                Field f = Unsafe.class.getDeclaredField("theUnsafe");
                f.setAccessible(true);
                unsafe = (Unsafe) f.get(null);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return unsafe;
    }
}
