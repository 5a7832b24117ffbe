/*
 * Process-wide singleton that fetches two rankings per game id: the day ranking and the signed-in
 * user's ranking. Each has its own listener list, per-game cache, and last-success uptime and game
 * id. A request registers its listener and answers from cache when that game was the last one
 * answered under 10 seconds ago. Otherwise, and only if the user SDK reports a login, it sends a
 * request carrying game id, user id and token. DayRankCallback or MyRankCallback then fills the
 * cache and notifies every listener in its list, which keeps listeners until they are removed.
 */
package cn.elreza.ko.bnet;

import android.content.Context;
import android.os.SystemClock;
import android.util.SparseArray;

import cn.elreza.ko.bnet.listener.RankListener;
import cn.elreza.ko.bnet.request.OpenApiRequest;
import cn.elreza.ko.bnet.bean.RankEntry;
import cn.elreza.ko.bnet.listener.IUserRecordListener;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.KORequestWorker;

import com.calvilio.user.sdk.UserManager;

import java.util.ArrayList;

/**
 * 排行榜数据的获取，包括日榜和“我”的排行榜
 */
public class RankManager {
  static final Logger LOG = Logger.getLogger(RankManager.class);

  private static RankManager instance;
  private static final Object LOCK = new Object();

  private RankManager() {
  }

  public static RankManager getInstance() {
    // The same LOCK guards creation and the listener lists, so concurrent first calls share one
    // instance.
    synchronized (LOCK) {
      if (instance == null) {
        instance = new RankManager();
      }
      return instance;
    }
  }

  /**
   * Uptime of the last successful response, shared by all game ids. Both start at 0; the cached
   * path is taken only for the game last answered and only when an entry is cached for it.
   */
  long lastDayRankTime;
  long lastMyRankTime;
  int lastDayRankGameId;
  int lastMyRankGameId;

  ArrayList<RankListener> dayListeners = new ArrayList<RankListener>();
  ArrayList<RankListener> myListeners = new ArrayList<RankListener>();
  private ArrayList<IUserRecordListener> userRecordListeners = new ArrayList<IUserRecordListener>();
  private String dayRankUrl;
  private String myRankUrl;

  {
    dayRankUrl = "http://rank.example/wc3/getdayrank.do?";
    myRankUrl = "http://rank.example/wc3/getmyrank.do";
  }

  /**
   * 我的排行榜集合，KEY：gameid，VALUE：RankEntry数组
   */
  SparseArray<RankEntry[]> myRanks = new SparseArray<RankEntry[]>();
  /**
   * 日榜集合，KEY：gameid，VALUE：RankEntry数组
   */
  SparseArray<RankEntry[]> dayRanks = new SparseArray<RankEntry[]>();

  /**
   * The listener is added before the cache check, so it also receives later network results. One
   * timestamp serves all games, so the cache is used only for the game last answered and only
   * when an entry is cached for it.
   */
  public final void requestDayRank(Context context, int gameId, RankListener listener) {
    synchronized (LOCK) {
      if (dayListeners != null) {
        dayListeners.add(listener);
      }
    }
    RankEntry[] cachedDay = dayRanks.get(gameId);
    // Example: a day-rank success for game 5 at uptime 20000 sets lastDayRankTime to 20000. A call
    // for game 5 at 27000 gives 7000 < 10000 and is answered from cache with both flags true,
    // while a call for game 6, or at 31000, goes to the network.
    if (SystemClock.uptimeMillis() - lastDayRankTime < 10000 && gameId == lastDayRankGameId
        && cachedDay != null) {
      RankEntry[] entries = cachedDay;
      if (listener != null) {
        listener.onRankUpdated(entries, true, true);
      }
      return;
    }
    UserManager sdk = UserManager.getInstance();
    // Without a login no request is sent, so the listener just added hears only the results of
    // later requests.
    if (sdk.isLogin()) {
      LOG.v("getDayRankBrief ->");
      OpenApiRequest request = new OpenApiRequest("getdayrank.do");
      request.isParamRequireEncrypt = false;
      request.put("gameid", String.valueOf(gameId));
      request.put("userid", String.valueOf(sdk.getLoginUserId()));
      request.put("token", sdk.getLoginUserToken());
      KORequestWorker<RankEntry[]> requestWorker = new KORequestWorker<RankEntry[]>();
      requestWorker.buildRequestParams2Json = false;
      requestWorker.isResponseEncrypted = false;
      // The callback carries gameId so the response is cached under the game that was asked for.
      requestWorker.doRequest(context, request, RankEntry[].class, 1, new DayRankCallback(this, gameId));
    }
  }

  /**
   * Without this, a listener keeps receiving every later day-rank result for any game.
   */
  public final void removeDayListener(RankListener listener){
    synchronized (LOCK) {
      dayListeners.remove(listener);
    }
  }

  /**
   * Mirrors requestDayRank with myListeners, myRanks and the lastMy fields, so the two rankings
   * never share a cache or timer.
   */
  public final void requestMyRank(Context context, int gameId, RankListener listener) {
    synchronized (LOCK) {
      if (myListeners != null) {
        myListeners.add(listener);
      }
    }
    RankEntry[] cachedMy = myRanks.get(gameId);
    if (SystemClock.uptimeMillis() - lastMyRankTime < 10000 && gameId == lastMyRankGameId
        && cachedMy != null) {
      RankEntry[] entries = cachedMy;
      if (listener != null) {
        listener.onRankUpdated(entries, true, true);
      }
      return;
    }
    UserManager sdk = UserManager.getInstance();
    if (sdk.isLogin()) {
      LOG.v("getMyRankBrief ->");
      OpenApiRequest request = new OpenApiRequest("getmyrank.do");
      request.isParamRequireEncrypt = false;
      request.put("gameid", String.valueOf(gameId));
      request.put("userid", String.valueOf(sdk.getLoginUserId()));
      request.put("token", sdk.getLoginUserToken());
      KORequestWorker<RankEntry[]> requestWorker = new KORequestWorker<RankEntry[]>();
      requestWorker.buildRequestParams2Json = false;
      requestWorker.isResponseEncrypted = false;
      requestWorker.doRequest(context, request, RankEntry[].class, 1, new MyRankCallback(this, gameId));
    }
  }

  public final void removeMyListener(RankListener listener){
    synchronized (LOCK) {
      myListeners.remove(listener);
    }
  }
}
