/*
 * Handles clicks on the quit and cancel buttons of a BNetExitActivity and reads its exitMode on
 * each click. In mode 1, quit finishes the activity and cancel calls exitBattle; in any other mode
 * the two roles swap. Null views and any other views are ignored.
 */
package cn.elreza.ko.tv.emu.bnet;

import android.view.View;

final class BNetExitClickListener implements View.OnClickListener {
  final BNetExitActivity activity;

  private BNetExitClickListener(final BNetExitActivity activity) {
    this.activity = activity;
  }

  BNetExitClickListener(final BNetExitActivity activity, final byte unused) {
    this(activity);
  }

  @Override
  public final void onClick(final View view) {
    if (view != null) {
      if (activity.exitMode == 1) {
        if (view == activity.quitButton) {
          activity.finish();
        } else if (view == activity.cancelButton) {
          activity.exitBattle();
        }
      } else {
        if (view == activity.quitButton) {
          activity.exitBattle();
        } else if (view == activity.cancelButton) {
          activity.finish();
        }
      }
    }
  }
}
