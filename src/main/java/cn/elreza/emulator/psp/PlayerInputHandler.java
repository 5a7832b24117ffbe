package cn.elreza.emulator.psp;

import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.elreza.gamepad.bean.Player;
import cn.elreza.input.PlayerListenerImpl;

final class PlayerInputHandler extends PlayerListenerImpl {
  final PpssppActivity activity;

  public PlayerInputHandler(PpssppActivity paramPpssppActivity) {
    activity = paramPpssppActivity;
  }

  /**
   * Returns false only for a null player. Every other event is consumed.
   */
  @Override
  public final boolean onPlayerKeyEvent(Player paramPlayer, KeyEvent paramKeyEvent) {
    boolean res;
    if (paramPlayer == null) {
      res = false;
    } else {
      // Flag 64 is KeyEvent.FLAG_VIRTUAL_HARD_KEY. Those D-pad presses are turned into joystick
      // axes instead of key events.
      int flags = paramKeyEvent.getFlags();
      int code = paramKeyEvent.getKeyCode();
      if (flags == 64 || ((flags & 64) != 0 && code >= 19 && code <= 22)) {
        float f1 = 0.0F; // x axis
        float f2 = 0.0F; // y axis
        axisValues.clear();
        // On key down, exactly one of X or Y becomes -1 or +1. For example, key 19 (DPAD_UP) gives
        // x=0, y=-1. Any other key code sends all zeros.
        if (paramKeyEvent.getAction() == 0) {
          switch (paramKeyEvent.getKeyCode()) {
            case 19:
              f2 = -1.0F;
              break;
            case 20:
              f2 = 1.0F;
              break;
            case 21:
              f1 = -1.0F;
              break;
            case 22:
              f1 = 1.0F;
              break;
          }
          String str = String.format("FLAG_VIRTUAL_HARD_KEY %s ,%s", Float.valueOf(f1), Float.valueOf(f2));
          System.out.println(str);
          this.axisValues.put(Integer.valueOf(0), Float.valueOf(f1));
          this.axisValues.put(Integer.valueOf(1), Float.valueOf(f2));
          this.axisValues.put(Integer.valueOf(15), Float.valueOf(0.0F));
          this.axisValues.put(Integer.valueOf(16), Float.valueOf(0));
        } else {
          paramKeyEvent.getKeyCode();
          String str = String.format("FLAG_VIRTUAL_HARD_KEY %s ,%s", Float.valueOf(f1), Float.valueOf(f2));
          System.out.println(str);
          this.axisValues.put(Integer.valueOf(0), Float.valueOf(0.0F));
          this.axisValues.put(Integer.valueOf(1), Float.valueOf(0.0F));
          this.axisValues.put(Integer.valueOf(15), Float.valueOf(0.0F));
          this.axisValues.put(Integer.valueOf(16), Float.valueOf(0.0F));
        }
        PpssppActivity localPpssppActivity = this.activity;
        localPpssppActivity.sendJoystickAxes(this.axisValues);
        res = true;
      } else {

        // Any event other than a Start (108) press clears pendingSave. This re-arms the long-press
        // menu below.
        if ((paramKeyEvent.getKeyCode() != 108) || (paramKeyEvent.getAction() != 0)) {
          this.activity.pendingSave = false;
        }
        // Raw dispatch happens only when handlePlayerKey did not handle the key.
        if (!PpssppActivity.sendDpadAsJoystick(paramPlayer, paramKeyEvent)) {
          this.activity.dispatchKey(paramPlayer.getId(), paramKeyEvent.getKeyCode(), paramKeyEvent.getAction());
        }
        // A Start press whose repeat count exceeds 5 opens the menu once, and pendingSave blocks
        // further repeats. Menu (82) opens it on every event, ignoring pendingSave.
        if (((!this.activity.pendingSave) && (paramKeyEvent.getKeyCode() == 108) && (paramKeyEvent.getRepeatCount() > 5)) || (paramKeyEvent.getKeyCode() == 82)) {
          this.activity.pendingSave = true;
          // Sends a synthetic Start up (action 1) so the game does not keep seeing Start held
          // while the menu is open.
          if (paramKeyEvent.getKeyCode() == 108) {
            this.activity.dispatchKey(paramPlayer.getId(), paramKeyEvent.getKeyCode(), 1);
          }
          this.activity.onOpenMenu(paramPlayer.getId(), 82, paramKeyEvent.getAction());
          res = true;
        } else {
          res = true;
        }

      }
    }
    return res;
  }

  /**
   * Sends only axes 0/1 (X/Y) and 15/16 (hat X/Y). The map is cleared first so no earlier entry
   * carries over.
   */
  @Override
  public final boolean onPlayerMotionEvent(Player paramPlayer, MotionEvent paramMotionEvent) {
    this.axisValues.clear();
    this.axisValues.put(Integer.valueOf(0), Float.valueOf(paramMotionEvent.getAxisValue(0)));
    this.axisValues.put(Integer.valueOf(1), Float.valueOf(paramMotionEvent.getAxisValue(1)));
    this.axisValues.put(Integer.valueOf(15), Float.valueOf(paramMotionEvent.getAxisValue(15)));
    this.axisValues.put(Integer.valueOf(16), Float.valueOf(paramMotionEvent.getAxisValue(16)));
    PpssppActivity localPpssppActivity = this.activity;
    int idx = paramPlayer.id;
    paramMotionEvent.getAxisValue(0);
    paramMotionEvent.getAxisValue(1);
    localPpssppActivity.sendJoystickAxes(this.axisValues);
    return true;
  }
}
