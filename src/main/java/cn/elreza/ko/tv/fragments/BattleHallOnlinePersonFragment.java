/*
 * Shows a list of online players and a rotating battle-report panel, which is hosted in a child
 * BattleInfoFragment. The data arrays, the count and the timer are inherited from
 * BaseListFragment. loadContent pushes statusList into the adapter and pendingCount into
 * hallFragment. Each refreshUi call moves to the next report in playerList and scrolls the player
 * list down by one row. The info fragment is added in onResume and removed in onPause, so reports
 * appear only while this page is resumed.
 */
package cn.elreza.ko.tv.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import cn.elreza.ko.bnet.bean.RoundResult;
import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.viewholder.OnlinePlayerAdapter;
import cn.elreza.ko.tv.viewholder.RPGOnlinePlayerItemViewHolder;

public class BattleHallOnlinePersonFragment extends BaseListFragment {

    private static final Logger LOGGER = Logger.getLogger(BattleHallOnlinePersonFragment.class);

    private ListView onlinePersonList;
    private FrameLayout battleInfoLayout;
    private OnlinePlayerAdapter<RPGOnlinePlayerItemViewHolder> onlinePersonAdapter;

    private boolean isScrollRequested = false;
    private boolean isScrollPending = false;

    /**
     * Index in playerList of the next report to show; it wraps to 0 after the last entry.
     */
    private int currentInfoIndex = 0;
    /**
     * Row height in pixels used for auto-scroll, measured lazily; -1 or 0 means it still has to be
     * measured.
     */
    private int scrollOffset = -1;
    private LayoutInflater inflater;
    private BattleInfoFragment battleInfoFragment = new BattleInfoFragment();

    /**
     * Scrolls by one row over 1000 ms, and only when statusList has at least three entries. The
     * row height is the top of the second visible child minus the top of the first; for example,
     * tops of 0 and 120 give 120. If either child is missing, the cache resets to -1 and no scroll
     * happens.
     */
    private void autoScrollList() {
        if(onlinePersonList != null && statusList != null && statusList.length >= 3) {
            if (scrollOffset == -1 || scrollOffset == 0) {
                View visibleFirstItem = onlinePersonList.getChildAt(0);
                View visibleSecondItem = onlinePersonList.getChildAt(1);
                if (visibleFirstItem != null && visibleSecondItem != null) {
                    scrollOffset = visibleSecondItem.getTop() - visibleFirstItem.getTop();
                } else {
                    scrollOffset = -1;
                    return;
                }
            }
            onlinePersonList.smoothScrollBy(scrollOffset, 1000);
        }
    }

    /**
     * Binds the latest statuses and count to the views. If the timer exists but is stopped and a
     * scroll flag is set, it scrolls once and restarts the timer.
     */
    @Override
    protected final void loadContent() {
        onlinePersonAdapter.setItems(statusList);
        hallFragment.setRankNumber(pendingCount);
        if (onlineTimer != null && !onlineTimer.isRunning() && (isScrollPending || isScrollRequested)) {
            autoScrollList();
            onlineTimer.start();
        }
    }

    /**
     * The panel shows only when playerList has entries. Otherwise it is hidden with INVISIBLE, so
     * its layout space is kept. If the list has shrunk and the saved index is past its end,
     * showing restarts at 0.
     */
    @Override
    protected final void refreshUi() {
        if (battleInfoLayout != null) {
            if (playerList != null && playerList.length != 0) {
                battleInfoLayout.setVisibility(View.VISIBLE);
                final int curIndex = currentInfoIndex < playerList.length ? currentInfoIndex : 0;
                final int length = playerList.length;
                RoundResult roundResult = playerList[curIndex];
                // While the info fragment is not resumed, as on the call at the top of onResume,
                // the report is skipped but the index still advances; with three entries the index
                // runs 0, 1, 2, 0.
                if (roundResult != null && battleInfoFragment != null && battleInfoFragment.isResumed()) {
                    battleInfoFragment.showBattleInfo(roundResult);
                }
                // 轮流显示下一条战报
                currentInfoIndex = ((curIndex + 1) > (length - 1)) ? 0 : (curIndex + 1);
                autoScrollList();
            } else {
                battleInfoLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        LOGGER.d("onAttach");
        super.onAttach(activity);
        // Keeps the first inflater; later attaches reuse it.
        if (inflater == null) {
            inflater = LayoutInflater.from(activity);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LOGGER.d("onCreateView");
        ViewGroup contentView = (ViewGroup) inflater.inflate(R.layout.ko_battle_hall_main_content_fragment, container, false);
        // 战报
        battleInfoLayout = (FrameLayout) contentView.findViewById(R.id.battle_hall_content_battle_info_layout);
        // 在线玩家Adapter
        onlinePersonList = (ListView) contentView.findViewById(R.id.battle_hall_content_online_person_listview);
        onlinePersonAdapter = new OnlinePlayerAdapter<>(getActivity(), R.layout.ko_rpg_hall_online_person_listview_item,
                RPGOnlinePlayerItemViewHolder.class);
        onlinePersonList.setAdapter(onlinePersonAdapter);
        return contentView;
    }

    /**
     * Drops the list and layout references so the destroyed view tree is not held; onCreateView
     * builds new ones.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onlinePersonList.setAdapter(null);
        battleInfoLayout = null;
        onlinePersonList = null;
    }

    @Override
    public void onPause() {
        LOGGER.d("onPause");
        super.onPause();
        // The isAdded check avoids a second remove. This remove pairs with the add in onResume, so
        // the same instance is added again on each resume.
        if (battleInfoFragment.isAdded()) {
            getFragmentManager().beginTransaction()
                    .remove(battleInfoFragment).commit();
        }
    }

    @Override
    public void onResume() {
        LOGGER.d("onResume");
        super.onResume();
        // Runs before the add below, so the first report waits for a later refreshUi.
        refreshUi();
        if (!battleInfoFragment.isAdded()) {
            getFragmentManager().beginTransaction()
                    .add(R.id.battle_hall_content_battle_info_layout, battleInfoFragment).commit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // Saves the inherited gameId under "game_id" for recreation.
            outState.putInt("game_id", gameId);
        }
    }
}
