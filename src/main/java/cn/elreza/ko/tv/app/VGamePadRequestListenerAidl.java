/*
 * Binder stub serving the gamepad SDK: it lists the user's games, brings the game box to the
 * front, and queues a launch by id on the application's MainHandler. It reaches the application
 * through the AppHolder and needs the handler created in initComponents.
 */
package cn.elreza.ko.tv.app;

import cn.elreza.gamepad.server.MGameSummary;
import cn.elreza.gamepad.virtual.IOnVGPRequestDataListenerAidl;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.util.PackageUtils;

import java.util.ArrayList;
import java.util.List;

class VGamePadRequestListenerAidl extends IOnVGPRequestDataListenerAidl.Stub {

    final KoCoreApplicationImpl app;

    private AppHolder mOnVGPRequestDataListener;

    VGamePadRequestListenerAidl(KoCoreApplicationImpl app, AppHolder mOnVGPRequestDataListener) {
        this.app = app;
        this.mOnVGPRequestDataListener = mOnVGPRequestDataListener;
    }

    @Override
    public List<MGameSummary> onRequestMyGameList() {
        // Games of download types 5, 4 and 2 are fetched; platform 7 games are then dropped if
        // their versionCode is 1 or their type is neither 4 nor 5. Example: platform 7,
        // versionCode 2, type 2 is dropped, the same game with type 4 is kept; other platforms are
        // always kept.
        Integer[] states = {5, 4, 2};
        List<cn.elreza.ko.gm.game.GameItem> gameItemList = cn.elreza.ko.gm.GameManager.getInstance().getGamesByType(states);
        List<MGameSummary> summaryList1 = new ArrayList<MGameSummary>(gameItemList.size());
        for (GameItem game : gameItemList) {
            KoCoreApplicationImpl.LOG.emuu("game status:" + game.getDownloadType() + "game type:" + game.getPlatform() + "game apktype:" + game.getVersionCode());
            if (game.getPlatform() == 7 && (game.getVersionCode() == 1 || (4 != game.getDownloadType() && 5 != game.getDownloadType()))) {
                continue;
            }
            MGameSummary gameSummary = new MGameSummary();
            gameSummary.gameId = game.getGameId();
            gameSummary.gameName = game.getLocalizedName(mOnVGPRequestDataListener.app.application);
            gameSummary.enName = game.getEnglishName();
            gameSummary.icoUrl = game.getIconUrl();
            gameSummary.language = game.getLanguage();
            gameSummary.rate = game.getRate();
            summaryList1.add(gameSummary);
        }
        // Each summary is rebuilt through the six-argument constructor, carrying id, both names,
        // icon, rate and language into the returned list.
        List<MGameSummary> summaryList2 = new ArrayList<MGameSummary>(summaryList1.size());
        for (int i = 0; i < summaryList1.size(); i++) {
            MGameSummary summary = summaryList1.get(i);
            summaryList2.add(new MGameSummary(summary.gameId, summary.gameName, summary.enName, summary.icoUrl, summary.rate, summary.language));
        }
        return summaryList2;
    }

    @Override
    public void startKoTvGamebox() {
        // The app is started only when its package is not already the top task.
        if (!mOnVGPRequestDataListener.app.isInForeground()) {
            PackageUtils.startApp(mOnVGPRequestDataListener.app.getAppContext(), mOnVGPRequestDataListener.app.application.getPackageName());
        }
    }

    @Override
    public void startMyGameById(int gameId) {
        // An earlier queued launch (what 1) is removed first, so only the latest id, carried in
        // arg1, is handled.
        mOnVGPRequestDataListener.app.handler.removeMessages(1);
        mOnVGPRequestDataListener.app.handler.sendMessage(mOnVGPRequestDataListener.app.handler.obtainMessage(1, gameId, 0));
    }
}
