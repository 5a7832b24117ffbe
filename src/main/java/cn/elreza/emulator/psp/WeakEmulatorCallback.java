package cn.elreza.emulator.psp;

import android.util.SparseArray;

import cn.elreza.emulator.EmulatorCallback;
import cn.elreza.emulator.model.ConfigItem;
import cn.elreza.ko.util.ToastUtils;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity through a WeakReference, so registering this callback does not keep a
 * finished activity alive. Each call is a no-op or returns a default once the activity is gone.
 */
final class WeakEmulatorCallback implements EmulatorCallback {
  WeakReference<PpssppActivity> activityRef;

  public WeakEmulatorCallback(PpssppActivity paramPpssppActivity) {
    this.activityRef = new WeakReference<>(paramPpssppActivity);
  }

  @Override
  public final void entrySetting() {
    PpssppActivity localPpssppActivity = this.activityRef.get();
    if (localPpssppActivity != null) {
      localPpssppActivity.mHandler.post(new GameSettingTask(localPpssppActivity));
    }
  }

  @Override
  public final void exit() {
    PpssppActivity localPpssppActivity = this.activityRef.get();
    if (localPpssppActivity != null) {
      localPpssppActivity.exit();
    }
  }

  /**
   * With no activity, this returns a one-element array holding false.
   */
  @Override
  public final boolean[] getSlotList() {
    PpssppActivity localPpssppActivity = this.activityRef.get();
    boolean[] arrayOfBoolean;
    if (localPpssppActivity == null) {
      arrayOfBoolean = new boolean[1];
    } else {
      arrayOfBoolean = PpssppActivity.getSaveSlotStates();
    }
    return arrayOfBoolean;
  }

  /**
   * Reports not running once the activity has been collected, even though the check itself is
   * static.
   */
  @Override
  public final boolean isGameRunning() {
    PpssppActivity localPpssppActivity = this.activityRef.get();
    boolean running;
    if (localPpssppActivity == null) {
      running = false;
    } else {
      running = PpssppActivity.isRunning();
    }
    return running;
  }

  @Override
  public final void load(ConfigItem paramConfigItem) {
    PpssppActivity localPpssppActivity = this.activityRef.get();
    if (localPpssppActivity != null) {
      PpssppActivity.loadState(paramConfigItem);
    }
  }

  @Override
  public final void loadComplete(int paramInt) {

  }

  @Override
  public final void onKeyInput(int paramInt1, int paramInt2, int paramInt3) {
    PpssppActivity localPpssppActivity = this.activityRef.get();
    if (localPpssppActivity != null) {
      localPpssppActivity.dispatchKey(paramInt1, paramInt2, paramInt3);
    }
  }

  /**
   * The player index and the two float arguments are ignored. Only the axis array is forwarded.
   */
  @Override
  public final void onMotionInput(int paramInt1, float paramFloat1, float paramFloat2, SparseArray<Float> paramSparseArray) {
    PpssppActivity localPpssppActivity = this.activityRef.get();
    if (localPpssppActivity != null) {
      PpssppActivity.sendJoystickAxes(paramSparseArray);
    }
  }

  @Override
  public final void onUDPError(int paramInt, String paramString) {
  }

  @Override
  public final void pause() {
    PpssppActivity localPpssppActivity = this.activityRef.get();
    if (localPpssppActivity != null) {
      NativeApp.pause();
    }
  }

  @Override
  public final void resume() {
    PpssppActivity localPpssppActivity = this.activityRef.get();
    if (localPpssppActivity != null) {
      NativeApp.resume();
    }
  }

  @Override
  public final void save(ConfigItem paramConfigItem) {
    PpssppActivity localPpssppActivity = this.activityRef.get();
    if (localPpssppActivity != null) {
      PpssppActivity.saveState(paramConfigItem);
    }
  }

  @Override
  public final void showToast(String paramString) {
    PpssppActivity localPpssppActivity = this.activityRef.get();
    if (localPpssppActivity != null) {
      ToastUtils.showToast(localPpssppActivity, paramString);
    }
  }

  @Override
  public final void startScreenShot() {
    PpssppActivity localPpssppActivity = this.activityRef.get();
    if (localPpssppActivity != null) {
      localPpssppActivity.mRenderView.takeScreenshot();
    }
  }
}
