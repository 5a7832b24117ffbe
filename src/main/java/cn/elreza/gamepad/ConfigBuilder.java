/*
 * Fluent holder of gamepad configuration: virtual gamepad extension support, an app key and a
 * select-filter flag. The config methods return this so calls chain. The debug flag is static, so
 * every instance shares it.
 */
package cn.elreza.gamepad;

public class ConfigBuilder {
    public static boolean debug = false;
    private boolean isSurroptVGP;
    private String keyKOAppKey;
    private boolean isFilterSeleect = false;

    private void setKeyKOAppKey(String keyKOAppKey) {
        this.keyKOAppKey = keyKOAppKey;
    }

    /**
     * Only turns support on; no method here turns it off again.
     */
    public ConfigBuilder configVirtualGamePadExtand() {
        this.isSurroptVGP = true;
        return this;
    }

    public boolean isSurroptVGP() {
        return this.isSurroptVGP;
    }

    /**
     * The key is stored as given, null included.
     */
    public ConfigBuilder configKOAppKey(String key) {
        setKeyKOAppKey(key);
        return this;
    }

    public boolean isDEBUG() {
        return debug;
    }

    public ConfigBuilder configLog(boolean debug) {

        return this;
    }

    public String getKeyKOAppKey() {
        return this.keyKOAppKey;
    }

    public boolean isFilterSeleect() {
        return this.isFilterSeleect;
    }

    public void setFilterSeleect(boolean hasSelect) {
        this.isFilterSeleect = hasSelect;
    }
}
