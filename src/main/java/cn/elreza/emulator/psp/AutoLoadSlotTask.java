/*
 * When run, loads save-state slot 3 through NativeApp if that slot holds a save.
 */
package cn.elreza.emulator.psp;

final class AutoLoadSlotTask implements Runnable {
    final PpssppActivity activity;

    AutoLoadSlotTask(PpssppActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void run() {
      if (NativeApp.hasSaveInSlot(3)) {
        NativeApp.onLoadState(3);
      }
    }
}
