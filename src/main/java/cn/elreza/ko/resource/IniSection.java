/*
 * Holds one INI section: its name, the IniFile that owns it, and its keys mapped to values in
 * insertion order, where put replaces the value of an existing key.
 */
package cn.elreza.ko.resource;

import java.util.LinkedHashMap;
import java.util.Map;

public final class IniSection {
    public String name;
    final IniFile owner;
    Map<String, Object> values;

    public IniSection(IniFile iniFile) {
        this.owner = iniFile;
        values = new LinkedHashMap<String, Object>();
    }

    public final Object get(String key) {
        return values.get(key);
    }

    public final void put(String key, Object value) {
        values.put(key, value);
    }
}
