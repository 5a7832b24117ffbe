/*
 * Runnable that opens the native game settings via NativeApp.entryGameSetting when run.
 */
package cn.elreza.emulator.psp;

final class GameSettingTask implements Runnable {
    final PpssppActivity activity;

    GameSettingTask(PpssppActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void run() {
      NativeApp.entryGameSetting();
    }
  }
