/*
 * Carries one game's id through the fragment arguments and saved state, sends the game-status and
 * online-list requests for it, and holds the two HandlerTimers that drive its refresh. create puts
 * the id into the arguments, onAttach reads it back, and onCreate lets a saved id win. onCreate
 * also runs the reload step once and builds a 30 s status timer and a 5 s online timer. onPause,
 * onResume and onDestroy stop, restart and clear these timers. Both requests send the logged-in
 * user's id and token with the game id, and subclasses supply refreshUi and loadContent.
 */
package cn.elreza.ko.tv.fragments;

import android.app.Activity;
import android.os.Bundle;

import cn.elreza.ko.bnet.bean.RoomUserList;
import cn.elreza.ko.bnet.bean.RoundResult;
import cn.elreza.ko.bnet.bean.RoundUserInfo;
import cn.elreza.ko.bnet.request.JsonRequestWorker;
import cn.elreza.ko.bnet.request.OpenApiRequest;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.resource.HandlerTimer;
import cn.elreza.ko.tv.app.BaseFragment;

import com.calvilio.user.sdk.UserManager;

/**
 * 游戏细节界面的基类
 * 显示出不同的区域的玩家动态信息
 * 具体的信息要在子类中实现
 */
public abstract class BaseListFragment extends BaseFragment {
    private static final Logger logger = Logger.getLogger(BaseListFragment.class);
    //游戏ID
    protected int gameId;
    //人员的显示
    protected RoundUserInfo[] statusList = new RoundUserInfo[0];
    protected RoundResult[] playerList = new RoundResult[0];
    //刷新定时器
    protected HandlerTimer statusTimer;
    protected HandlerTimer onlineTimer;
    protected int pendingCount;
    //刷新
    protected boolean refreshing = false;
    protected boolean firstLoad = true;
    protected int pollCount = 0;
    /**
     * Set by create to the hall fragment passed in; it stays null for an instance built any other
     * way.
     */
    protected BattleHallFragment hallFragment;

    /**
     * Kept so onPause can cancel an online-list request that is still running; each
     * requestOnlinePlayers call replaces it.
     */
    private JsonRequestWorker<RoomUserList> onlineRequest;

    public BaseListFragment() {
    }

    /**
     * 具体的创建某一个GameDetailFragment
     */
    public static <T extends BaseListFragment> T create(int gameId, Class<T> clazz, BattleHallFragment fragment) {
        // A null class throws at once. A class that cannot be built through its no-argument
        // constructor makes create return null, so callers must check the result.
        if (clazz == null) throw new IllegalArgumentException();

        final Bundle args = new Bundle();
        args.putInt("game_id", gameId);

        T gd = null;
        try {
            gd = clazz.newInstance();
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
            return null;
        }
        if (gd != null) {
            gd.hallFragment = fragment;
            gd.setArguments(args);
        }
        return gd;
    }

    /**
     * 刷新UI展示的界面的时候回调
     */
    protected abstract void refreshUi();

    /**
     * 加载Detail的内容
     */
    protected abstract void loadContent();

    /**
     * 请求游戏状态（getgamestatus.do）
     * 参数：userid, 用户 ID；token, 用户登录标识；gameid, 游戏ID
     */
    protected final void requestGameStatus() {
        // The getgamestatus.do answer is parsed as an array of RoundResult and handed to
        // GameStatusCallback, which holds this fragment.
        OpenApiRequest or = new OpenApiRequest("getgamestatus.do");
        or.put("userid", UserManager.getInstance().getLoginUserId());
        or.put("token", UserManager.getInstance().getLoginUserToken());
        or.put("gameid", gameId);

        JsonRequestWorker<RoundResult[]> worker = new JsonRequestWorker<>();
        worker.doGetRequest(getActivity(), or, RoundResult[].class, new GameStatusCallback(this));
    }

    /**
     * 向网络请求在线的人员列表
     */
    protected final void requestOnlinePlayers() {
        //打印取得的游戏在线的相关信息
        logger.dd("requestOnlinePlayers for game: %s", gameId);
        OpenApiRequest or = new OpenApiRequest("getonlinelist.do");
        or.put("userid", UserManager.getInstance().getLoginUserId());
        or.put("token", UserManager.getInstance().getLoginUserToken());
        or.put("gameid", gameId);

        onlineRequest = new JsonRequestWorker<>();
        onlineRequest.doGetRequest(getActivity(), or, RoomUserList.class, new WeakResponseCallback(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The arguments come from create; without a game_id entry, gameId keeps its default of 0.
        Bundle bundle = getArguments();
        if (null != bundle && bundle.containsKey("game_id")) {
            //从参数中读取游戏ID
            gameId = bundle.getInt("game_id");
        }
    }

    /**
     * 启动定时器：30s的状态定时器和5000ms的在线人员定时器
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        //初始化定时器
        super.onCreate(savedInstanceState);
        //从保存的状态恢复游戏ID
        if (null != savedInstanceState && savedInstanceState.containsKey("game_id")) {
            // The framework calls onAttach before onCreate, so a saved id overrides the one read
            // from the arguments.
            gameId = savedInstanceState.getInt("game_id");
        }
        //不同的刷新界面创建
        Runnable reloadRunnable = new ReloadRunnable(this, (byte) 0);
        // The reload step runs once here, before either timer exists.
        Runnable r = new RefreshRunnable(this, (byte) 0);
        //游戏刷新
        reloadRunnable.run();
        statusTimer = new HandlerTimer(30 * 1000, reloadRunnable);
        //在线玩家人员的刷新
        onlineTimer = new HandlerTimer(5 * 1000, r);
    }

    /**
     * 清除定时器
     */
    @Override
    public void onDestroy() {
        // Each timer drops its pending task before its reference is nulled; onCreate is the only
        // place that builds them.
        statusTimer.clearTask();
        onlineTimer.clearTask();
        statusTimer = null;
        onlineTimer = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both timers stop while the fragment is paused, and any online-list request still running
        // is cancelled with the activity as context.
        statusTimer.stop();
        onlineTimer.stop();
        if (onlineRequest != null) {
            onlineRequest.cancelRequest(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the status timer is restarted here.
        statusTimer.start();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //保存具体的游戏ID
        if (null != outState) {
            // Stored so that onCreate can restore the id when the fragment is recreated.
            outState.putInt("game_id", gameId);
        }
    }
}
