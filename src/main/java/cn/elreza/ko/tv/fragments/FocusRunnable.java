/*
 * Resets the root layout's first animation, then moves focus onto the first game tile by clearing
 * it and requesting it again.
 */
package cn.elreza.ko.tv.fragments;

final class FocusRunnable implements Runnable {

    final GamesFragment fragment;
	
	FocusRunnable(GamesFragment f) {
		fragment = f;
	}

	@Override
	public final void run() {
    	// 延迟获取焦点
        fragment.rootLayout.resetFirstAnimation();
        fragment.gameViews[0].clearFocus();
        fragment.gameViews[0].requestFocus();
	}
}
