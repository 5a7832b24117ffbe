/*
 * When a view gains focus, tells NavigationBars to select it; focus loss is ignored, so the
 * selection stays until another view gains focus.
 */
package cn.elreza.ko.tv.views;

import android.view.View;

public final class NavigationBarsFocusListener implements View.OnFocusChangeListener {
	final NavigationBars navigationBars;

	public NavigationBarsFocusListener(NavigationBars navigationBars) {
		this.navigationBars = navigationBars;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			navigationBars.selectView(v);
		}
	}

}
