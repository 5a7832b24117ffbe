/*
 * Updates the download button and panel on the UI thread after DownloadCallback.onDownloadFinished
 * reports whether the download is ready.
 */
package cn.elreza.tv.gamebox;

import android.view.View;

final class DownloadViewRunnable implements Runnable {
	final boolean visible;
	final DownloadCallback owner;

	DownloadViewRunnable(DownloadCallback owner, boolean visible) {
		this.owner = owner;
		this.visible = visible;
	}

	public final void run() {
		this.owner.activity.downloadButton.setText(this.visible?2131230893:2131230894);
		// When ready, the button takes focus and the panel is shown. Otherwise focus returns to
		// the web view, and the panel is hidden with INVISIBLE, so it keeps its layout space.
		if(this.visible) {
			this.owner.activity.downloadButton.setFocusable(true);
			this.owner.activity.downloadButton.requestFocus();
			this.owner.activity.buttonPanel.setVisibility(View.VISIBLE);
		} else {
			this.owner.activity.downloadButton.clearFocus();
			this.owner.activity.webView.requestFocus();
			this.owner.activity.buttonPanel.setVisibility(View.INVISIBLE);
		}

	}
}
