package cn.elreza.gamepad.bean;

/**
 * One key of a key map: the pad's raw key code and the standard (ko) code it stands for. Gson
 * reads and writes it as {"koCode":..,"rawCode":..}.
 */
public class Mapping {

    private int rawCode;

    private int koCode;

    public Mapping(int rawCode, int koCode) {
        this.rawCode = rawCode;
        this.koCode = koCode;
    }

    public int getRawCode() {
        return rawCode;
    }

    public void setRawCode(int rawCode) {
        this.rawCode = rawCode;
    }

    public int getKoCode() {
        return koCode;
    }

    public void setKoCode(int koCode) {
        this.koCode = koCode;
    }
}
