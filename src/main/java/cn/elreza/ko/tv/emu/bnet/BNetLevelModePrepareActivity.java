/*
 * Runs the waiting room for a level-mode network battle. onCreate resolves the game from the
 * intent and leaves any room it is still in. While in the lobby, it registers a BNetRoomCallback
 * with BattleManager and requests a room, with message 2000 queued five seconds later.
 * BNetRoomCallback and BNetPrepareActivityHandler are both built with this activity, and the
 * package-private methods here (entering a room, refreshing seats, player exit, launch) work on
 * shared state: the four seat views indexed by seat number minus one, plus the focusPending,
 * startPending and roomStarting flags. Failure and back paths go through applyBackground, which
 * leaves the room and unregisters the listener. A launch goes through setGamePadMode, which starts
 * FbaBNetLevelModeActivity.
 */
package cn.elreza.ko.tv.emu.bnet;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.emulator.core.EmulatorLogBase;
import cn.elreza.ko.bnet.BattleManager;
import cn.elreza.ko.bnet.bean.RoundUserInfo;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.dialogs.PromptDialog;
import cn.elreza.ko.tv.event.RoomEvents;
import cn.elreza.ko.tv.helper.BnetHelper;
import cn.elreza.ko.tv.storage.EmulatorPathManager;
import cn.elreza.ko.tv.views.BNetPlayerItemView;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.ko.widget.button.KOButton;
import cn.elreza.ko.widget.image.FlashAnimator;

import java.io.File;

/**
 * ProjectName: ko
 * </p>PackageName: cn.elreza.ko.tv.emu.bnet
 * </p>Description: 街机对战准备Activity
 * </p>
 */
public class BNetLevelModePrepareActivity extends KoCoreBaseActivity {

    /** 日志记录器 */
    static final Logger logger6 = Logger.getLogger(BNetLevelModePrepareActivity.class);
    /** 是否离开Activity */
    private boolean leaving = false;
    /** 进入房间后是否需要请求焦点 */
    boolean focusPending;
    /** 是否已启动多人对战 */
    boolean startPending = false;
    /** 房间是否正在开始 */
    boolean roomStarting = false;
    /** 处理准备阶段逻辑的Handler */
    BNetPrepareActivityHandler handler3;
    /** 闪电提示 */
    ImageView thunderFlashView;
    /** 等待提示 */
    TextView waitingHintText;
    /** 房间ID */
    TextView roomIdText;
    /** 开始游戏按钮 */
    KOButton startButton;
    /** 换房按钮 */
    KOButton changeRoomButton;
    /** 玩家列表 */
    BNetPlayerItemView[] playerItems;
    /** 游戏信息 */
    private GameItem gameInfo;
    /** 房间回调监听器 */
    private BNetRoomCallback roomListener;

    /**
     * 退出房间并清理房间回调监听器
     */
    final void applyBackground() {
        /** 如果BattleManager还在房间里，强制退房 */
        if (BattleManager.getInstance().isInRoom()) {
            BattleManager.getInstance().exitRoom2();
        }

        /** 清理房间回调监听器 */
        clearRoomListener();
    }

    /**
     * 清理房间回调监听器
     */
    private void clearRoomListener() {
        // The null check and the reset make this idempotent. applyBackground, setGamePadMode and
        // onDestroy can all call it, and every call after the first does nothing.
        if (roomListener != null) {
            BattleManager.getInstance().removeListener(roomListener);
            roomListener = null;
        }
    }

    /**
     * 更新玩家状态
     */
    final void updatePlayerStatus() {
        // Nothing is redrawn unless the room id is positive and the local player is known.
        RoundUserInfo me = BattleManager.getInstance().getMyPlayer();
        SparseArray<RoundUserInfo> players = BattleManager.getInstance().getPlayersById();
        if (BattleManager.getInstance().getRoomId() > 0 && me != null) {
            int masterUserId = BattleManager.getInstance().getRoomMasterId();
            int userId = me.userID.getValue();
            // View i shows the player stored under key i + 1, so keys 1 to 4 map to the four
            // views. A missing key passes null to bindPlayer, as resetPlayers does, and skips
            // setReady.
            for (int i = 0; i < 4; i++) {
                RoundUserInfo player = players.get(i + 1);
                playerItems[i].bindPlayer(player, masterUserId, userId);
                // 设置玩家的就绪状态
                if (player != null) {
                    playerItems[i].setReady(player.isOnline);
                }
            }
            // Only the room master sees the start button and gets focus on it. Everyone else sees
            // the waiting hint, with focus on change-room.
            if (masterUserId == userId) {
                startButton.setVisibility(View.VISIBLE);
                waitingHintText.setVisibility(View.GONE);
                startButton.requestFocus();
            } else {
                startButton.setVisibility(View.GONE);
                waitingHintText.setVisibility(View.VISIBLE);
                changeRoomButton.requestFocus();
            }
            // A runnable is posted 200 ms later, chosen by whichever button ended up focused.
            // Because of the else-if, at most one is posted per call.
            if (changeRoomButton.hasFocus()) {
                handler3.postDelayed(new BNetPrepareResendChangeRoomRunnable(this), 200L);
            } else if (startButton.hasFocus()) {
                handler3.postDelayed(new BNetPrepareResendStartRunnable(this), 200L);
            }
        }
    }

    /**
     * 重置玩家显示
     */
    final void resetPlayers() {
        for (int i = 0; i < 4; i++) {
            playerItems[i].bindPlayer(null, 0, 0);
            playerItems[i].fadeOutWaitingHint();
        }
    }

    /**
     * 房主请求开始游戏，房间只有自己时提示是否单人游戏
     */
    void requestStartGame() {
        // The loading indicator is dismissed first. Nothing else happens unless the room id is
        // positive, the local player and the room player list are present, and the player's
        // isWinner flag is set.
        int roomId = BattleManager.getInstance().getRoomId();
        RoundUserInfo me = BattleManager.getInstance().getMyPlayer();
        SparseArray<RoundUserInfo> players = BattleManager.getInstance().getRoomPlayers();
        dismissLoading();
        if (roomId > 0 && me != null && players != null && me.isWinner) {
            // With two or more players, loading is shown again, message 3007 is queued 12 s out,
            // ready is sent and roomStarting is set. With only one player, the single-play dialog
            // is shown instead.
            if (players.size() > 1) {
                showLoading();
                handler3.sendEmptyMessageDelayed(3007, 12000L);
                BattleManager.getInstance().sendReady();
                roomStarting = true;
            } else {
                PromptDialog dialog = new PromptDialog(this);
                dialog.setMessage(R.string.ko_bnet_single_play_hint);
                dialog.addConfirmButton(R.string.ko_confirm, new BNetPrepareStartClickListener(this, dialog));
                dialog.addCancelButton(R.string.ko_bnet_still_waiting, new BNetPrepareDismissClickListener(this, dialog));
                showDialog(dialog, true);
                // initView runs after showDialog has been called with the dialog.
                dialog.initView();
            }
        }
    }

    /**
     * 玩家离开房间
     *
     * @param index 玩家位置，从1开始
     */
    void onPlayerExit(int index) {
        // The index is 1-based: index 3 clears playerItems[2], and 0 or anything above 4 is
        // ignored. A valid index also resets the Bnet session and reconnects it.
        if (index > 0 && index <= 4) {
            playerItems[index - 1].fadeOutWaitingHint();
            BnetHelper.resetBnetSession();
            BnetHelper.connectBnet(this);
        }
    }

    /**
     * 启动对战游戏界面
     */
    final void setGamePadMode(int gamePadNum) {
        // With no game loaded, the call does nothing and the activity stays open.
        if (gameInfo != null) {
            // Platform 0 is rewritten to 5 on the GameItem itself before the ROM path lookup, so
            // such games take the platform 5 branch.
            if (gameInfo.getPlatform() == 0) {
                gameInfo.setPlatform(5);

            }
            Intent intent = null;
            String romPath = EmulatorPathManager.getInstance(this).getRomPath(this, gameInfo.getPlatform());
            // Only platform 5 builds an intent. Any other platform leaves it null, shows the
            // not-supported toast and keeps the activity open.
            switch (gameInfo.getPlatform()) {
                case 5:
                    intent = new Intent();
                    intent.setClass(this, FbaBNetLevelModeActivity.class);
                    // A separator is appended, so the emulator receives the ROM path as a
                    // directory ending in a separator.
                    intent.putExtra(EmulatorLogBase.EXTRA_ROM_PATH, romPath.concat(File.separator));
                    break;
            }
            if (intent != null) {
                intent.putExtra(EmulatorLogBase.EXTRA_GAME, gameInfo);
                intent.putExtra(EmulatorLogBase.EXTRA_PLAYER_NUM, gamePadNum);
                startActivity(intent);
                //处理应用启动后的善后的事
                clearRoomListener();
                finish();
            } else {
                ToastUtils.showToast(BNetLevelModePrepareActivity.this, R.string.ko_not_support_game);
            }
        }
    }

    /**
     * 换房：重置玩家并重新进入房间
     */
    void changeRoom() {
        // Seats are cleared before the request. Message 2000 is queued again 5 s out, the same as
        // in onCreate, and onEnterRoomSuccess removes it.
        resetPlayers();
        BattleManager.getInstance().changeRoom();
        showLoading();
        handler3.sendEmptyMessageDelayed(2000, 5000L);
        RoomEvents.onChangeRoom(this);
    }

    /**
     * 进入房间超时
     */
    void onEnterRoomTimeout() {
        // Timeout and failure share one exit: dismiss loading, show a toast, leave the room,
        // unregister the listener and finish.
        dismissLoading();
        ToastUtils.showToast(this, R.string.ko_bnet_enter_room_timeout);
        applyBackground();
        finish();
    }

    /**
     * 进入房间失败
     */
    void onEnterRoomFailed() {
        dismissLoading();
        ToastUtils.showToast(this, R.string.ko_bnet_result_failed);
        applyBackground();
        finish();
    }

    /**
     * 进入房间成功
     */
    void onEnterRoomSuccess() {
        startPending = false;
        // Cancels the pending message 2000 queued by onCreate or changeRoom, so it does not fire
        // after a successful entry.
        handler3.removeMessages(2000);
        dismissLoading();
        int roomId = BattleManager.getInstance().getRoomId();
        RoundUserInfo me = BattleManager.getInstance().getMyPlayer();
        if (roomId > 0 && me != null) {
            FlashAnimator.start(thunderFlashView, 3, this);
            int masterUserId = BattleManager.getInstance().getRoomMasterId();
            int userId = me.userID.getValue();
            int myIndex = me.seatIndex;
            if (roomId > 0) {
                String roomIdHint = getString(R.string.ko_bnet_room_id, roomId);
                roomIdText.setVisibility(View.VISIBLE);
                roomIdText.setText(roomIdHint);
            }
            // All seats are cleared and only the local seat is bound here; for example, seatIndex
            // 2 fills playerItems[1]. updatePlayerStatus at the end fills the rest.
            resetPlayers();
            if (myIndex > 0 && myIndex <= 4) {
                playerItems[myIndex - 1].bindPlayer(me, masterUserId, userId);
            }
            focusFrame.showFloatFocusView();
            if (masterUserId == userId) {
                startButton.setVisibility(View.VISIBLE);
                waitingHintText.setVisibility(View.GONE);
                // focusPending is set in onCreate and used up on the first success. The master
                // always focuses start, while a non-master moves focus to change-room only on that
                // first entry.
                if (focusPending) {
                    focusPending = false;
                    startButton.requestFocus();
                } else {
                    startButton.requestFocus();
                }
            } else {
                startButton.setVisibility(View.GONE);
                waitingHintText.setVisibility(View.VISIBLE);
                if (focusPending) {
                    focusPending = false;
                    changeRoomButton.requestFocus();
                }
            }
            // These are two separate checks, each posting its runnable after 100 ms, while the
            // later updatePlayerStatus posts its own 200 ms runnable.
            if (changeRoomButton.hasFocus()) {
                handler3.postDelayed(new BNetPrepareSendChangeRoomRunnable(this), 100L);
            }
            if (startButton.hasFocus()) {
                handler3.postDelayed(new BNetPrepareSendStartRunnable(this), 100L);
            }
            updatePlayerStatus();
            // ready is sent here only when isWinner is false. The isWinner path sends it from
            // requestStartGame instead.
            if (!me.isWinner) {
                BattleManager.getInstance().sendReady();
            }
        }
    }

    /**
     * 启动游戏，房间内多于一人时进入多人模式
     */
    void launchGame() {
        FlashAnimator.stop(thunderFlashView);
        SparseArray<RoundUserInfo> players = BattleManager.getInstance().getRoomPlayers();
        // Two or more room players give player number 6 and set startPending; a null list or a
        // single player gives 0.
        if (players != null && players.size() > 1) {
            setGamePadMode(6);
            startPending = true;
        } else {
            setGamePadMode(0);
        }
    }

    @Override
    public final int getDefaultBackgroundRes() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        // leaving is set before super so that onPause skips resetting the session. The handler is
        // then cleared so that no queued message or runnable fires after the room is left.
        leaving = true;
        handler3.removeCallbacksAndMessages(null);
        applyBackground();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ko_battle_level_mode_prepare_activity);
        try {
            // A failed cast or any other exception leaves gameInfo null. A positive id is swapped
            // for GameManager's copy, and a null result from that lookup also ends in the toast
            // and finish.
            gameInfo = (GameItem) getIntent().getSerializableExtra(EmulatorLogBase.EXTRA_GAME);
            if (gameInfo != null && gameInfo.getGameId() > 0) {
                GameManager manager = GameManager.getInstance();
                gameInfo = manager.getGameById(gameInfo.getGameId());
            }
        } catch (Exception e) {
            gameInfo = null;
        }
        if (gameInfo == null) {
            ToastUtils.showToast(BNetLevelModePrepareActivity.this, getString(R.string.ko_bnet_game_unknown));
            finish();
            return;
        }
        focusPending = true;
        /** 创建混步准备阶段UI处理Handler */
        handler3 = new BNetPrepareActivityHandler(this);
        if (roomListener == null) {
            roomListener = new BNetRoomCallback(this);
        }
        roomIdText = (TextView) findViewById(R.id.bnet_level_mode_prepare_tv_room_id);
        thunderFlashView = (ImageView) findViewById(R.id.bnet_level_mode_prepare_iv_thunder_flash);
        waitingHintText = (TextView) findViewById(R.id.bnet_level_mode_prepare_tv_waiting_hint);
        startButton = (KOButton) findViewById(R.id.bnet_level_mode_prepare_btn_start_game);
        changeRoomButton = (KOButton) findViewById(R.id.bnet_level_mode_prepare_btn_change_room);
        playerItems = new BNetPlayerItemView[4];
        playerItems[0] = (BNetPlayerItemView) findViewById(R.id.bnet_level_mode_prepare_item_p1);
        playerItems[1] = (BNetPlayerItemView) findViewById(R.id.bnet_level_mode_prepare_item_p2);
        playerItems[2] = (BNetPlayerItemView) findViewById(R.id.bnet_level_mode_prepare_item_p3);
        playerItems[3] = (BNetPlayerItemView) findViewById(R.id.bnet_level_mode_prepare_item_p4);
        // Each view gets its seat number, 1 to 4, and starts as not ready.
        for (int i = 0; i < 4; i++) {
            playerItems[i].setSlotIndex(i + 1);
            playerItems[i].setReady(false);
        }
        startButton.setVisibility(View.GONE);
        startButton.setOnClickListener(new BNetPrepareLeaveClickListener(this));
        changeRoomButton.setOnClickListener(new BNetPrepareReadyClickListener(this));
        /** 强制退房 */
        if (BattleManager.getInstance().isInRoom()) {
            BattleManager.getInstance().exitRoom2();
        }
        /** 如果BattleManager登陆成功，进入匹配过程 */
        if (BattleManager.getInstance().isInLobby()) {
            BattleManager.getInstance().addListener(roomListener);
            if (!BattleManager.getInstance().isInRoom()) {
                showLoadingWithBlur();
                handler3.sendEmptyMessageDelayed(2000, 5000L);
                BattleManager.getInstance().enterRoom2();
            }
        } else {
            ToastUtils.showToast(BNetLevelModePrepareActivity.this, R.string.ko_bnet_data_error);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        clearRoomListener();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // Pausing without leaving resets the Bnet session, and onResume reconnects it.
        if (!leaving) {
            BnetHelper.resetBnetSession();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        focusFrame.hideFloatFocusView();
        BnetHelper.connectBnet(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // A null check is needed because onCreate can finish and return before handler3 is
        // created, when the game is unknown.
        if (handler3 != null) {
            handler3.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final boolean shouldSkipBlur() {
        return true;
    }

    /**
     * 重载isFocusNavigationEnabled
     */
    @Override
    protected final boolean isFocusNavigationEnabled() {
        return true;
    }

}
