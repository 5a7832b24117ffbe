/*
 * Relays focus changes of the views it is set on to the owning fragment's onFocusChanged hook,
 * unchanged.
 */
package cn.elreza.ko.tv.app;

import android.view.View;

public final class FocusChangeForwarder implements View.OnFocusChangeListener {

    final TvBaseFragment fragment;

    public FocusChangeForwarder(TvBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        this.fragment.onFocusChanged(v, hasFocus);
    }
}
