/*
 * Completes startDownload's game-details fetch. On a valid response it rebuilds the activity's
 * GameItem from server data, keeping the package, size, URL and save dir that were supplied
 * earlier. When the response ends, it passes the current item to applyGameInfo.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.gm.game.GameInfo;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

final class GameInfoRequestCallback extends SimpleRequestCallback {
    final DownloadWebCallback parent;

    GameInfoRequestCallback(DownloadWebCallback downloadWebCallback) {
        this.parent = downloadWebCallback;
    }

    @Override
    public final void onResponseSucceed(Object data) {
        Response<GameInfo> response = (Response) data;
        this.parent.activity.hideLoading();
        DownLoadWebActivity.logger.d("get game info " + response.message);
        // A missing body, or an id of 0 or less, keeps the previously supplied item unchanged.
        if (response.data == null || response.data.getId() <= 0) {
            return;
        }
        GameItem item = response.data.toGameItem();
        item.setPackageName(this.parent.activity.game.getPackageName());
        item.setSize(this.parent.activity.game.getSize());
        item.setDownloadUrl(this.parent.activity.game.getDownloadUrl());
        item.setSaveDir(this.parent.activity.game.getSaveDir());
        this.parent.activity.game = item;
    }

    @Override
    public final void afterResponseEnd() {
        super.afterResponseEnd();
        // applyGameInfo receives whichever item is current at this point, either the rebuilt one
        // or the one supplied earlier.
        this.parent.applyGameInfo(this.parent.activity.game);
        DownLoadWebActivity.logger.d("开始下载：" + this.parent.activity.game.getName() + " " + this.parent.activity.game.getDownloadUrl());
    }

    @Override
    public final void onResponseFailure(Response response) {
        this.parent.activity.hideLoading();
        super.onResponseFailure(response);
    }

    @Override
    public final void onRequestError(int errorCode, String errorMessage) {
        this.parent.activity.hideLoading();
        super.onRequestError(errorCode, errorMessage);
    }
}
