/*
 * Resolves a key map for a device descriptor through three tiers. First is an in-memory cache
 * seeded once from the asset "keymap" folder, then JSON saved in the "key_map_profile"
 * preferences, then a network request whose callback fills both. A miss on the first two returns
 * null and starts the download, so the result appears only on a later call. The class also
 * serializes a map to JSON and sends it with a signature. All its state is static and shared by
 * every caller.
 */
package cn.elreza.ko.gp.keymap;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.KeyEvent;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.ApiCaller;
import cn.elreza.ko.net.ApiRequest;
import cn.elreza.ko.net.DelegatingCallback;
import cn.elreza.ko.gp.vo.KOKeyMap;
import cn.elreza.ko.util.AssetUtil;
import cn.elreza.ko.util.Crypto;
import cn.elreza.ko.util.PrefUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;

/**
 * 获取KoKeyMap
 */
public class KeyMapStore {
    static final Logger logger = Logger.getLogger(KeyMapStore.class);

    /**
     * Keys differ by source: assets use fitGamePad.descriptor, getKeyMap uses the caller's
     * descriptor, and downloads use the display name.
     */
    static HashMap<String, KOKeyMap> keyMapCache = new HashMap<>();

    private static boolean assetKeyMapsLoaded = false;

    /**
     * 需要映射的按键：A、B、X、Y、SELECT、START、L1、R1、L2、R2
     */
    public final static int[] buttonCodes = {
            KeyEvent.KEYCODE_BUTTON_A, KeyEvent.KEYCODE_BUTTON_B,
            KeyEvent.KEYCODE_BUTTON_X, KeyEvent.KEYCODE_BUTTON_Y, KeyEvent.KEYCODE_BUTTON_SELECT, KeyEvent.KEYCODE_BUTTON_START,
            KeyEvent.KEYCODE_BUTTON_L1, KeyEvent.KEYCODE_BUTTON_R1, KeyEvent.KEYCODE_BUTTON_L2, KeyEvent.KEYCODE_BUTTON_R2
    };

    /**
     * Ten buttons in all; hasRequiredMappings checks them in this array order.
     */
    public final static int buttonCount = buttonCodes.length;

    /**
     * 根据descriptor，读取本地保存的keyMap
     */
    public static KOKeyMap findKeyMapLocal(Context context, String descriptor)
    {
        KOKeyMap koMap = null;
        if(descriptor!=null)
        {
            final String PROFILE_NAME = "key_map_profile";
            SharedPreferences pref = PrefUtils.getPreferences(context, PROFILE_NAME);
            // A missing key reads as an empty string, so no map is parsed.
            String localKeyMapJson = pref.getString(descriptor, "");

            if (!TextUtils.isEmpty(localKeyMapJson)) {
                Gson gson=new Gson();
                koMap = gson.fromJson(localKeyMapJson, KOKeyMap.class); // Use Gson to parse the JSON
                // Gson skips the transient index fields, so the indexes are rebuilt after parsing.
                koMap.buildIndex();
            }
        }

        return koMap;
    }

    /**
     * 根据Descriptor获取keyMap
     * 1、首先从内存的keyMapCache中获取，如果没有
     * 2、从本地存储中获取，再没有
     * 3、从网络下载，然后保存到本地
     *
     * 如果没有，则异步去请求
     */
    public static KOKeyMap getKeyMap(Context context, String descriptor, String deviceName){
        if(!assetKeyMapsLoaded){
            // The flag is set before loading, so the asset folder is read at most once, even if a
            // file fails to parse.
            assetKeyMapsLoaded = true;
            if(keyMapCache == null){
                keyMapCache = new HashMap<>();
            }
            // read all KeyMaps from Asset
            String[] files = AssetUtil.list(context, "keymap");
            if(files != null) {
                Gson gson = new Gson();
                for (String file : files) {
                    String text;
                    KOKeyMap km;
                    // The .km extension is matched case-insensitively; other files are ignored.
                    if (file.toLowerCase(Locale.getDefault()).endsWith(".km")) {
                        text = AssetUtil.readText(context, "keymap/" + file);
                        if (!TextUtils.isEmpty(text)) {
                            // A malformed file makes fromJson throw out of getKeyMap. Because the
                            // flag is already set, the remaining assets are then never read.
                            km = gson.fromJson(text, KOKeyMap.class); // Use Gson to parse the JSON
                            km.buildIndex();
                            if (km.fitGamePad != null) {
                                // A later file with the same descriptor replaces an earlier one.
                                keyMapCache.put(km.fitGamePad.descriptor, km);
                            }
                        }
                    }
                }
            }
        }

        KOKeyMap koMap = null;

        // A null or empty descriptor returns null without sending any request.
        if(!TextUtils.isEmpty(descriptor)){

            koMap = keyMapCache.get(descriptor);

            if(koMap != null){
                return koMap;
            }

            //find from local
            koMap = findKeyMapLocal(context, descriptor);

            //async load
            if(koMap == null){
                // Each call that misses both tiers starts its own request and returns null.
                downloadKeyMapAsync(context, descriptor, deviceName, new KeyMapDownloadCallback(context));
            }

            if(koMap != null){
                // A map found in preferences is promoted to the cache for later calls.
                keyMapCache.put(descriptor, koMap);
            }

        }



        return koMap;
    }

    /**
     * 保存KeyMap到本地
     */
    public static void saveKeyMapLocal(Context context, KOKeyMap km){
        // Maps that lack entries or fitGamePad are not saved.
        if(km != null && km.entries != null && km.fitGamePad != null) {
            final String PROFILE_NAME = "key_map_profile";
            SharedPreferences.Editor edit = PrefUtils.getEditor(context, PROFILE_NAME);
            Gson gson = new Gson();
            String json = gson.toJson(km); // Use Gson to create a JSON string from the game profile object
            // The map is stored under the display name with a synchronous commit, while
            // findKeyMapLocal reads by the descriptor argument.
            edit.putString(km.fitGamePad.getDisplayName(), json).commit();
        }
    }

    /**
     * 更新KeyMap到服务器端
     */
    public static void uploadKeyMap(Context context, KOKeyMap koMap, DelegatingCallback<Void> callback) {
        if (koMap != null) {
            ApiRequest apiRequest = new ApiRequest("upload-host.example", 80, "/portal/servlet", "tvHandKeyValue");
            apiRequest.encrypt = false;
            Gson gson = new Gson();
            String json = gson.toJson(koMap);
            // The signature is computed over the JSON with a fixed suffix appended. The JSON
            // itself is embedded unquoted as the content value, so it must be a valid JSON value.
            String key = Crypto.sign(json + "SALT_PLACEHOLDER");
            String data = String.format("{\"key\":\"%1$s\", \"content\":%2$s}", key, json);
            apiRequest.put("data", data);

            ApiCaller<Void> apiCaller = new ApiCaller<Void>(false);
            apiCaller.encryptParams = false;

            apiCaller.request(context, apiRequest, Void.class, callback);
        }
    }

    /**
     * 异步下载KeyMap
     */
    public static void downloadKeyMapAsync(Context context, String descriptor, String deviceName, KeyMapDownloadCallback callback){
        ApiRequest apiRequest = new ApiRequest("keymap-host.example", 80, "tv", "game_control.fcg?id=3");
        apiRequest.put("deviceid", descriptor);
        apiRequest.put("device_name", deviceName);

        ApiCaller<KOKeyMap> apiCaller = new ApiCaller<>();
        // A null callback is replaced with one that caches and saves the result.
        if(callback == null){
            callback = new KeyMapDownloadCallback(context);
        }
        apiCaller.request(context, apiRequest, KOKeyMap.class, callback);
    }
}
