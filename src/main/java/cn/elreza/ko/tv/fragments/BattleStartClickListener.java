/*
 * Handles the battle start button by choosing among the download page, the native library loading
 * screen, the battle prepare screen and a direct game start. The choice depends on the game's type
 * and on the connected game pads. A click is dropped while the fragment's pendingRefresh flag is
 * set, while native libraries are downloading, or when the host is not a BattleHallActivity or is
 * exiting. The download page path and both launch paths set pendingRefresh to true, so later
 * clicks are ignored while it stays true; launches then report stats with the logged-in user id.
 */
package cn.elreza.ko.tv.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.elreza.emulator.library.NativeLibManager;
import cn.elreza.gamepad.vo.GamePad;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.emu.bnet.BNetPrepareActivity;
import cn.elreza.ko.tv.misc.GameTypes;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.tv.storage.GameLauncher;
import cn.elreza.tv.gamebox.BattleHallActivity;
import cn.elreza.tv.gamebox.LoadingLibsProgressActivity;

import com.calvilio.user.sdk.UserManager;

import java.util.List;

final class BattleStartClickListener implements View.OnClickListener {
    final BattleHallMainFragment fragment;

    private BattleStartClickListener(BattleHallMainFragment battleHallMainFragment) {
        this.fragment = battleHallMainFragment;
    }

    BattleStartClickListener(BattleHallMainFragment battleHallMainFragment, byte b) {
        this(battleHallMainFragment);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 1: only virtual pads connected, 2: a physical pad is connected
        int padType = 0;
        BattleHallActivity battleHallActivity;
        GameItem gameItem;
        Logger logger = BattleHallMainFragment.logger;
        logger.dd("onClick: %s", this.fragment.pendingRefresh);
        if (!this.fragment.pendingRefresh) {
            // A download already in progress swallows the click without any feedback.
            if (NativeLibManager.getInstance().isDownloading()) {
                return;
            }
            int gameType = GameTypes.getGameType(this.fragment.gameId);
            Activity activity = this.fragment.getActivity();
            if (activity == null || !(activity instanceof BattleHallActivity)) {
                battleHallActivity = null;
                gameItem = null;
            } else {
                battleHallActivity = (BattleHallActivity) activity;
                // updateGamePadCount supplies the game item used by every later branch; when the
                // host is not a BattleHallActivity both stay null and the exiting check below
                // drops the click.
                gameItem = battleHallActivity.updateGamePadCount();
            }
            if (battleHallActivity != null && !battleHallActivity.exiting) {
                // Type -1 passes the game item to openDownloadWebPage. Types 2, 4 and 5 go on to a battle
                // launch, and every other type is ignored.
                switch (gameType) {
                    case -1:
                        BattleHallMainFragment.openDownloadWebPage(this.fragment, gameItem);
                        this.fragment.pendingRefresh = true;
                        return;
                    case 0:
                    case 1:
                    case 3:
                    default:
                        return;
                    case 2:
                    case 4:
                    case 5:
                        // When native libraries are not ready a progress activity opens instead,
                        // and pendingRefresh is left false so a later click can try again.
                        if (!NativeLibManager.getInstance().isNativeLibsReady(this.fragment.hallActivity.getApplicationContext())) {
                            Intent intent = new Intent(this.fragment.hallActivity, LoadingLibsProgressActivity.class);
                            this.fragment.startActivityWithIntent(intent);
                            return;
                        }
                        List<GamePad> connectedGamePads = this.fragment.getConnectedGamePads();
                        this.fragment.pendingRefresh = true;
                        boolean hasPhysicalPad = false;
                        boolean hasMatchedPad = false;
                        // The scan stops at the first physical pad with a matched key map; a
                        // physical pad without one only sets hasPhysicalPad, and the scan goes on.
                        for (GamePad gamePad : connectedGamePads) {
                            if (!gamePad.isVirtual) {
                                hasPhysicalPad = true;
                                if (gamePad.hasMatchedKeyMap()) {
                                    hasMatchedPad = true;
                                    break;
                                }
                            }
                        }
                        // The prepare screen needs at least one pad, and either a physical pad
                        // with a matched key map or no physical pad at all. Example: one virtual
                        // pad plus one physical pad with no key map gives hasPhysicalPad true and
                        // hasMatchedPad false, so the game is started directly instead.
                        if (connectedGamePads != null && connectedGamePads.size() > 0 && (hasMatchedPad || !hasPhysicalPad)) {
                            Intent prepareIntent = new Intent(this.fragment.getActivity(), BNetPrepareActivity.class);
                            prepareIntent.putExtra(LaunchExtras.rootKeyA, gameItem);
                            this.fragment.startActivityWithIntent(prepareIntent);
                            StatReporter.reportBattleStart(this.fragment.getActivity(), UserManager.getInstance().getLoginUserId(), gameItem.getGameId());
                            // padType becomes 2 as soon as a physical pad is found and 1 while
                            // only virtual pads are seen, so a non-empty list ends at 2 if any pad
                            // is physical and 1 otherwise.
                            for (GamePad gamePad2 : connectedGamePads) {
                                if (!gamePad2.isVirtual) {
                                    padType = 2;
                                    break;
                                }
                                padType = 1;
                            }
                            StatReporter.reportBattleStatusWithLevel(this.fragment.getActivity(), UserManager.getInstance().getLoginUserId(), gameItem.getGameId(), 11, padType);
                            return;
                        }
                        if (battleHallActivity != null) {
                            // Fallback when the pad check fails: the game starts straight from the
                            // battle hall.
                            GameLauncher.startGameFromBattle(battleHallActivity, gameItem, 9, true);
                        }
                        // The fallback reports pad type 0, unlike the 1 or 2 reported on the
                        // prepare path.
                        StatReporter.reportBattleStatusWithLevel(this.fragment.getActivity(), UserManager.getInstance().getLoginUserId(), gameItem.getGameId(), 11, 0);
                        return;
                }
            } else {
                return;
            }
        }
    }
}
