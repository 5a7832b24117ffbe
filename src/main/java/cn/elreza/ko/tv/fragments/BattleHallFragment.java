/*
 * Base fragment for the battle hall screen, built through create() with a game id and file size in
 * its arguments and attachable only to BattleHallActivity. onAttach reads those arguments and
 * builds the refresh timer. onResume registers the download listener and the lobby observer, and
 * onPause removes them, stops the timer and drops queued handler work. Lobby entry calls
 * startLoading, which starts the timer, sets loading and runs the subclass hook. requestMyRanking
 * asks for the login user's battle detail, and its callback later calls updateMyInfo to fill in
 * name, avatar, rank and cup, while subclasses fill the empty hooks for loading, task updates and
 * download failures.
 */
package cn.elreza.ko.tv.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.emulator.library.NativeLibCallback;
import cn.elreza.emulator.library.NativeLibManager;
import cn.elreza.emulator.model.NativeLib;
import cn.elreza.ko.bnet.BattleManager;
import cn.elreza.ko.bnet.bean.RoundUserInfo;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.type.KOInteger;
import cn.elreza.ko.resource.HandlerTimer;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.tv.app.BaseFragment;
import cn.elreza.ko.tv.helper.ImageLoader;
import cn.elreza.ko.tv.misc.Refreshable;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.ko.widget.views.NumberView;
import cn.elreza.tv.gamebox.BattleHallActivity;

import com.calvilio.engine.sdk.bean.UserInfoEntry;
import com.calvilio.user.sdk.UserManager;

/**
 * 底部游戏列表页面（最根本的界面），具体支持实现由子类完成
 * 在对战大厅加载了这个界面，但是显示不同界面的类
 */
public abstract class BattleHallFragment extends BaseFragment implements NativeLibCallback, Refreshable {
    /**
     * 打印日志
     */
    protected static final Logger logger = Logger.getLogger(BattleHallFragment.class);
    //对战大厅的Activity
    protected BattleHallActivity hallActivity;
    //游戏ID
    protected int gameId;
    //游戏文件大小
    protected long fileSize;
    //TextView玩家昵称文本控件
    protected TextView nameText;
    //头像控件，圆角图片
    protected ImageView avatarView;
    //当前游戏的排名
    protected int rank;
    //游戏排名前三的控件
    protected ImageView cupView;
    //NumberView：玩家在线人数
    protected NumberView numberView;
    //游戏在线人数控件下边的小图标
    protected View numberIcon;
    //onProgress回调的进度值
    private float alpha;
    //下载任务监听
    private DownloadTaskCallback gameListener = new DownloadTaskCallback(this);
    /**
     * Registered with the hosting activity in onResume and removed in onPause, so lobby events
     * reach the fragment only while it is resumed.
     */
    private BattleHallAdCallback adListener = new BattleHallAdCallback(this);
    //延迟执行任务
    private HandlerTimer refreshTimer = null;
    //究竟是否处于加载状态
    protected boolean loading = false;
    //是否可以刷新
    protected boolean refreshEnabled = true;
    //延迟执行任务
    protected Handler handler = new Handler();
    //是否被暂停
    protected boolean paused = false;
    //取得游戏详情
    private MyBattleDetailCallback detailCallback = new MyBattleDetailCallback(this);

    /**
     * 创建根据 fragmentClazz 具体创建那个类
     * @param gameId            游戏id
     * @param gameFileSize      游戏空间大小
     */
    public static BattleHallFragment create(int gameId, long gameFileSize, Class<? extends BattleHallFragment> fragmentClazz) {
        // Returns null when reflection cannot instantiate the class, for example when it has no
        // accessible no-argument constructor, so callers must check the result.
        BattleHallFragment fragment = null;
        try {
            //隶属于BattleHallFragment类的实例
            fragment = fragmentClazz.newInstance();
            //传过来的值，并且在页面加载的时候生效
            Bundle args = new Bundle();
            // onAttach throws when game_id is missing, so these keys must match the ones read
            // there.
            args.putInt("game_id", gameId);
            args.putLong("game_filesize", gameFileSize);
            fragment.setArguments(args);
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
            //说明在类的反射过程中失败了...
            fragment = null;
        }
        return fragment;
    }

    /**
     * Platform 6 counts only download types 4 and 5 as busy, while every other platform also
     * counts type 2: platform 6 with type 2 gives false, and platform 1 with type 2 gives true.
     */
    protected static boolean isGameBusy(GameItem gameItem) {
        //获取游戏的状态
        int status = gameItem.getDownloadType();
        //游戏平台
        int type = gameItem.getPlatform();

        boolean busy;
        //不同的平台判断是否忙碌的状态不一样
        if (type == 6) {
            busy = status == 4 || status == 5;
        } else {
            busy = status == 4 || status == 5 || status == 2;
        }
        return busy;
    }

    //进度的获取
    @Override
    public void onProgress(float progress) {
        this.alpha = progress;
    }

    //游戏状态的完成
    protected void onGameStatusUpdated(int taskId, GameItem game) {
    }

    //加载发生的错误
    @Override
    public void onError(int code, String msg) {
        if (getActivity() == null) {
        }
    }

    //游戏大小的控制
    @Override
    public void onSizeKnown(long size) {
    }

    //找到控件进行控件控制
    protected void bindViews(View rootView) {
        //头部右边的姓名文本控件
        nameText = (TextView) rootView.findViewById(R.id.battle_hall_personal_info_name);
        //圆形头像控件
        avatarView = (ImageView) rootView.findViewById(R.id.battle_hall_personal_info_avatar);
        // setRankNumber and updateMyRanking use numberView and cupView without checking for null,
        // so bindViews must run on the inflated layout before them.
        cupView = (ImageView) rootView.findViewById(R.id.battle_hall_personal_info_cup_iv);
        numberView = (NumberView) rootView.findViewById(R.id.battle_hall_title_bar_number_person_tv);
        numberIcon = rootView.findViewById(R.id.battle_hall_title_bar_number_person_iv);
    }

    //更新玩家Ui
    protected void updateMyInfo(RoundUserInfo myInfo) {
        //拿到玩家信息的变量
        UserInfoEntry userInfo = UserManager.getInstance().getLoginUserInfo();
        //对象为空就提示进入大厅失败，否则修改显示
        if (userInfo == null) {
            //显示提示的信息
            ToastUtils.showToast(getActivity(), R.string.ko_enter_game_lobby_failed);
            // Without a logged-in user the fragment reports the failure to the hosting activity
            // and queues message 260 on its handler after 2000 ms; a detached fragment skips this
            // step.
            Activity activity = getActivity();
            if (activity != null) {
                BattleHallActivity fragmentActivity = (BattleHallActivity) activity;
                fragmentActivity.handleEnterLobbyFailed();
                fragmentActivity.handler.sendEmptyMessageDelayed(260, 2000);
            }
        } else {
            //更新用户的名称
            if (nameText != null) {
                nameText.setText(userInfo.nickName);
            }
            //头像
            if (avatarView != null) {
                ImageLoader.getInstance().display(avatarView, userInfo.headUrl, 0);
            }
        }
        // Name and avatar are refreshed above even when myInfo is null, but rank and cup change
        // only when a detail result exists.
        if (myInfo != null) {
            //更新用户的排名
            updateMyRanking(myInfo);
            //根据排名和焦点决定是否显示奖杯
            if (cupView != null) {
                // The cup shows only for ranks 1 to 3, and it stays hidden whenever the personal
                // info layout holds focus; with no focused view the rank rule alone applies. For
                // example, rank 2 with focus elsewhere is visible, rank 2 with the info layout
                // focused is invisible, and rank 5 is always invisible.
                View rootView = getView().findFocus();
                if (rootView != null) {
                    if (rootView.getId() != R.id.battle_hall_personal_info_layout) {
                        if (rank <= 0 || rank >= 4) {
                            cupView.setVisibility(View.INVISIBLE);
                        } else {
                            cupView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (rank <= 0 || rank >= 4) {
                            cupView.setVisibility(View.INVISIBLE);
                        } else {
                            cupView.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    if (rank <= 0 || rank >= 4) {
                        cupView.setVisibility(View.INVISIBLE);
                    } else {
                        cupView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    protected void onTaskUpdated(GameItem task) {

    }

    @Override
    public void onSuccess(NativeLib[] data) {
        if (getActivity() == null) {
        }
    }

    /**
     * 设置页面上在线的玩家数量
     */
    public void setRankNumber(int num) {
        // Requires bindViews to have set numberView.
        numberView.setNumber(num);
    }

    //更新玩家的排名
    protected void updateMyRanking(RoundUserInfo myInfo) {
        logger.dd("updateMyRanking: todayRank=%d, lastRank=%d", KOInteger.valueOf(myInfo.rank), KOInteger.valueOf(myInfo.lastRank));
        // rank is stored before the image switch so that updateMyInfo can use it for cup
        // visibility right after this returns.
        rank = KOInteger.valueOf(myInfo.rank);
        String path;
        //不同的排名情况，显示不同的杯子图片
        switch (rank) {
            // Rank 1 uses a packaged drawable, while ranks 2 and 3 load image files through
            // ResourceLoader with a fade-in; any other rank leaves the previous cup image in
            // place.
            case 1:
                cupView.setImageResource(R.drawable.ko_vs_ico_no_1);
                break;
            case 2:
                path = ResourceLoader.getDrawableUriString("vs_ico_no_2.png");
                //淡入显示图片
                ImageUtils.getInstance().showImageFadeIn(path, cupView, 0);
                break;
            case 3:
                path = ResourceLoader.getDrawableUriString("vs_ico_no_3.png");
                ImageUtils.getInstance().showImageFadeIn(path, cupView, 0);
                break;
            default:
                break;
        }
    }

    /**
     * refreshTimer is created in onAttach and cleared in onDestroy, so this must run only between
     * the two.
     */
    protected void startLoading() {
        //启动刷新定时器
        refreshTimer.start();
        //进入到加载状态
        loading = true;
        //在不同的页面实现不同的操作状态
        onStartLoading();
        //可以实现游戏的监听操作
        GameManager.getInstance().addDownloadListener(gameListener);
    }

    //停止加载
    protected void stopLoading() {
        // Only clears the flag; the timer and the download listener from startLoading are stopped
        // and removed in onPause.
        loading = false;
    }

    protected void onDownloadFailed() {

    }

    //在不同的fragment里面实现不同的刷新状态点
    protected void onStartLoading() {

    }

    /**
     *  请求当前登录用户的对战详情
     */
    protected final void requestMyRanking() {
        // The answer arrives through detailCallback, which calls updateMyInfo only while the
        // fragment is still visible.
        BattleManager.requestBattleDetail(getActivity(), detailCallback, UserManager.getInstance().getLoginUserId());
    }

    /**
     * 读取参数并创建刷新定时器，只能附加到BattleHallActivity
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejecting other hosts keeps the casts to BattleHallActivity in this class valid.
        if (!(activity instanceof BattleHallActivity)) {
            throw new RuntimeException("Can not attach fragment inside activity that is not a instance of BattleHallActivity. ");
        }
        hallActivity = (BattleHallActivity) activity;
        Bundle args = getArguments();
        // A missing bundle or a missing game_id key aborts attach; game_filesize falls back to 0
        // when absent, as Bundle.getLong does.
        if (args == null) {
            throw new RuntimeException();
        } else if (!args.containsKey("game_id")) {
            throw new RuntimeException();
        } else {
            //取得这个游戏的ID对象
            gameId = args.getInt("game_id");
            //游戏文件大小
            fileSize = args.getLong("game_filesize");
            //执行队列的创建
            DelayedEnableRunnable rp = new DelayedEnableRunnable(this);
            //创建刷新定时器
            refreshTimer = new HandlerTimer(910, rp);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Releases references so that callbacks and the activity are not held after destruction;
     * onPause runs before this in the lifecycle, so the listeners nulled here are already
     * unregistered.
     */
    @Override
    public void onDestroy() {
        //移除NativeLib回调
        NativeLibManager.getInstance().removeCallback(this);
        //定时器任务结束
        refreshTimer.clearTask();
        refreshTimer = null;
        gameListener = null;
        adListener = null;
        handler = null;
        contentView = null;
        logger.e("RPGHallMainFragment: onDestroy()");
        hallActivity = null;
        super.onDestroy();
    }

    //页面不可见的时候移除监听
    @Override
    public void onPause() {
        //移除监听listener
        GameManager.getInstance().removeDownloadListener(gameListener);
        //不知道是不是一个BattleHallActivity
        Activity activity = getActivity();
        if (null != activity && activity instanceof BattleHallActivity) {
            BattleHallActivity rpgActivity = (BattleHallActivity) activity;
            //移除大厅监听
            rpgActivity.removeObserver(adListener);
        }
        //停止自动刷新
        refreshTimer.stop();
        //清除没有执行的任务队列
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    //Fragment重新回到交互模式
    @Override
    public void onResume() {
        super.onResume();
        // Registers again on each resume, pairing with the removals in onPause.
        GameManager.getInstance().addDownloadListener(gameListener);
        Activity activity = getActivity();
        if (null != activity && activity instanceof BattleHallActivity) {
            BattleHallActivity rpgActivity = (BattleHallActivity) activity;
            //注册大厅监听
            rpgActivity.addObserver(adListener);
        }
    }
}
