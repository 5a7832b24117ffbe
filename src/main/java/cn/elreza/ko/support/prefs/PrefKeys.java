package cn.elreza.ko.support.prefs;

/**
 * 应用配置的键
 */
public class PrefKeys {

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
    
}
