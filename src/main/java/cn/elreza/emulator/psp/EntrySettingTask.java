/*
 * Runnable that entrySetting posts with a delay, to open the native game settings.
 */
package cn.elreza.emulator.psp;

final class EntrySettingTask implements Runnable {
    final PspActivity activity;

    EntrySettingTask(PspActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        NativeApp.entryGameSetting();
    }
}
