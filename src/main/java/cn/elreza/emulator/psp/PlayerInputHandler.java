/*
 * Turns one player's gamepad key and motion events into calls on PpssppActivity. Key events
 * flagged as virtual hard keys become stick positions in the inherited axisValues map, which goes
 * out through sendJoystickAxes. Other keys are dispatched as key presses, and a long-held Start or
 * the menu key opens the emulator menu; the activity's pendingSave flag limits this to one opening
 * per Start hold. Motion events copy four axes straight across.
 */
package cn.elreza.emulator.psp;

import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.elreza.gamepad.bean.Player;
import cn.elreza.input.PlayerListenerImpl;

final class PlayerInputHandler extends PlayerListenerImpl {
  final PpssppActivity activity;

  public PlayerInputHandler(PpssppActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onPlayerKeyEvent(Player player, KeyEvent keyEvent) {
    boolean res;
    // A null player is reported as unhandled.
    if (player == null) {
      res = false;
    } else {
      int flags = keyEvent.getFlags();
      int code = keyEvent.getKeyCode();
      // 64 is KeyEvent.FLAG_VIRTUAL_HARD_KEY; the branch runs when that is the only flag, or when
      // it is set on a D-pad key (19 to 22 are up, down, left, right).
      if (flags == 64 || ((flags & 64) != 0 && code >= 19 && code <= 22)) {
        float x = 0.0F; // x axis
        float y = 0.0F; // y axis
        // Cleared and refilled on every event, so the map carries exactly axes 0, 1, 15 and 16 (X,
        // Y, hat X, hat Y).
        axisValues.clear();
        // On press (action 0) the direction becomes a unit deflection, e.g. left gives x = -1, y =
        // 0; other key codes leave both at zero.
        if (keyEvent.getAction() == 0) {
          switch (keyEvent.getKeyCode()) {
            case 19:
              y = -1.0F;
              break;
            case 20:
              y = 1.0F;
              break;
            case 21:
              x = -1.0F;
              break;
            case 22:
              x = 1.0F;
              break;
          }
          String message = String.format("FLAG_VIRTUAL_HARD_KEY %s ,%s", Float.valueOf(x), Float.valueOf(y));
          System.out.println(message);
          this.axisValues.put(Integer.valueOf(0), Float.valueOf(x));
          this.axisValues.put(Integer.valueOf(1), Float.valueOf(y));
          this.axisValues.put(Integer.valueOf(15), Float.valueOf(0.0F));
          this.axisValues.put(Integer.valueOf(16), Float.valueOf(0));
        } else {
          keyEvent.getKeyCode();
          String message = String.format("FLAG_VIRTUAL_HARD_KEY %s ,%s", Float.valueOf(x), Float.valueOf(y));
          System.out.println(message);
          this.axisValues.put(Integer.valueOf(0), Float.valueOf(0.0F));
          this.axisValues.put(Integer.valueOf(1), Float.valueOf(0.0F));
          this.axisValues.put(Integer.valueOf(15), Float.valueOf(0.0F));
          this.axisValues.put(Integer.valueOf(16), Float.valueOf(0.0F));
        }
        PpssppActivity activity = this.activity;
        activity.sendJoystickAxes(this.axisValues);
        res = true;
      } else {

        // 108 is Start; any event other than a Start press clears pendingSave, re-arming the
        // long-press check.
        if ((keyEvent.getKeyCode() != 108) || (keyEvent.getAction() != 0)) {
          this.activity.pendingSave = false;
        }
        if (!PpssppActivity.sendDpadAsJoystick(player, keyEvent)) {
          this.activity.dispatchKey(player.getId(), keyEvent.getKeyCode(), keyEvent.getAction());
        }
        // Start reporting a repeat count above 5 while not pending, or the menu key (82) in any
        // state, opens the menu.
        if (((!this.activity.pendingSave) && (keyEvent.getKeyCode() == 108) && (keyEvent.getRepeatCount() > 5)) || (keyEvent.getKeyCode() == 82)) {
          this.activity.pendingSave = true;
          if (keyEvent.getKeyCode() == 108) {
            // Sends a Start release (action 1) first so the emulator is not left with it held.
            this.activity.dispatchKey(player.getId(), keyEvent.getKeyCode(), 1);
          }
          // The menu is opened with key code 82 even when Start triggered it.
          this.activity.onOpenMenu(player.getId(), 82, keyEvent.getAction());
          res = true;
        } else {
          res = true;
        }

      }
    }
    return res;
  }

  @Override
  public final boolean onPlayerMotionEvent(Player player, MotionEvent event) {
    this.axisValues.clear();
    this.axisValues.put(Integer.valueOf(0), Float.valueOf(event.getAxisValue(0)));
    this.axisValues.put(Integer.valueOf(1), Float.valueOf(event.getAxisValue(1)));
    this.axisValues.put(Integer.valueOf(15), Float.valueOf(event.getAxisValue(15)));
    this.axisValues.put(Integer.valueOf(16), Float.valueOf(event.getAxisValue(16)));
    PpssppActivity activity = this.activity;
    int idx = player.id;
    event.getAxisValue(0);
    event.getAxisValue(1);
    activity.sendJoystickAxes(this.axisValues);
    return true;
  }
}
