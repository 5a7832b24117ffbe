package cn.elreza.ko.net.type;

/**
 * long value read from a JSON field that may be a number, a numeric string or empty (then 0).
 */
public class KOLong implements java.io.Serializable {
    private long value;

    public KOLong() {
    }

    public KOLong(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KOLong && Long.valueOf(((KOLong) o).value).equals(value);
    }

    @Override
    public int hashCode() {
        return Long.valueOf(value).hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
