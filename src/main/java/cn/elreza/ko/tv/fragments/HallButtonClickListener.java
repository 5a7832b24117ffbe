/*
 * Handles clicks on the special hall page by view id. The personal-info area opens account
 * settings. The download button starts the native-library download when the fragment's libsLoading
 * flag is set and otherwise opens the game's download page. The rapid-start button leads to a
 * library-loading screen, a direct game launch or level-mode preparation, reporting statistics on
 * the way. Every click is dropped while BattleHallActivity is exiting, and both launch paths of
 * rapid start set the fragment's refreshPending flag.
 */
package cn.elreza.ko.tv.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.elreza.emulator.core.EmulatorLogBase;
import cn.elreza.emulator.library.NativeLibManager;
import cn.elreza.gamepad.vo.GamePad;
import cn.elreza.ko.bnet.BattleManager;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.tv.app.KoCoreApplicationImpl;
import cn.elreza.ko.tv.emu.bnet.BNetLevelModePrepareActivity;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.tv.storage.GameLauncher;
import cn.elreza.tv.gamebox.AccountSettingActivity;
import cn.elreza.tv.gamebox.BattleHallActivity;
import cn.elreza.tv.gamebox.LoadingLibsProgressActivity;

import com.calvilio.user.sdk.UserManager;

import java.util.List;

final class HallButtonClickListener implements View.OnClickListener {

    final SpecialBattleHallMainFragment fragment;

    private HallButtonClickListener(SpecialBattleHallMainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The byte argument is ignored; this constructor only delegates to the private one.
     */
    HallButtonClickListener(SpecialBattleHallMainFragment fragment, byte unused) {
        this(fragment);
    }

    @Override
    public final void onClick(View v) {
        Activity activity = fragment.getActivity();
        if (activity instanceof BattleHallActivity && ((BattleHallActivity) activity).exiting) {
            return;
        }

        int id = v.getId();
        if (id == R.id.battle_hall_personal_info_layout) {
            if (activity != null) {
                Intent intent = new Intent();
                intent.setClass(activity, AccountSettingActivity.class);
                fragment.startActivity(intent);
            }
        } else if (id == R.id.battle_hall_main_download_button) {
            if (activity != null) {
                if (fragment.libsLoading) {
                    NativeLibManager.getInstance().startDownload(fragment.hallActivity, KoCoreApplicationImpl.getInstance().getAppId());
                } else {
                    BattleHallActivity bha = (BattleHallActivity) activity;
                    SpecialBattleHallMainFragment.openDownloadPage(fragment, bha.updateGamePadCount());
                }
            }
        } else if (id == R.id.battle_hall_main_rapid_start_button) {
            // Rapid start does nothing while the library download runs.
            boolean downloading = NativeLibManager.getInstance().isDownloading();
            if (downloading) {
                return;
            }
            if (activity == null || !(activity instanceof BattleHallActivity)) {
                return;
            }
            BattleHallActivity mRpgBattleHallActivity = (BattleHallActivity) activity;
            final GameItem gi = mRpgBattleHallActivity.updateGamePadCount();
            boolean busy = SpecialBattleHallMainFragment.isGameBusy(gi);

            // When isGameBusy holds for the item and the libraries are missing, the
            // library-loading screen opens instead of a game.
            if (busy && !NativeLibManager.getInstance().isNativeLibsReady(
                    fragment.hallActivity.getApplicationContext())) {
                // 提示loading库
                Intent intent = new Intent(fragment.hallActivity,
                        LoadingLibsProgressActivity.class);
                fragment.startActivityWithIntent(intent);
            } else {
                // In the lobby with refresh enabled, the connected pads decide the route;
                // otherwise the game starts directly with type 9.
                if (fragment.refreshEnabled && BattleManager.getInstance().isInLobby()) {
                    List<GamePad> gamePads = fragment.getConnectedGamePads();
                    boolean foundHasBoundGamePad = false;
                    boolean gamePadExisting = false;
                    fragment.refreshPending = true;
                    // Virtual pads are skipped; the first physical pad sets gamePadExisting, and
                    // the loop stops at the first physical pad with a matched key map.
                    for (GamePad gamePad : gamePads) {
                        if (gamePad.isVirtual) {
                            continue;
                        }
                        gamePadExisting = true;
                        if (gamePad.hasMatchedKeyMap()) {
                            foundHasBoundGamePad = true;
                            break;
                        }
                    }
                    // Falls back to launching from battle when there are no pads, or when physical
                    // pads exist but none has a key map. For example, one unmapped physical pad
                    // gives existing true and bound false, so this path is taken and reported with
                    // mode 0. A list of only virtual pads passes through to the prepare screen.
                    if (gamePads == null
                            || gamePads.size() <= 0
                            || (!foundHasBoundGamePad && gamePadExisting)) {
                        if (mRpgBattleHallActivity != null) {
                            GameLauncher.startGameFromBattle(mRpgBattleHallActivity, gi, 9, true);
                        }
                        StatReporter.reportBattleStatusWithLevel(
                                fragment.getActivity(),
                                UserManager.getInstance().getLoginUserId(),
                                gi.getGameId(),
                                11,
                                0);
                        return;
                    }
                    // Reached with a mapped physical pad or with virtual pads only: the activity
                    // is marked leaving, then the level-mode prepare screen opens with blur.
                    mRpgBattleHallActivity.setLeaving();
                    Intent intent = new Intent();
                    intent.putExtra(EmulatorLogBase.EXTRA_GAME_ITEM,
                            mRpgBattleHallActivity.updateGamePadCount());
                    intent.setClass(mRpgBattleHallActivity, BNetLevelModePrepareActivity.class);
                    mRpgBattleHallActivity.startActivityWithBlur(intent);
                    // NOTE 大厅快速开始战斗上报
                    StatReporter.reportBattleStart(mRpgBattleHallActivity, UserManager.getInstance().getLoginUserId(), gi.getGameId());
                    // NOTE BattleHallActivity 点击快速开始
                    int mode = 0;
                    for (GamePad gamePad : gamePads) {
                        if (gamePad.isVirtual) {
                            mode = 1;
                            continue;
                        } else {
                            mode = 2;
                            break;
                        }
                    }
                    StatReporter.reportBattleStatusWithLevel(
                            mRpgBattleHallActivity,
                            UserManager.getInstance().getLoginUserId(),
                            gi.getGameId(),
                            11,
                            mode);
                } else if (mRpgBattleHallActivity != null) {
                    GameItem game = GameManager.getInstance().getGameById(gi.getGameId());
                    GameLauncher.startGameWithType(mRpgBattleHallActivity, game, 9);
                    // Flags a refresh for this direct launch too.
                    fragment.refreshPending = true;
                }
            }
        }
    }

}
