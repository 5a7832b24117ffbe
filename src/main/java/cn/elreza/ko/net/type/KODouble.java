package cn.elreza.ko.net.type;

/**
 * double value read from a JSON field that may be a number, a numeric string or empty (then 0).
 */
public class KODouble {
    private double value;

    public KODouble() {
    }

    public KODouble(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KODouble && Double.valueOf(((KODouble) o).value).equals(value);
    }

    @Override
    public int hashCode() {
        return Double.valueOf(value).hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
