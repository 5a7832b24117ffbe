/*
 * Reports the outcome of uploading the mapping named by mappingKey. Success sends an upload report
 * with an empty message and "0", and failure one with "upload fail" and "2", with "0" as the last
 * argument in both. Each report is skipped when the manager has no statistics object, and each
 * outcome is also logged in debug mode.
 */
package cn.elreza.gamepad;

import cn.elreza.gamepad.mapping.MappingCallback;
import cn.elreza.gamepad.utils.DebugLog;

final class SaveMappingCallback implements MappingCallback {
    final GamePadManager manager;
    private final String mappingKey;

    SaveMappingCallback(GamePadManager gamePadManager, String key) {
        manager = gamePadManager;
        mappingKey = key;
    }

    @Override
    public final void onSuccess(String msg)
    {
        if(manager.mStatisticsGamePad != null)
            manager.mStatisticsGamePad.reportMappingUpload("", mappingKey, String.valueOf(0), String.valueOf(0));
        if(GamePadManager.DEBUG)
            DebugLog.logError((new StringBuilder()).append("saveMapping to Net onSuccess:").append(msg).toString());
    }

    @Override
    public final void onFail(String msg)
    {
        if(GamePadManager.DEBUG)
            DebugLog.logWtf((new StringBuilder()).append("saveMapping to Net onFail:").append(msg).toString());
        if(manager.mStatisticsGamePad != null)
            manager.mStatisticsGamePad.reportMappingUpload("upload fail", mappingKey, String.valueOf(2), String.valueOf(0));
    }
}
