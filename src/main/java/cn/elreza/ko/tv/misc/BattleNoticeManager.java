/*
 * Fetches official notices and battle reports and feeds a rotating broadcast bar with them. start
 * requests both lists and, unless paused, schedules a refresh every 180 s. NoticeCallback and
 * BattleInfoCallback write their results and the has-flags straight into this object's package
 * fields. The first arrival starts broadcastTimer, which runs BroadcastTask every 10 s over the
 * same arrays and flags. stop ends the refresh timer and detaches the task and the listener.
 */
package cn.elreza.ko.tv.misc;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Handler;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.KORequestWorker;
import cn.elreza.ko.resource.HandlerTimer;
import cn.elreza.ko.tv.model.Comment;
import cn.elreza.ko.tv.model.MatchResult;
import cn.elreza.ko.tv.api.ApiRequest;

public class BattleNoticeManager {
    final static Logger log = Logger.getLogger(BattleNoticeManager.class);
    /**
     * 官方通知
     */
    Comment[] notices;
    /**
     * 战报
     */
    MatchResult[] battles;
    /**
     * 官方通告刷新时间
     */
    private final int noticeIntervalMs = 180000;
    /**
     * 广播条播放间隔
     */
    private final int broadcastIntervalMs = 10000;
    /**
     * Set to true by the callbacks on first arrival and never cleared here; the flags decide
     * whether the broadcast timer starts and which list BroadcastTask shows.
     */
    boolean hasBattleInfo = false;
    boolean hasNotice = false;
    private boolean paused = false;
    private Activity activity;
    private HandlerTimer refreshTimer;
    BroadcastTask broadcastTask;
    HandlerTimer broadcastTimer;
    public Handler handler;
    private FragmentManager fragmentManager;
    private int containerId;
    BattleNoticeListener listener;

    public BattleNoticeManager(Activity activity, FragmentManager fragmentManager, int containerId) {
        this.activity = activity;
        this.handler = new Handler();
        this.containerId = containerId;
        this.fragmentManager = fragmentManager;
        // The task is built before the timer because the timer runs it; its constructor also
        // places the broadcast fragment into containerId right away.
        this.broadcastTask = new BroadcastTask(this, this.activity, this.fragmentManager, this.containerId);
        this.broadcastTimer = new HandlerTimer(broadcastIntervalMs, this.broadcastTask);
    }

    /**
     * Calling pause before start stops the refresh timer from being created and skips the battle
     * request. Calling pause afterwards leaves a running refresh timer going and only drops later
     * battle requests.
     */
    public final void start() {
        requestData();
        if (!paused) {
            refreshTimer = new HandlerTimer(noticeIntervalMs, new NoticeRefreshTask(this));
            refreshTimer.start();
        }
    }

    public final void setListener(BattleNoticeListener listener_) {
        listener = listener_;
    }

    public final void pause() {
        paused = true;
    }

    public final void pauseBroadcast() {
        broadcastTask.pauseBroadcast();
    }

    public final void resumeBroadcast() {
        broadcastTask.resumeBroadcast();
    }

    public final void stop() {

        if (refreshTimer != null) {
            refreshTimer.stop();
        }
        // release also clears the listener and detaches the task from broadcastTimer.
        broadcastTask.release();
    }

    public final void requestData() {

        KORequestWorker rw;
        ApiRequest officialInfoReq = new ApiRequest("battle_getnotice.fcg");
        // Both requests ask for game id "100011", and the replies can reach their callbacks in
        // either order.
        officialInfoReq.put("gameid", "100011");
        rw = new KORequestWorker();
        rw.doRequest(activity, officialInfoReq, Comment[].class, new NoticeCallback(this));

        if (!paused) {
            ApiRequest battleInfoReq = new ApiRequest("battle_getcomment.fcg");
            battleInfoReq.put("gameid", "100011");
            rw = new KORequestWorker();
            rw.doRequest(activity, battleInfoReq, MatchResult[].class, new BattleInfoCallback(this));
        }
    }

    public final void clearListener() {
        listener = null;
    }
}
