/*
 * Delivers the result of one day-rank request to every listener in the RankManager's dayListeners.
 * Cancellation reports (null, false, true), and a request error or failed response reports (null,
 * false, false). On success the entries are stored in dayRanks under the requested game id. The
 * uptime and game id that requestDayRank checks are recorded before listeners get (data, true,
 * false).
 */
package cn.elreza.ko.bnet;

import android.os.SystemClock;

import cn.elreza.ko.bnet.listener.RankListener;
import cn.elreza.ko.bnet.bean.RankEntry;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

final class DayRankCallback extends SimpleRequestCallback<RankEntry[]> {
	final RankManager owner;
	private final int gameId;
	
	DayRankCallback(RankManager owner, int gameId) {
		this.owner = owner;
		this.gameId = gameId;
	}
	@Override
	public void onRequestCancelled() {
		super.onRequestCancelled();
    RankManager.LOG.v("onRequestCancelled()");
    for (RankListener _listener : owner.dayListeners) {
      _listener.onRankUpdated(null, false, true);
    }
	}
	@Override
	public void onRequestError(int errCode, String pErrMsg) {
		super.onRequestError(errCode, pErrMsg);
    RankManager.LOG.v("requestTop20 error! {errorcode,errormsg} = {" + errCode + "," + pErrMsg + "}");
    for (RankListener _listener : owner.dayListeners) {
      _listener.onRankUpdated(null, false, false);
    }
	}
	@Override
	public void onResponseFailure(Response<RankEntry[]> result) {
		super.onResponseFailure(result);
    RankManager.LOG.v("onResponseFailure() result = " + result.rawJson);
    for (RankListener _listener : owner.dayListeners) {
      _listener.onRankUpdated(null, false, false);
    }
	}
	@Override
	public void onResponseSucceed(Response<RankEntry[]> result) {
    RankManager.LOG.v("requestTop20 success! json = " + result.dataJson);
    if (result != null) {
      RankEntry[] datas = result.data;
      owner.dayRanks.put(gameId, datas);
      // Using uptimeMillis, the clock requestDayRank compares against, makes these entries
      // reusable for that game for 10 seconds.
      owner.lastDayRankTime = SystemClock.uptimeMillis();
      owner.lastDayRankGameId = gameId;
      for (RankListener _listener : owner.dayListeners) {
        _listener.onRankUpdated(datas, true, false);
      }
    }
	}
}
