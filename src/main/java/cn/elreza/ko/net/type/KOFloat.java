package cn.elreza.ko.net.type;

/**
 * float value read from a JSON field that may be a number, a numeric string or empty (then 0).
 */
public class KOFloat {
    private float value;

    public KOFloat() {
    }

    public KOFloat(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KOFloat && Float.valueOf(((KOFloat) o).value).equals(value);
    }

    @Override
    public int hashCode() {
        return Float.valueOf(value).hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
