/*
 * Forwards focus changes of any view it is set on to the fragment's onFocusChanged hook.
 */
package cn.elreza.ko.tv.app;

import android.view.View;

public final class FocusChangeListener
  implements View.OnFocusChangeListener
{
  final BaseFragment fragment;

  public FocusChangeListener(BaseFragment fragment) {
    this.fragment=fragment;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus)
  {
    fragment.onFocusChanged(view, hasFocus);
  }
}
