/*
 * Handles the server's reply to the single-game request from DownloadCallback.onDownloadInfo.
 * Every outcome first hides the loading indicator. On success, the server record is rebuilt as a
 * GameInfo carrying the page's file name, size, URL and path, then passed to handleGameReady.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.gm.model.GameInfo;
import cn.elreza.ko.gm.model.GameJson;
import cn.elreza.ko.net.ApiResult;
import cn.elreza.ko.net.DelegatingCallback;
import cn.elreza.ko.util.ToastUtil;

final class GameInfoCallback extends DelegatingCallback {
	final DownloadCallback owner;
	final GameInfo info;

	GameInfoCallback(DownloadCallback owner, GameInfo info) {
		this.owner = owner;
		this.info = info;
	}

	public final void onFailure(int code, String message) {
		this.owner.activity.hideLoading();
		ToastUtil.show(this.owner.activity, message);
		super.onFailure(code, message);
	}

	public final void onSuccess(Object response) {
		ApiResult result = (ApiResult)response;
        this.owner.activity.hideLoading();
		DownLoadWebActivity.LOG.info("get game info " + result.message);
		// A null data field or an id of 0 or less ends here, with only the loading indicator
		// hidden.
		if(result.data != null && ((GameJson)result.data).getId() > 0) {
            GameInfo gameInfo = ((GameJson)result.data).toGameInfo();
            gameInfo.setFileName(this.info.getFileName());
            gameInfo.setFileSize(this.info.getFileSize());
            gameInfo.setDownloadUrl(this.info.getDownloadUrl());
            gameInfo.setFilePath(this.info.getFilePath());
            this.owner.handleGameReady(gameInfo);
            DownLoadWebActivity.LOG.info("开始下载：" + gameInfo.getChineseName() + " " + gameInfo.getDownloadUrl());
		}
	}

	public final void onBusinessError(ApiResult result) {
        this.owner.activity.hideLoading();
		super.onBusinessError(result);
	}

	/**
	 * This untyped overload casts the response and forwards it to the ApiResult overload.
	 */
	public final void onBusinessError(Object response) {
		this.onBusinessError((ApiResult)response);
	}
}
