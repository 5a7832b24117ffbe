/*
 * Preference key strings, each formed by appending a suffix to the fully qualified class name, so
 * a stored value is lost to these keys if the class is moved or renamed. Keys ending in an
 * underscore take a suffix from the caller; the update code appends the product id to the
 * check-time and response keys.
 */
package cn.elreza.ko.support.prefs;

/**
 * 应用配置的键
 */
public class PrefKeys {

    /**
     * No separator is added, so launchTimes is the class name followed directly by LaunchTimes.
     */
    private static final String keyPrefix = PrefKeys.class.getName();
    
    //启动次数
    public static final String launchTimes = keyPrefix.concat("LaunchTimes");

    //待上报的启动次数
    public static final String unreportedLaunchTimes = keyPrefix.concat("UnreportedLaunchTimes");

    //设备激活上报标识
    public static final String isDeviceReported = keyPrefix.concat("IsDeviceReported");
    //客户端下次检查更新的时间戳
    public static final String lastCheckUpdateTime = keyPrefix.concat("LastCheckUpdateTime_");
    //服务端返回的最后一次检查更新响应报文
    public static final String lastUpdateResponse = keyPrefix.concat("LastUpdateResponse_");
    //下载游戏的分类Id
    public static final String downloadGameCateId = keyPrefix.concat("DownloadGameCateID_");
    //下载游戏的来源标识
    public static final String downloadGameClickFrom = keyPrefix.concat("DownloadGameClickFrom_");

    // The names other code reads the same values under: one value, one key string.
    public static final String LAUNCH_COUNT = launchTimes;
    /**
     * Several aliases share one string: the CATEGORY_ID, SOURCE_TYPE, GAME_SOURCE and
     * DOWNLOAD_RESUME prefixes all equal downloadGameCateId, so with the same suffix a write
     * through any of them replaces the value the others read.
     */
    public static final String DEVICE_REPORTED_PREFIX = isDeviceReported;
    public static final String CATEGORY_ID_PREFIX = downloadGameCateId;
    public static final String SOURCE_TYPE_PREFIX = downloadGameCateId;
    public static final String GAME_SOURCE_PREFIX = downloadGameCateId;
    public static final String DOWNLOAD_RESUME_PREFIX = downloadGameCateId;
    /**
     * Likewise, the CLICK_FROM, PAGE_TYPE, GAME_PORTAL and DOWNLOAD_TYPE prefixes all equal the
     * downloadGameClickFrom string.
     */
    public static final String CLICK_FROM_PREFIX = downloadGameClickFrom;
    public static final String PAGE_TYPE_PREFIX = downloadGameClickFrom;
    public static final String GAME_PORTAL_PREFIX = downloadGameClickFrom;
    public static final String DOWNLOAD_TYPE_PREFIX = downloadGameClickFrom;
    // UpgradeManager's own store (its UpgradeInfo and next check time), apart from UpdateManager's UpdateResponse.
    public static final String CHECK_TIME_PREFIX = keyPrefix.concat("UpgradeCheckTime_");
    public static final String UPGRADE_INFO_PREFIX = keyPrefix.concat("UpgradeInfo_");
    //上报过的版本
    public static final String KEY_VERSION_REPORTED_PREFIX = keyPrefix.concat("VersionReported_");
    //启动成功、失败次数
    public static final String KEY_SUCCESS_COUNT = keyPrefix.concat("LaunchSuccessCount");
    public static final String KEY_FAILURE_COUNT = keyPrefix.concat("LaunchFailureCount");
}
