/*
 * Handles download requests arriving through DownloadCallback by filling the activity's shared
 * GameItem with the supplied values and a ROM directory. startDownload ends in applyGameInfo,
 * either directly or after GameInfoRequestCallback merges server details fetched from
 * game_single_game.fcg. startDownloadWithExtra always fetches, and UpdateGameInfoCallback only
 * refreshes the item and the button. onFinish records whether the page had results.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.game.GameInfo;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.net.KORequestWorker;
import cn.elreza.ko.tv.misc.DownloadCallback;
import cn.elreza.ko.tv.misc.ServerUrls;
import cn.elreza.ko.tv.storage.EmulatorPathManager;
import cn.elreza.ko.tv.api.ApiRequest;
import cn.elreza.ko.util.I18NUtils;
import cn.elreza.ko.util.ToastUtils;

import java.util.Locale;

final class DownloadWebCallback implements DownloadCallback {
    final DownLoadWebActivity activity;

    DownloadWebCallback(DownLoadWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void startDownload(int gid, String pUrl, String pName, String pSize, int platform, String ename, String iconUrl) {
        DownLoadWebActivity.logger.d("onVsDownload:" + pUrl);
        // Platform codes above 7 are rejected with a toast before the shared item is touched.
        if (platform > 7) {
            ToastUtils.showToast(this.activity, this.activity.getString(R.string.ko_unsurport_file), 1);
            return;
        }
        String romPath = EmulatorPathManager.getInstance(this.activity).getRomPath(this.activity, platform);
        // The previous id is captured before it is overwritten. A repeat request for the same
        // game, for example gid 42 when the item already holds 42, skips the network fetch and
        // goes straight to applyGameInfo.
        int lastId = this.activity.game.getGameId();
        this.activity.game.setGameId(gid);
        this.activity.game.setPackageName(pName);
        // If pSize is not a plain integer, Long.parseLong throws NumberFormatException and the
        // item is left partly updated.
        this.activity.game.setSize(Long.parseLong(pSize));
        this.activity.game.setDownloadUrl(pUrl);
        this.activity.game.setName(ename);
        this.activity.game.setEnglishName(ename);
        this.activity.game.setIconUrl(iconUrl);
        this.activity.game.setPlatform(platform);
        this.activity.game.setSaveDir(romPath);
        if (lastId != gid) {
            this.activity.showLoadingWithBlur();
            // GameInfoRequestCallback hides the overlay shown above in its success, failure and
            // error paths.
            ApiRequest request = new ApiRequest(ServerUrls.getServerConfig().config, "tv", "game_single_game.fcg");
            request.put("id", String.valueOf(gid));
            request.put("stype", String.valueOf(I18NUtils.getKoSystemType(this.activity)));
            new KORequestWorker<GameInfo>().doPostRequest(this.activity, request, GameInfo.class, new GameInfoRequestCallback(this));
            return;
        }
        applyGameInfo(this.activity.game);
        DownLoadWebActivity.logger.d("开始下载：" + this.activity.game.getName() + " " + this.activity.game.getDownloadUrl());
    }

    @Override
    public final void startDownloadWithExtra(int gid, String pUrl, String pName, String pSize, int platform, String ename, String cname, String iconUrl) {
        // There is no platform check here and no id comparison; the English name takes cname
        // rather than ename.
        DownLoadWebActivity.logger.d("onVsUpdata" + gid);
        String romPath = EmulatorPathManager.getInstance(this.activity).getRomPath(this.activity, platform);
        this.activity.game.setGameId(gid);
        this.activity.game.setPackageName(pName);
        this.activity.game.setSize(Long.parseLong(pSize));
        this.activity.game.setDownloadUrl(pUrl);
        this.activity.game.setName(ename);
        this.activity.game.setEnglishName(cname);
        this.activity.game.setSaveDir(romPath);
        this.activity.game.setIconUrl(iconUrl);
        this.activity.game.setPlatform(platform);
        ApiRequest request = new ApiRequest(ServerUrls.getServerConfig().config, "tv", "game_single_game.fcg");
        request.put("id", String.valueOf(gid));
        request.put("stype", String.valueOf(I18NUtils.getKoSystemType(this.activity)));
        new KORequestWorker<GameInfo>().doPostRequest(this.activity, request, GameInfo.class, new UpdateGameInfoCallback(this));
    }

    /**
     * The item is committed only when checkStorageSpace accepts its size plus its source size. The
     * save dir is then recomputed from the item's own platform, because a fetched item carries the
     * server's platform, and the background is refreshed. If the check fails, the item is left as
     * it is.
     */
    final void applyGameInfo(GameItem game) {
        if (this.activity.checkStorageSpace(this.activity, game.getSize() + game.getSourceSize())) {
            game.setSaveDir(EmulatorPathManager.getInstance(this.activity).getRomPath(this.activity, game.getPlatform()));
            this.activity.game = game;
            this.activity.applyBackground();
        }
    }

    @Override
    public final void openUrl(String pUrl) {
        DownLoadWebActivity.logger.d("onThridDownload: " + pUrl);
        String filename = pUrl.substring(pUrl.lastIndexOf(47) + 1);
        String extension = null;
        if (filename.contains(".")) {
            extension = filename.substring(filename.lastIndexOf(".")).toLowerCase(Locale.ENGLISH);
        }
        if (extension != null && !extension.equals(".zip") && !extension.equals(".nes") && !extension.equals(".fds") && !extension.equals(".sfc") && !extension.equals(".smc") && !extension.equals(".snes") && !extension.equals(".gba") && !extension.equals(".gbc")) {
            extension.equals(".gb");
        }
    }

    @Override
    public final void onFinish(boolean result) {
        // hasResult is written on the calling thread before the button update is posted to the UI
        // thread.
        this.activity.hasResult = result;
        this.activity.runOnUiThread(new DownloadStateRunnable(this, result));
    }
}
