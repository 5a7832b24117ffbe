/*
 * Captures the generic type List<LogConfig> so Gson can parse Logger's configuration file into it.
 */
package cn.elreza.ko.log;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ConfigListToken extends TypeToken<List<LogConfig>> {
}
