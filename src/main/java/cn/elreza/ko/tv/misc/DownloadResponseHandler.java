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
     * finished is set on every path. A null response skips the listener and leaves response
     * unchanged.
     */
    @Override
    public final void onFailure(Throwable error, String response) {
        if (response != null) {
            state.response = response;
            state.downloader.listener.onDownloadFailed(url);
        }
        state.finished = true;
    }

    @Override
    public final void onSuccess(int statusCode, String response) {
        // A null body skips parseDownloadCall, yet the download still counts as finished.
        if (response != null) {
            state.response = response;
            state.downloader.parseDownloadCall(state, url);
        }
        state.finished = true;
    }
}
