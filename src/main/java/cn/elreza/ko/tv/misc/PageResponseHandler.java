/*
 * Receives the page that VsDownloader.onDownloadStart fetched. On success it stores the page text
 * and passes it to handlePage with the download URL. On a failure that has a body, it opens the
 * download URL instead. In every case the state is marked done.
 */
package cn.elreza.ko.tv.misc;

import com.loopj.android.http.AsyncHttpResponseHandler;

final class PageResponseHandler extends AsyncHttpResponseHandler {
    final DownloadState state;
    private final String url;

    PageResponseHandler(DownloadState state, String url) {
        this.state = state;
        this.url = url;
    }

    @Override
    public void onFailure(Throwable th, String str) {
        if (str != null) {
            this.state.content = str;
            this.state.owner.callback.openUrl(this.url);
        }
        // done is set on failure too, so a later download from the same page goes straight to
        // handlePage with whatever content was stored.
        DownloadState downloadState = this.state;
        downloadState.done = true;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        if (content != null) {
            state.content = content;
            state.owner.handlePage(state, url);
        }
        state.done = true;
    }
}
