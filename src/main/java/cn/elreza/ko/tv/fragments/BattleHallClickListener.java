/*
 * Routes clicks on the battle hall fragment's views, chosen by view id, to one of three actions:
 * opening account settings, starting the exercise guide, or handling the download button. Each
 * branch reads the fragment's current activity first and does nothing when it is null. The
 * exercise branch also needs a supported game type and a BattleHallActivity host, marks that host
 * as leaving before the guide starts, and then reports a click stat with the logged-in user id.
 */
package cn.elreza.ko.tv.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.elreza.emulator.library.NativeLibManager;
import cn.elreza.ko.core.R;
import cn.elreza.ko.tv.app.KoCoreApplicationImpl;
import cn.elreza.ko.tv.misc.GameTypes;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.tv.gamebox.AccountSettingActivity;
import cn.elreza.tv.gamebox.BNetExerciseGuideActivity;
import cn.elreza.tv.gamebox.BattleHallActivity;

import com.calvilio.user.sdk.UserManager;

final class BattleHallClickListener implements View.OnClickListener {
    final BattleHallMainFragment fragment;

    /**
     * Keeps the fragment itself rather than copies of its fields, so gameId, loadingLibs and
     * hallActivity are read as they stand at click time.
     */
    private BattleHallClickListener(BattleHallMainFragment battleHallMainFragment) {
        this.fragment = battleHallMainFragment;
    }

    /**
     * The byte argument is ignored; this package-visible constructor only delegates to the private
     * one.
     */
    BattleHallClickListener(BattleHallMainFragment battleHallMainFragment, byte b) {
        this(battleHallMainFragment);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.fragment.getActivity();
        int id = view.getId();
        if (id == R.id.battle_hall_personal_info_layout) {
            if (activity != null) {
                Intent intent = new Intent();
                intent.setClass(activity, AccountSettingActivity.class);
                activity.startActivity(intent);
            }
        } else if (id == R.id.battle_hall_excrcise_button_container) {
            if (activity != null && GameTypes.isSupportedType(this.fragment.gameId)) {
                if (activity instanceof BattleHallActivity) {
                    BattleHallActivity battleHallActivity = (BattleHallActivity) activity;
                    // setLeaving runs before startGuide, so the hall is flagged before the guide
                    // activity is launched.
                    battleHallActivity.setLeaving();
                    BNetExerciseGuideActivity.startGuide(battleHallActivity, this.fragment.gameId);
                    StatReporter.reportGameClickStat(this.fragment.getActivity(), this.fragment.gameId, UserManager.getInstance().getLoginUserId(), 0);
                }
            }
        } else if (id == R.id.battle_hall_main_download_button && activity != null) {
            // While loadingLibs is true, the button restarts the native library download with the
            // app id. Otherwise the activity's game item goes to openDownloadWebPage.
            if (this.fragment.loadingLibs) {
                NativeLibManager.getInstance().startDownload(this.fragment.hallActivity, KoCoreApplicationImpl.getInstance().getAppId());
                return;
            }
            BattleHallMainFragment battleHallMainFragment = this.fragment;
            BattleHallMainFragment.openDownloadWebPage(battleHallMainFragment, ((BattleHallActivity) activity).updateGamePadCount());
        }
    }
}
