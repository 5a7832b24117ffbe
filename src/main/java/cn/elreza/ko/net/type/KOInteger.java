package cn.elreza.ko.net.type;

/**
 * int value read from a JSON field that may be a number, a numeric string or empty (then 0).
 */
public class KOInteger implements java.io.Serializable {
    private int value;

    public KOInteger() {
    }

    public KOInteger(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * @return the value, 0 for null
     */
    public static int valueOf(KOInteger v) {
        return v == null ? 0 : v.value;
    }

    /**
     * @return the value as text, "0" for null
     */
    public static String getText(KOInteger v) {
        return String.valueOf(valueOf(v));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KOInteger && Integer.valueOf(((KOInteger) o).value).equals(value);
    }

    @Override
    public int hashCode() {
        return Integer.valueOf(value).hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
