package cn.elreza.ko.tv.misc;

import com.loopj.android.http.AsyncHttpResponseHandler;

final class DownloadResponseHandler extends AsyncHttpResponseHandler {

    /** State */
    final DownloadState state;

    /** Url */
    final String url;

    DownloadResponseHandler(DownloadState state, String url) {
        this.state = state;
        this.url = url;
    }

    /**
     * done is set on every path. A null response skips the callback and leaves content unchanged.
     */
    @Override
    public final void onFailure(Throwable error, String response) {
        if (response != null) {
            state.content = response;
            state.owner.callback.openUrl(url);
        }
        state.done = true;
    }

    @Override
    public final void onSuccess(int statusCode, String response) {
        // A null body skips parseDownloadCall, yet the download still counts as finished.
        if (response != null) {
            state.content = response;
            state.owner.handlePage(state, url);
        }
        state.done = true;
    }
}
