/*
 * On a quit signal, ends the emulator game through EmulatorCallbackHolder first, then finishes the
 * sub-process activity passed in.
 */
package cn.elreza.ko.tv.app;

import cn.elreza.emulator.EmulatorCallbackHolder;
import cn.elreza.ko.tv.receivers.QuitListener;

final class SubProcessExitListener
  implements QuitListener
{
  final KoCoreSubProcessActivity activity;

  SubProcessExitListener(KoCoreSubProcessActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onQuit()
  {
    EmulatorCallbackHolder.getInstance().exitGame();
    activity.finish();
  }
}
