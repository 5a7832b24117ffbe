/*
 * Receives emulator native-library extraction events for a BattleHallActivity. Only a successful
 * extraction has an effect, opening the activity's novice guide; start, progress, size and error
 * events are ignored.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.emulator.library.NativeLibCallback;
import cn.elreza.emulator.model.NativeLib;

public final class BattleHallEmulatorCallback implements NativeLibCallback {
    final BattleHallActivity activity;

    public BattleHallEmulatorCallback(BattleHallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onExtractStart() {
    }

    @Override
    public final void onRatioProgress(double ratio) {
    }

    @Override
    public final void onProgress(float percent) {
    }

    @Override
    public final void onError(int error, String msg) {
    }

    @Override
    public final void onSizeKnown(long size) {
    }

    @Override
    public final void onSuccess(NativeLib[] libs) {
        // The extracted libraries are not inspected; success alone triggers the guide.
        this.activity.showNoviceGuide();
    }
}
