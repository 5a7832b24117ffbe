/*
 * Handles the response of a network request for one gamepad's key mapping. On success the message
 * is URL-decoded as UTF-8, decrypted, parsed by Gson into a MappingBean, built into a KeyMapping
 * and attached to the pad. The result is then saved in GamePadPrefs under the mapping's
 * descriptor, and a download report is sent when the manager has a statistics object. An empty
 * message or any exception goes to onFail, which only logs, and only in debug mode.
 */
package cn.elreza.gamepad;

import android.text.TextUtils;

import cn.elreza.gamepad.bean.Mapping;
import cn.elreza.gamepad.bean.MappingBean;
import cn.elreza.gamepad.mapping.MappingCallback;
import cn.elreza.gamepad.utils.CryptoUtils;
import cn.elreza.gamepad.utils.DebugLog;
import cn.elreza.gamepad.utils.GamePadPrefs;
import cn.elreza.gamepad.vo.GamePad;

import com.google.gson.Gson;

import java.net.URLDecoder;
import java.util.ArrayList;

final class FetchMappingCallback implements MappingCallback {
    private final GamePad pad;
    final GamePadManager manager;

    FetchMappingCallback(GamePadManager gamePadManager, GamePad gamePad) {
        manager = gamePadManager;
        pad = gamePad;
    }

    @Override
    public final void onSuccess(String msg) {
        try {
            // An empty or null body counts as failure.
            if(TextUtils.isEmpty(msg)) {
                onFail("return null");
            } else {
                String decoded = CryptoUtils.decrypt(URLDecoder.decode(msg, "UTF-8"));
                if(GamePadManager.DEBUG) {
                    StringBuilder sb = (new StringBuilder()).append("getKeyEventValueConverter from Net Success:");
                    DebugLog.logError(sb.append(decoded).toString());
                }
                // An empty decryption result ends quietly, with no onFail call.
                if(!TextUtils.isEmpty(decoded)) {
                    MappingBean mappingbean = (MappingBean) new Gson().fromJson(decoded, new MappingBeanToken(this).getType());
                    ArrayList<Mapping> mappings = mappingbean.getMapping();
                    KeyMapping keyMapping = new KeyMapping(mappings);
                    keyMapping.setDescriptor(mappingbean.getDescriptor());
                    keyMapping.setName(mappingbean.getName());
                    keyMapping.setOs(mappingbean.getOs());
                    // Brand name, name and label of the pad all take the mapping's name.
                    pad.keyMapInfo = keyMapping;
                    pad.brandName = mappingbean.getName();
                    pad.name = mappingbean.getName();
                    pad.label = mappingbean.getName();
                    if(GamePadManager.DEBUG) {
                        StringBuilder stringbuilder = (new StringBuilder()).append("getKeyEventValueConverter from KeyEventValueConverter :");
                        DebugLog.logError(stringbuilder.append(keyMapping.toString()).toString());
                    }
                    // The stored value is the JSON from KeyMapping.toString, the same shape the
                    // KeyMapping(String) constructor parses.
                    String json = keyMapping.toString();
                    if(!TextUtils.isEmpty(json)) {
                        GamePadPrefs.saveString(manager.context, keyMapping.getDescriptor(), json);
                        if(GamePadManager.DEBUG)
                            DebugLog.logWarn((new StringBuilder()).append("saveMapping :").append(json).toString());
                        if(manager.mStatisticsGamePad != null)
                            manager.mStatisticsGamePad.reportMappingDownload(pad.name, pad.descriptor, String.valueOf(pad.productId), String.valueOf(pad.vendorId));
                    }
                }
            }
        } catch(Exception exception) {
            // Any exception, such as a malformed body or a Gson parse error, is printed and its
            // message, which may be null, goes to onFail.
            exception.printStackTrace();
            onFail(exception.getMessage());
        }
    }


    @Override
    public final void onFail(final String msg) {
        if(GamePadManager.DEBUG)
            DebugLog.logWtf((new StringBuilder()).append("getKeyEventValueConverter from Net onFail:").append(msg).toString());
    }
}
