/*
 * Turns download events from the web page into GameInfo records for DownLoadWebActivity.
 * onDownloadInfo either reuses the activity's current game or fetches the server record for the
 * new id, and GameInfoCallback later passes that record to handleGameReady. handleGameReady checks
 * free space, stores the game in activity.game, registers it with GameManager and saves its state.
 * onDownloadInfoExtended fetches the server record through UpdateInfoCallback, which only replaces
 * activity.game. onDownloadFinished stores the ready flag and moves the button update onto the UI
 * thread.
 */
package cn.elreza.tv.gamebox;

import java.util.Locale;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.model.GameInfo;
import cn.elreza.ko.gm.model.GameJson;
import cn.elreza.ko.net.ApiCaller;
import cn.elreza.ko.net.ApiRequest;
import cn.elreza.ko.tv.misc.DownloadListener2;
import cn.elreza.ko.tv.misc.ServerUrls;
import cn.elreza.ko.tv.storage.PathManager;
import cn.elreza.ko.util.ToastUtil;

final class DownloadCallback implements DownloadListener2 {
	final DownLoadWebActivity activity;

	DownloadCallback(DownLoadWebActivity activity) {
		this.activity = activity;
	}

    public final void onDownloadInfo(int gameId, String fileUrl, String fileName, String fileSize, int gameType, String gameName, String gameIcon) {
		DownLoadWebActivity.LOG.info("onVsDownload:" + fileUrl);
        // Game types above 6 are refused with a toast, and no GameInfo is built for them.
        if(gameType > 6) {
            ToastUtil.show(this.activity, this.activity.getString(2131230731), 1);
        } else {
            GameInfo van = new GameInfo();
            // The id is read before van is filled so it can be compared with the page's id below.
            int oldId = this.activity.game.getGameId();
            van.setGameId(gameId);
            van.setFileName(fileName);
            // Long.parseLong throws NumberFormatException on a null or non-numeric size, so the
            // page must send digits only.
            van.setFileSize(Long.parseLong(fileSize));
            van.setDownloadUrl(fileUrl);
            van.setChineseName(gameName);
            van.setEnglishName(gameName);
            van.setIconUrl(gameIcon);
            van.setGameType(gameType);
            // For a new id, van carries the page's file fields until GameInfoCallback merges them
            // into the server record. For the same id, the activity's current game is used as it
            // is, and van only feeds the log line.
            if(oldId != gameId) {
                this.activity.showDefaultLoading();
                // The server is asked for the single game record, with the id sent as a string.
                ApiRequest caller = new ApiRequest(ServerUrls.getServerUrls().apiHost, "tv", "game_single_game.fcg");
                caller.put("id", String.valueOf(gameId));
                (new ApiCaller()).request(this.activity, caller, GameJson.class, new GameInfoCallback(this, van));
            } else {
                this.handleGameReady(this.activity.game);
                DownLoadWebActivity.LOG.info("开始下载：" + van.getChineseName() + " " + van.getDownloadUrl());
            }
        }
	}

    /**
     * Unlike onDownloadInfo, this method has no type limit, takes separate names, and always
     * queries the server. UpdateInfoCallback replaces activity.game without the space check or
     * listener registration that handleGameReady does.
     */
    public final void onDownloadInfoExtended(int gameId, String fileUrl, String fileName, String fileSize, int gameType, String chineseName, String englishName, String gameIcon) {
		DownLoadWebActivity.LOG.info("onVsUpdata" + gameId);
        GameInfo van = new GameInfo();
        // The ROM directory is resolved here because UpdateInfoCallback copies filePath from van
        // into the server record.
        String romDir = PathManager.getInstance(this.activity).getRomsDir(this.activity, gameType);
        van.setGameId(gameId);
        van.setFileName(fileName);
        van.setFileSize(Long.parseLong(fileSize));
        van.setDownloadUrl(fileUrl);
        van.setChineseName(chineseName);
        van.setEnglishName(englishName);
        van.setFilePath(romDir);
        van.setIconUrl(gameIcon);
        van.setGameType(gameType);
        ApiRequest caller = new ApiRequest(ServerUrls.getServerUrls().apiHost, "tv", "game_single_game.fcg");
        caller.put("id", String.valueOf(gameId));
        (new ApiCaller()).request(this.activity, caller, GameJson.class, new UpdateInfoCallback(this, van));
	}

    /**
     * The space asked for is the file size plus the bytes already downloaded; for example,
     * 8,000,000 + 2,000,000 gives a checkSpace call with 10,000,000. When checkSpace returns
     * false, nothing is stored.
     */
    final void handleGameReady(GameInfo van) {
        long totalSize = van.getFileSize();
        totalSize += van.getDownloadedBytes();
        van.getGameType();
        if(!this.activity.checkSpace(totalSize)) {
        } else {
            // filePath is set before the game is registered and saved, so both of those calls see
            // the ROM directory.
            van.setFilePath(PathManager.getInstance(this.activity).getRomsDir(this.activity, van.getGameType()));
            this.activity.game = van;
            GameManager.getInstance().addDownloadListener(van);
            this.activity.saveGameState(van);
        }
    }

	public final void onDownloadFailed(String url) {
		DownLoadWebActivity.LOG.info("onThridDownload: " + url);
		// 47 is the code of '/', so fileName is everything after the last slash, or the whole URL
		// if it has none.
		String fileName = url.substring(url.lastIndexOf(47) + 1);
		String extension = null;
		if(fileName.contains(".")) {
			// The extension keeps its dot and is lowercased, so "roms/Game.NES" gives ".nes". A
			// name without a dot leaves the extension null.
			extension = fileName.substring(fileName.lastIndexOf(".")).toLowerCase(Locale.ENGLISH);
		}

		// The extension is only compared; no file type is handled here
		if(extension != null && !extension.equals(".zip") && !extension.equals(".nes") && !extension.equals(".fds") && !extension.equals(".sfc")
				&& !extension.equals(".smc") && !extension.equals(".snes") && !extension.equals(".gba") && !extension.equals(".gbc")) {
			extension.equals(".gb");
		}
	}

	public final void onDownloadFinished(boolean ready) {
		// The flag is written on the calling thread before the view change is queued for the UI
		// thread.
		this.activity.ready = ready;
		this.activity.runOnUiThread(new DownloadViewRunnable(this, ready));
	}
}
