/*
 * Switches the web view to the fallback URL when the page has not finished loading by the time
 * PageDelayRunnable fires.
 */
package cn.elreza.tv.gamebox;

import android.text.TextUtils;

final class StopLoadingRunnable implements Runnable {
	final PageDelayRunnable owner;

	StopLoadingRunnable(PageDelayRunnable owner) {
		this.owner = owner;
	}

	public final void run() {
		// Nothing happens if loading already finished or no fallback URL is set.
		if(this.owner.owner.loading && !TextUtils.isEmpty(this.owner.owner.activity.fallbackUrl)) {
			this.owner.webView.stopLoading();
			// The flag is cleared before openUrl so a later delayed check does not switch again.
			this.owner.owner.loading = false;
			this.owner.owner.activity.titleView.setText(this.owner.owner.activity.fallbackUrl);
			this.owner.owner.activity.openUrl(this.owner.owner.activity.fallbackUrl);
		}

	}
}
