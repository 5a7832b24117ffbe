/*
 * Shows one line at a time in a BroadcastFragment, picking it from the owner's notices and battle
 * reports on each tick of the owner's broadcast timer. When only one kind of data is present, it
 * cycles through that list. When both are present, it alternates a notice and then a battle
 * report, using showingBattle as the toggle and a separate wrapping index for each list. The
 * constructor puts the fragment into the container at once, and release drops the fragment and
 * detaches the task from the timer.
 */
package cn.elreza.ko.tv.misc;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import cn.elreza.ko.core.R;
import cn.elreza.ko.resource.HandlerTimer;
import cn.elreza.ko.tv.fragments.BroadcastFragment;
import cn.elreza.ko.tv.model.MatchResult;

import java.lang.ref.WeakReference;

final class BroadcastTask implements Runnable {
    /**
     * Held weakly so a pending tick doesn't keep the activity reachable; run does nothing once it
     * has been collected.
     */
    private WeakReference<Activity> activityRef;
    private int officialIndex;
    private int battleIndex;
    /**
     * When true, the next alternating tick shows a notice, and when false a battle report; it
     * starts true, so alternation opens with a notice.
     */
    private boolean showingBattle;
    private FragmentManager fragmentManager;
    private int containerId;
    private BroadcastFragment fragment;
    /**
     * Flipped on every shown line and passed to the fragment, so consecutive lines get opposite
     * values.
     */
    private boolean alternate = false;
    private BattleNoticeManager owner;

    public BroadcastTask(BattleNoticeManager battleNoticeManager, Activity activity, FragmentManager fm, int c) {
        this.owner = battleNoticeManager;
        this.activityRef = new WeakReference<Activity>(activity);
        this.showingBattle = true;
        this.containerId = c;
        this.fragmentManager = fm;
        this.fragment = new BroadcastFragment();
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        transaction.replace(this.containerId, this.fragment);
        // commitAllowingStateLoss lets the fragment be placed even after the activity has saved
        // its state, though the change can be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    private void showBroadcast(String type, String comment) {
        if (type != null && comment != null) {
            final BroadcastFragment fragment = this.fragment;
            if (alternate) {
                fragment.showBroadcast(type, comment, alternate);
                alternate = false;
            } else {
                fragment.showBroadcast(type, comment, alternate);
                alternate = true;
            }

        }
    }

    public final void pauseBroadcast() {
        owner.broadcastTimer.stop();
    }

    /**
     * Restarts the timer only if it isn't running and at least one list has arrived; before any
     * data, the first callback starts it instead.
     */
    public final void resumeBroadcast() {
        final HandlerTimer broadcastTimer = owner.broadcastTimer;
        if (!broadcastTimer.isRunning()) {
            if (owner.hasNotice || owner.hasBattleInfo) {
                broadcastTimer.start();
            }
        }
    }

    public final void release() {
        if (owner != null) {
            owner.clearListener();
        }
        owner.broadcastTimer.clearTask();
        // Clearing the timer's task and this reference ends further broadcasts, but no transaction
        // removes the fragment from its container.
        fragment = null;
        fragmentManager = null;
    }

    @Override
    public void run() {
        Activity activity = activityRef.get();
        if (owner != null && activity != null) {
            // Only one kind of data is present, so lines come from that list alone, battle reports
            // if they are the one present.
            if (!owner.hasBattleInfo || !owner.hasNotice) {
                if (owner.hasBattleInfo) {
                    // Wrapping happens before the empty check, so an index past a refreshed,
                    // shorter list restarts at 0 (3 reports with index 3 gives 0); an empty list
                    // shows nothing this tick.
                    if (battleIndex >= owner.battles.length) {
                        battleIndex = 0;
                    }
                    if (owner.battles.length == 0) {
                        return;
                    }
                    String title = activity.getResources().getString(R.string.ko_broadcast_head_battle_info);
                    MatchResult match = owner.battles[battleIndex];
                    // A null entry or a null score is skipped, but the index still advances, so
                    // one bad entry uses up one tick.
                    if (match != null && match.score != null) {
                        String kof97str = activity.getResources().getString(R.string.ko_broadcast_head_title_kof97);
                        String KOVStr = activity.getResources().getString(R.string.ko_broadcast_head_title_kov);
                        // The title is the kof97 heading for "100011", the kov heading for
                        // "101923" and the generic battle heading otherwise; "${WIN}" in the
                        // comment becomes the score, so "A beat B ${WIN}" with "3:1" shows "A beat
                        // B 3:1".
                        title = match.gameId.equals("100011") ? kof97str : match.gameId.equals("101923") ? KOVStr : title;
                        showBroadcast(title, match.comment.replace("${WIN}", match.score));
                    }
                    battleIndex++;
                    return;
                }
                if (!owner.hasNotice) {
                    return;
                }
                if (officialIndex >= owner.notices.length) {
                    officialIndex = 0;
                }
                if (owner.notices.length == 0) {
                    return;
                }
                showBroadcast(activity.getResources().getString(R.string.ko_broadcast_head_official_info), owner.notices[officialIndex].comment);
                officialIndex++;
            } else if (showingBattle) {
                if (officialIndex >= owner.notices.length) {
                    officialIndex = 0;
                }
                if (owner.notices.length == 0) {
                    showingBattle = false;
                    return;
                }
                showBroadcast(activity.getResources().getString(R.string.ko_broadcast_head_official_info), owner.notices[officialIndex].comment);
                showingBattle = false;
                officialIndex++;
            } else {
                if (battleIndex >= owner.battles.length) {
                    battleIndex = 0;
                }
                // An empty battle list flips the toggle back as well, so with both lists empty
                // nothing shows and ticks just alternate.
                if (owner.battles.length == 0) {
                    showingBattle = true;
                    return;
                }
                String title = activity.getResources().getString(R.string.ko_broadcast_head_battle_info);
                MatchResult match = owner.battles[battleIndex];
                if (match != null && match.score != null) {
                    String kof97str = activity.getResources().getString(R.string.ko_broadcast_head_title_kof97);
                    String KOVStr = activity.getResources().getString(R.string.ko_broadcast_head_title_kov);
                    title = match.gameId.equals("100011") ? kof97str : match.gameId.equals("101923") ? KOVStr : title;
                    showBroadcast(title, match.comment.replace("${WIN}", match.score));
                }
                showingBattle = true;
                battleIndex++;
            }
        }
    }
}
