/*
 * Handles the server reply for DownloadCallback.onDownloadInfoExtended, hiding the loading
 * indicator in every outcome. A record with a positive id becomes activity.game, with file name,
 * size, URL and ROM directory copied from the page's info. No space check or GameManager
 * registration happens here.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.gm.model.GameInfo;
import cn.elreza.ko.gm.model.GameJson;
import cn.elreza.ko.net.ApiResult;
import cn.elreza.ko.net.DelegatingCallback;
import cn.elreza.ko.util.ToastUtil;

final class UpdateInfoCallback extends DelegatingCallback {
	final DownloadCallback owner;
	final GameInfo info;

	UpdateInfoCallback(DownloadCallback owner, GameInfo info) {
		this.owner = owner;
		this.info = info;
	}

	public final void onFailure(int code, String message) {
		ToastUtil.show(this.owner.activity, message);
		this.owner.activity.hideLoading();
		super.onFailure(code, message);
	}

	public final void onSuccess(Object result) {
		ApiResult data = (ApiResult)result;
		DownLoadWebActivity.LOG.info("get game info " + data.message);
		this.owner.activity.hideLoading();
		// A null data field or an id of 0 or less leaves activity.game unchanged.
		if(data.data != null && ((GameJson)data.data).getId() > 0) {
			GameInfo van = ((GameJson)data.data).toGameInfo();
            van.setFileName(this.info.getFileName());
            van.setFileSize(this.info.getFileSize());
            van.setDownloadUrl(this.info.getDownloadUrl());
            van.setFilePath(this.info.getFilePath());
            this.owner.activity.game = van;
			DownLoadWebActivity.LOG.info(van.toString());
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
