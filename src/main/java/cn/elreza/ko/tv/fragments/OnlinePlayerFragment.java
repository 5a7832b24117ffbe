/*
 * Shows online players in a ListView and a battle-info card that cycles through playerList.
 * loadContent pushes pendingCount to the hall fragment, starts onlineTimer when it is idle,
 * refills the adapter and scrolls the list by one row. refreshUi shows the next entry on one of
 * two alternating BattleInfoFragment2 cards with a flip animation. The views exist only between
 * onCreateView and onDestroyView, and both methods skip the view work while they are null.
 */
package cn.elreza.ko.tv.fragments;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import cn.elreza.ko.bnet.bean.RoundResult;
import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.viewholder.KOFOnlinePlayerItemViewHolder;
import cn.elreza.ko.tv.viewholder.OnlinePlayerAdapter;

public class OnlinePlayerFragment extends BaseListFragment {

    private final static Logger logger = Logger.getLogger(OnlinePlayerFragment.class);

    private LayoutInflater inflater;
    
    private OnlinePlayerAdapter<KOFOnlinePlayerItemViewHolder> onlinePersonAdapter;

    private ListView onlinePersonList;
    private FrameLayout battleInfoLayout;

    /**
     * Toggled on each refreshUi that has results, so consecutive entries alternate between
     * infoFront and infoBack.
     */
    private boolean flipped = false;

    private BattleInfoFragment2 infoFront = new BattleInfoFragment2();
    private BattleInfoFragment2 infoBack = new BattleInfoFragment2();

    /**
     * The result is set on the card first, so it is kept even when the transaction is skipped for
     * lack of an activity. The replace uses flip-in and flip-out animations and none for
     * back-stack pops.
     */
    private void showBattleInfo(RoundResult roundResult, BattleInfoFragment2 battleInfoFragment) {
        if (roundResult == null || battleInfoFragment == null) {
            return;
        }
        battleInfoFragment.setBattleInfo(roundResult);
        if (getActivity() == null || getActivity().getFragmentManager() == null) {
            return;
        }
        FragmentManager fragmentManager = getActivity().getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.animator.ko_card_flip_bottom_in, R.animator.ko_card_flip_top_out, 0, 0);
        transaction.replace(R.id.battle_hall_content_battle_info_layout, battleInfoFragment);
        transaction.commit();
    }

    @Override
    protected final void loadContent() {
        logger.dd("TotalOnlinePlayerCount: %s", pendingCount);
        hallFragment.setRankNumber(pendingCount);

        // The timer is started only when it is idle and either a refresh or the first load is in
        // progress.
        if (onlineTimer != null && !onlineTimer.isRunning()) {
            if (refreshing || firstLoad) {
                onlineTimer.start();
            }
        }
        
        if (onlinePersonList != null) {
            onlinePersonAdapter.setItems(statusList);
            // Auto-scroll needs at least three entries. The row step is measured once from the
            // tops of the first two children; for example, tops of 0 and 96 give 96 px, scrolled
            // over 1000 ms on this and later calls.
            if (statusList != null && statusList.length >= 3) {
                if (scrollDistance == -1 || scrollDistance == 0) {
                    View itemOne = onlinePersonList.getChildAt(0);
                    View itemTwo = onlinePersonList.getChildAt(1);
                    if (itemOne != null && itemTwo != null) {
                        scrollDistance = itemTwo.getTop() - itemOne.getTop();
                    } else {
                        // The rows are not laid out yet: the step stays unmeasured and this scroll
                        // is skipped, so the next call measures again.
                        scrollDistance = -1;
                        return;
                    }
                }
                onlinePersonList.smoothScrollBy(scrollDistance, 1000);
            }
        }
    }
    
    /**
     * -1 or 0 means unmeasured; any other value is reused.
     */
    private int scrollDistance = -1;

    @Override
    protected final void refreshUi() {
        final RoundResult[] roundResults = this.playerList;

        if (battleInfoLayout != null) {
            if (roundResults != null && roundResults.length != 0) {
                battleInfoLayout.setVisibility(View.VISIBLE);

                // An out-of-range pollCount, as after the list shrinks, restarts at 0.
                int index = pollCount < roundResults.length ? pollCount : 0;
                int length = roundResults.length;

                if (flipped) {
                    showBattleInfo(this.playerList[index], infoBack);
                } else {
                    showBattleInfo(this.playerList[index], infoFront);
                }

                flipped = !flipped;

                // Advances with wrap-around; for example, with length 3 and index 2 the card shows
                // entry 2 and pollCount becomes 0.
                index ++;
                index = index > length - 1 ? 0 : index;
                pollCount = index;
            } else {
                // With no results, the card area is hidden.
                battleInfoLayout.setVisibility(View.INVISIBLE);
            }

        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (inflater == null) {
            inflater = LayoutInflater.from(activity);
        }
    }

    @Override 
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup v = (ViewGroup) inflater.inflate(R.layout.ko_battle_hall_main_content_fragment, container, false);

        battleInfoLayout = v.findViewById(R.id.battle_hall_content_battle_info_layout);
        onlinePersonList = v.findViewById(R.id.battle_hall_content_online_person_listview);

        onlinePersonAdapter = new OnlinePlayerAdapter<>(getActivity(), R.layout.ko_battle_hall_online_person_listview_item, KOFOnlinePlayerItemViewHolder.class);
        onlinePersonList.setAdapter(onlinePersonAdapter);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaching the adapter and dropping the view references makes loadContent and refreshUi
        // skip view work until the view is recreated.
        onlinePersonList.setAdapter(null);
        battleInfoLayout = null;
        onlinePersonList = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Shows a card at once on resume.
        refreshUi();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putInt("game_id", gameId);
        }
    }
}
