/*
 * Implements EmulatorCallback on top of a weak reference to PpssppActivity, so holding this
 * callback does not keep the activity alive. Every method first resolves the reference; when the
 * activity is gone, actions are skipped and queries return defaults. Several calls then go to
 * static PpssppActivity or NativeApp methods, using the live activity only as a gate.
 */
package cn.elreza.emulator.psp;

import android.util.SparseArray;

import cn.elreza.emulator.EmulatorCallback;
import cn.elreza.emulator.model.ConfigItem;
import cn.elreza.ko.util.ToastUtils;

import java.lang.ref.WeakReference;

final class WeakEmulatorCallback implements EmulatorCallback {
  WeakReference<PpssppActivity> activityRef;

  public WeakEmulatorCallback(PpssppActivity activity) {
    this.activityRef = new WeakReference<>(activity);
  }

  @Override
  public final void entrySetting() {
    PpssppActivity activity = this.activityRef.get();
    if (activity != null) {
      // Posted to the activity's handler rather than called directly, so
      // NativeApp.entryGameSetting runs on that handler's thread.
      activity.mHandler.post(new GameSettingTask(activity));
    }
  }

  @Override
  public final void exit() {
    PpssppActivity activity = this.activityRef.get();
    if (activity != null) {
      activity.exit();
    }
  }

  @Override
  public final boolean[] getSlotList() {
    PpssppActivity activity = this.activityRef.get();
    boolean[] slots;
    if (activity == null) {
      // Default when the activity is gone: a single slot reported empty.
      slots = new boolean[1];
    } else {
      slots = PpssppActivity.getSaveSlotStates();
    }
    return slots;
  }

  @Override
  public final boolean isGameRunning() {
    PpssppActivity activity = this.activityRef.get();
    boolean running;
    if (activity == null) {
      running = false;
    } else {
      running = PpssppActivity.isRunning();
    }
    return running;
  }

  @Override
  public final void load(ConfigItem configItem) {
    PpssppActivity activity = this.activityRef.get();
    if (activity != null) {
      // The configItem goes to the static loader; the activity object itself is not passed.
      PpssppActivity.loadState(configItem);
    }
  }

  @Override
  public final void loadComplete(int mode) {

  }

  @Override
  public final void onKeyInput(int player, int keyCode, int action) {
    PpssppActivity activity = this.activityRef.get();
    if (activity != null) {
      activity.dispatchKey(player, keyCode, action);
    }
  }

  @Override
  public final void onMotionInput(int player, float x, float y, SparseArray<Float> axes) {
    PpssppActivity activity = this.activityRef.get();
    if (activity != null) {
      // Only the axes map is forwarded; player, x and y are not used.
      PpssppActivity.sendJoystickAxes(axes);
    }
  }

  @Override
  public final void onUDPError(int code, String message) {
  }

  @Override
  public final void pause() {
    PpssppActivity activity = this.activityRef.get();
    if (activity != null) {
      NativeApp.pause();
    }
  }

  @Override
  public final void resume() {
    PpssppActivity activity = this.activityRef.get();
    if (activity != null) {
      NativeApp.resume();
    }
  }

  @Override
  public final void save(ConfigItem configItem) {
    PpssppActivity activity = this.activityRef.get();
    if (activity != null) {
      PpssppActivity.saveState(configItem);
    }
  }

  @Override
  public final void showToast(String message) {
    PpssppActivity activity = this.activityRef.get();
    if (activity != null) {
      // The activity serves as the context for the toast.
      ToastUtils.showToast(activity, message);
    }
  }

  @Override
  public final void startScreenShot() {
    PpssppActivity activity = this.activityRef.get();
    if (activity != null) {
      // The screenshot is taken by the activity's render view.
      activity.mRenderView.takeScreenshot();
    }
  }
}
