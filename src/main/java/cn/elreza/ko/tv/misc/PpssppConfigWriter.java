/*
 * Copies the default ppsspp.ini from assets when the file is missing or empty, then applies the
 * server's frame-skip and resolution values. Each of the three Graphics keys is overwritten only
 * if the user has not edited it since the last write. The ini value is compared with the copy
 * saved in shared preferences. Finally, the file's modification time is recorded under
 * "ppsspp_modif".
 */
package cn.elreza.ko.tv.misc;

import android.content.Context;

import cn.elreza.ko.resource.IniFile;
import cn.elreza.ko.tv.model.HardwareConfig;
import cn.elreza.ko.tv.storage.EmulatorPathManager;
import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;

import java.io.File;

/**
 * 初始化并写入ppsspp配置文件
 */
final class PpssppConfigWriter implements Runnable {
    private final HardwareConfig config;
    private final Context context;

    PpssppConfigWriter(Context context, HardwareConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public final void run() {
        // 初始化ppssp配置文件，并修改写入skipframe配置
        EmulatorPathManager.getInstance(this.context);
        // The target directory is the emulator root for index 6 followed by "/SYSTEM/".
        String ppssppPath = new StringBuilder(
                String.valueOf(EmulatorPathManager.getEmuRootPath(this.context, 6))).append("/SYSTEM/").toString();
        int skipFrame = config.skipFrame.getValue();
        int dimens = config.dimens.getValue();
        File ppsspFile = new File(String.valueOf(ppssppPath) + "ppsspp.ini");
        // Becomes true whenever the asset default was just written. This forces all three keys to
        // be set regardless of saved preferences.
        boolean create = false;
        StringBuffer content = null;
        if (!ppsspFile.exists()) {
            // 文件不存在，新建
            create = true;
            content = new StringBuffer(FileSystemUtils.readAssetsFile(this.context, "ppsspp.ini"));
            FileSystemUtils.writeFile(content.toString(), ppssppPath, "ppsspp.ini", false);
        } else {
            content = new StringBuffer(FileSystemUtils.readFile(ppsspFile));
            if (0 == content.length()) {
                // 文件为空
                ppsspFile.delete();
                create = true;
                content = new StringBuffer(FileSystemUtils.readAssetsFile(this.context, "ppsspp.ini"));
                FileSystemUtils.writeFile(content.toString(), ppssppPath, "ppsspp.ini", false);
            }
        }
        // If both the file and the asset copy are empty, no keys are written, but the modification
        // time is still recorded.
        if (null != config && content.length() > 0) {
            IniFile iniFile = new IniFile(String.valueOf(ppssppPath) + "ppsspp.ini");
            String ppssppSkip = iniFile.getString("Graphics", "FrameSkip", "").toString();
            String savedSkip = SharedPreferenceUtils.getString(this.context, "ppsspp_skipframe", "");
            // A key is overwritten when nothing was saved yet, when the ini still equals the saved
            // value, or when the file is new. For example, with saved "2" and ini "2", the new
            // skipFrame is written. With saved "2" and ini "3", the user's 3 is kept and the
            // preference is left alone.
            if (0 == savedSkip.length() || savedSkip.equals(ppssppSkip) || create) {
                // 如果读取到本地的跳帧不一样，以手动修改为准
                iniFile.set("Graphics", "FrameSkip", skipFrame);
                SharedPreferenceUtils.setString(this.context, "ppsspp_skipframe", String.valueOf(skipFrame));
            }

            String ppssppAutoSkip = iniFile.getString("Graphics", "AutoFrameSkip", "").toString();
            String savedAutoSkip = SharedPreferenceUtils.getString(this.context, "ppsspp_autoskip", "");
            if (0 == savedAutoSkip.length() || savedAutoSkip.equals(ppssppAutoSkip) || create) {
                // 如果读取到本地设置的质量不等于跳帧参数本身，以手动修改为准
                if (skipFrame > 0) {
                    iniFile.set("Graphics", "AutoFrameSkip", "true");
                    SharedPreferenceUtils.setString(this.context, "ppsspp_autoskip", "true");
                }
            }

            String ppssppDimens = iniFile.getString("Graphics", "InternalResolution", "").toString();
            String savedDimens = SharedPreferenceUtils.getString(this.context, "ppsspp_dimen", "");
            if (0 == savedDimens.length() || savedDimens.equals(ppssppDimens) || create) {
                // 如果文件记录与服务器下发不一致,可能用户手动修改过文件，取该值
                iniFile.set("Graphics", "InternalResolution", dimens);
                SharedPreferenceUtils.setString(this.context, "ppsspp_dimen", String.valueOf(dimens));
            }

            // All the set calls above reach the file only through this flush.
            iniFile.flush();
        }
        // 记录配置文件修改时间
        ppsspFile = new File(String.valueOf(ppssppPath) + "ppsspp.ini");
        long modif = ppsspFile.lastModified();
        SharedPreferenceUtils.setLong(this.context, "ppsspp_modif", modif);
    }
}
