/*
 * Runs matchmaking for a network battle. onCreate resolves the game, leaves any room, clears
 * BattleManager's last states and registers BNetPrepareRoomCallback. It then queues a 5 s timeout
 * message and calls enterRoom2. Each outcome method shows a hint and queues a follow-up message or
 * runnable 2.5 s later. startSinglePlay and startBattle then open FbaBNetActivity with player
 * number 7 or 6. applyBackground unregisters the listener and clears the handler, and it runs on
 * every launch attempt and on destroy. The back key is blocked in both onBackPressed and
 * onKeyDown.
 */
package cn.elreza.ko.tv.emu.bnet;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;

import cn.elreza.emulator.core.EmulatorLogBase;
import cn.elreza.ko.bnet.BattleManager;
import cn.elreza.ko.bnet.bean.RoundUserInfo;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.storage.EmulatorPathManager;
import cn.elreza.ko.tv.views.BNetPlayerStatusView;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.ko.widget.image.FlashAnimator;

import java.io.File;

/**
 * ProjectName: ko
 * </p>PackageName: cn.elreza.ko.tv.emu.bnet
 * </p>Description: 联网对战准备Activity
 * </p>
 */
public class BNetPrepareActivity extends KoCoreBaseActivity {

    /** 日志记录器 */
    static final Logger logger7 = Logger.getLogger(BNetPrepareActivity.class);

    /** BNet玩家状态显示控件 */
    BNetPlayerStatusView playerStatusView;
    /** BNet准备Handler */
    BNetPrepareLobbyHandler handler4;
    /** 闪电提示 */
    ImageView thunderFlashView;
    /** BNet匹配监听器 */
    BNetPrepareRoomCallback matchListener;
    /** 房间ID */
    int matchedRoomId;
    /** 游戏信息 */
    private GameItem gameInfo;

    /**
     * 移除匹配监听器并清除Handler中的消息
     */
    final void applyBackground() {
        // The listener is removed but the field is kept. Only exitMatch and onDestroy set it to
        // null.
        if (matchListener != null) {
            BattleManager.getInstance().removeListener(matchListener);
        }
        /** 清除队列中的消息 */
        if (handler4 != null) {
            handler4.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 启动GameActivity
     */
    private void startGameActivity(int gamePadNum, int matchedRoomId) {
        // With no game loaded, nothing happens and the activity stays open.
        if (gameInfo != null) {
            if (gameInfo.getPlatform() == 0) {
                gameInfo.setPlatform(5);

            }
            Intent intent = null;
            String romPath = EmulatorPathManager.getInstance(this).getRomPath(this, gameInfo.getPlatform());
            // Only platform 5 opens FbaBNetActivity, and any other platform shows a toast. In both
            // cases applyBackground and finish run afterwards.
            switch (gameInfo.getPlatform()) {
                case 5:
                    intent = new Intent();
                    intent.setClass(this, FbaBNetActivity.class);
                    intent.putExtra(EmulatorLogBase.EXTRA_ROM_PATH, romPath.concat(File.separator));
                    break;
            }
            if (intent != null) {
                intent.putExtra(EmulatorLogBase.EXTRA_GAME, gameInfo);
                intent.putExtra(EmulatorLogBase.EXTRA_PLAYER_NUM, gamePadNum);
                // The room id is passed under a literal key rather than an EmulatorLogBase
                // constant.
                intent.putExtra("battle_matched_room_id", matchedRoomId);
                startActivity(intent);
            } else {
                ToastUtils.showToast(BNetPrepareActivity.this, R.string.ko_not_support_game);
            }
            //处理应用启动后的善后的事
            applyBackground();
            finish();
        }
    }

    /**
     * 匹配玩家超时
     */
    void onMatchTimeout() {
        playerStatusView.setHintOrange(R.string.ko_bnet_match_player_timeout);
        handler4.sendEmptyMessageDelayed(2002, 2500L);
    }

    /**
     * 进入房间超时
     */
    void onEnterRoomTimeout() {
        // Last states are cleared before the timeout hint. BNetPromptFinishRunnable runs 2.5 s
        // later.
        BattleManager.getInstance().clearLastStates();
        playerStatusView.setHintOrange(R.string.ko_bnet_enter_room_timeout);
        handler4.postDelayed(new BNetPromptFinishRunnable(this), 2500L);
    }

    /**
     * 准备进入单人游戏
     */
    void onReadyToSinglePlay() {
        playerStatusView.setHintOrange(R.string.ko_bnet_match_ready_to_single_play);
        handler4.sendEmptyMessageDelayed(2003, 2500L);
    }

    /**
     * 启动单人游戏
     */
    void startSinglePlay() {
        // Single play passes player number 7 and a battle passes 6, with the same matchedRoomId.
        startGameActivity(7, matchedRoomId);
    }

    /**
     * 启动对战游戏
     */
    void startBattle() {
        FlashAnimator.stop(thunderFlashView);
        startGameActivity(6, matchedRoomId);
    }

    /**
     * 退出匹配并关闭界面
     */
    void exitMatch() {
        // Setting the field to null means later onResume and applyBackground calls skip the
        // listener.
        if (matchListener != null) {
            BattleManager.getInstance().removeListener(matchListener);
            matchListener = null;
        }
        if (BattleManager.getInstance().isInRoom()) {
            BattleManager.getInstance().exitRoom2();
        }
        applyBackground();
        finish();
    }

    /**
     * 匹配成功，显示对战玩家
     */
    void onMatchSuccess() {
        // Every pending message is cleared, including the 5 s timeout from onCreate, before 2004
        // is queued.
        handler4.removeCallbacksAndMessages(null);
        RoundUserInfo[] players = BattleManager.getInstance().getPlayerArray();
        FlashAnimator.start(thunderFlashView, 0, this);
        playerStatusView.stopLoading();
        playerStatusView.updatePlayerStatus(players);
        playerStatusView.setHintYellow(R.string.ko_bnet_ready_to_battle);
        handler4.sendEmptyMessageDelayed(2004, 2500L);
    }

    /**
     * 匹配到的玩家退出
     */
    void onMatchedPlayerExit() {
        // A local player in seat 2 cancels the pending 2004 and queues 3005. Any other seat queues
        // 2002.
        if (BattleManager.getInstance().getMyPlayer().seatIndex == 2) {
            playerStatusView.setHintOrange(R.string.ko_bnet_match_player_but_player_exit_back_to_lobby);
            handler4.removeMessages(2004);
            handler4.sendEmptyMessageDelayed(3005, 2500L);
        } else {
            playerStatusView.setHintOrange(R.string.ko_bnet_match_player_but_player_exit);
            handler4.sendEmptyMessageDelayed(2002, 2500L);
        }
    }

    @Override
    public final int getDefaultBackgroundRes() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        // 不让用户返回
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ko_battle_prepare_activity);
        try {
            gameInfo = (GameItem) getIntent().getSerializableExtra(EmulatorLogBase.EXTRA_GAME);
            if (gameInfo != null && gameInfo.getGameId() > 0) {
                GameManager manager = GameManager.getInstance();
                gameInfo = manager.getGameById(gameInfo.getGameId());
            }
        } catch (Exception e) {
            gameInfo = null;
        }
        if (gameInfo == null) {
            ToastUtils.showToast(BNetPrepareActivity.this, getString(R.string.ko_bnet_game_unknown));
            applyBackground();
            finish();
            return;
        }
        /** 创建混步准备阶段UI处理Handler */
        handler4 = new BNetPrepareLobbyHandler(this);
        playerStatusView = (BNetPlayerStatusView) findViewById(R.id.bnet_prepare_player_status);
        thunderFlashView = (ImageView) findViewById(R.id.bnet_prepare_iv_thunder_flash);

        /** 强制退房 */
        if (BattleManager.getInstance().isInRoom()) {
            BattleManager.getInstance().exitRoom2();
        }
        /** 清除BattleManager状态 */
        BattleManager.getInstance().clearLastStates();
        /** 创建匹配监听器 */
        if (matchListener == null) {
            matchListener = new BNetPrepareRoomCallback(this);
            BattleManager.getInstance().addListener(matchListener);
        }

        /** 5秒后发送超时消息 */
        if (handler4 != null) {
            // handler4 was created just above, so the check always passes here.
            handler4.sendEmptyMessageDelayed(2000, 5000L);
        }
        /** 尝试进入匹配 */
        BattleManager.getInstance().enterRoom2();
        playerStatusView.setHintYellow(R.string.ko_bnet_match_player);
        playerStatusView.startLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super, then both fields are set to null so that any later call skips them.
        applyBackground();
        matchListener = null;
        handler4 = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key so it never reaches super.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same listener object is added on every resume, including the first one right after
        // onCreate added it.
        if (matchListener != null) {
            BattleManager.getInstance().addListener(matchListener);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public final boolean shouldSkipBlur() {
        return true;
    }

}
