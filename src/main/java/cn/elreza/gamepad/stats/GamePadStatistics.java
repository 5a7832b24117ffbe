package cn.elreza.gamepad.stats;

/**
 * Gamepad usage records. Each report takes at least four strings (text, descriptor and two
 * values); start() schedules the upload of what is cached.
 */
public interface GamePadStatistics {

    void start();

    void reportInit(String... args);

    void reportPlayerAdded(String... args);

    void reportDeviceAdded(String... args);

    void reportMappingFromTable(String... args);

    void reportMappingFromPrefs(String... args);

    void reportSaveMappingStart(String... args);

    void reportSaveMappingFailed(String... args);

    void reportMappingUpload(String... args);

    void reportMappingDownload(String... args);
}
