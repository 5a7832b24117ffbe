/*
 * Finishes startDownloadWithExtra's game-details fetch. Success, failure, cancellation and error
 * all hide the loading overlay and put the button in its confirm state through
 * updateDownloadButton(true). Only a successful response with a positive id replaces the
 * activity's GameItem, keeping the supplied package, size, URL and save dir. Unlike
 * GameInfoRequestCallback, it never calls applyGameInfo.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.gm.game.GameInfo;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.util.ToastUtils;

final class UpdateGameInfoCallback extends SimpleRequestCallback {
    final DownloadWebCallback parent;

    UpdateGameInfoCallback(DownloadWebCallback downloadWebCallback) {
        this.parent = downloadWebCallback;
    }

    @Override
    public final void onResponseSucceed(Object data) {
        Response<GameInfo> response = (Response) data;
        DownLoadWebActivity.logger.d("get game info " + response.message);
        this.parent.activity.hideLoading();
        // The button is restored before the response is checked, so an empty response still leaves
        // it usable.
        this.parent.activity.updateDownloadButton(true);
        if (response.data != null && response.data.getId() > 0) {
            GameItem item = response.data.toGameItem();
            item.setPackageName(this.parent.activity.game.getPackageName());
            item.setSize(this.parent.activity.game.getSize());
            item.setDownloadUrl(this.parent.activity.game.getDownloadUrl());
            item.setSaveDir(this.parent.activity.game.getSaveDir());
            this.parent.activity.game = item;
            DownLoadWebActivity.logger.d(item.toString());
        }
    }

    @Override
    public final void onResponseFailure(Response response) {
        this.parent.activity.hideLoading();
        this.parent.activity.updateDownloadButton(true);
        super.onResponseFailure(response);
    }

    @Override
    public final void onRequestCancelled() {
        this.parent.activity.hideLoading();
        this.parent.activity.updateDownloadButton(true);
        super.onRequestCancelled();
    }

    @Override
    public final void onRequestError(int errorCode, String errorMessage) {
        // Errors also show the error message as a toast before the usual cleanup.
        ToastUtils.showToast(this.parent.activity, errorMessage);
        this.parent.activity.hideLoading();
        this.parent.activity.updateDownloadButton(true);
        super.onRequestError(errorCode, errorMessage);
    }
}
