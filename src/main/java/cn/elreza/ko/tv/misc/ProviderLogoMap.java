/*
 * Maps a distribution channel name to the file name of its logo; several channel names share one
 * logo.
 */
package cn.elreza.ko.tv.misc;

import cn.elreza.ko.log.Logger;

import java.util.HashMap;

public class ProviderLogoMap{
    private static final Logger log = Logger.getLogger(ProviderLogoMap.class);
    private static HashMap<String, String> logoByProvider = new HashMap<String, String>();

    static {
        logoByProvider.put("dangbei", "logo_dangbei.png");
        logoByProvider.put("fenbao-dangbei", "logo_dangbei.png");
        logoByProvider.put("shafa", "logo_shafa.png");
        logoByProvider.put("7po", "logo_qipo.png");
        logoByProvider.put("fenbao-7po", "logo_qipo.png");
        logoByProvider.put("360TV", "logo_360.png");
        logoByProvider.put("fenbao-360", "logo_360.png");
    }

    /**
     * 增加对不同第三方市场logo的支持
     */
    public static String logoFor(String provider){
        // An unknown or null provider returns "" rather than null, so callers always get a string.
        if(logoByProvider.containsKey(provider)){
            return logoByProvider.get(provider);
        }
        return "";
    }
}
