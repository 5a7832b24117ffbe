/*
 * Shows one game's daily ranking list, sorted by rank, with an empty layout in its place when no
 * entries arrive. loadRanking and onFragmentHide ask RankManager for the day ranking with the
 * shared RankingListener, which calls showRankings back with the result, and showRankings sorts
 * the array and hands it to the RankingAdapter. The game id travels from newInstance through the
 * arguments Bundle into onAttach, which runs before onCreateView binds the adapter. onPause
 * detaches the listener and sets paused, so the next onResume reloads through a one-second delayed
 * RankingReloadTask instead of at once.
 */
package cn.elreza.ko.tv.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.elreza.ko.bnet.RankManager;
import cn.elreza.ko.bnet.bean.RankEntry;
import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.BaseFragment;
import cn.elreza.ko.tv.misc.RankingAdapter;
import cn.elreza.ko.widget.list.animation.ListAnimationProcessor;
import cn.elreza.ko.widget.list.AnimationListView;

import java.util.Arrays;
import java.util.Comparator;

/**
 * 每日排名Fragmet
 */
public class DailyRankingFragment extends BaseFragment {

    /**
     * Log
     */
    static final Logger logger = Logger.getLogger(DailyRankingFragment.class);
    /**
     * Orders entries by ascending rank value before they reach the adapter.
     */
    static Comparator<RankEntry> rankComparator = new RankingComparator2();


    protected View emptyView = null;

    // 列表
    protected AnimationListView listView = null;

    // 排行列表
    protected RankingAdapter adapter = null;

    // 游戏id
    protected int gameId = 100011;

    private boolean loaded = false;

    /**
     * Set by onPause; onResume reads it to choose between a delayed and an immediate load, and
     * RankingReloadTask clears it.
     */
    boolean paused = false;
    /**
     * Bound to the thread that constructs the fragment; onResume posts the delayed reload through
     * it.
     */
    protected Handler handler = new Handler();

    /**
     * 创建DailyRankingFragment对象
     *
     * @param gameId    要加载的游戏ID
     * @param fragClazz 所有DailyRankingFragment对象的子类
     * @return DailyRankingFragment对象
     */
    public static DailyRankingFragment newInstance(int gameId, Class<? extends DailyRankingFragment> fragClazz) {
        DailyRankingFragment fragment = null;
        try {
            // The subclass is built by reflection, so it needs an accessible no-argument
            // constructor.
            fragment = fragClazz.newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        Bundle args = new Bundle();
        // onAttach reads the id back under this same key.
        args.putInt("game_id", gameId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One listener per fragment, passed with each day rank request and removed again in onPause.
     */
    private RankingListener rankingListener = new RankingListener(this);

    /**
     * 显示收到的排行数据, 没有数据时显示空布局
     */
    void showRankings(RankEntry[] rankEntries) {
        if (rankEntries != null && rankEntries.length != 0) {
            if (this.listView != null && this.adapter != null) {
                setListVisible(true);
                // 数组是否发生变化
                RankEntry[] oldGames = this.adapter.getGames();
                // Arrays inherit Object.hashCode, so this compares array identity rather than
                // contents; a freshly delivered array is normally treated as changed and sorted
                // again.
                if (oldGames == null || rankEntries.hashCode() != oldGames.hashCode()) {
                    // 排序
                    Arrays.sort(rankEntries, rankComparator);
                    // 更新
                    this.adapter.setGames(rankEntries);
                }
            }
        } else {
            setListVisible(false);
        }
    }

    /**
     * INVISIBLE keeps each view's layout space; null views are skipped, so this can run before
     * onCreateView or after onDestroyView.
     */
    private void setListVisible(boolean visible) {
        if (visible) {
            if (listView != null) {
                listView.setVisibility(View.VISIBLE);
            }
            if (emptyView != null) {
                emptyView.setVisibility(View.INVISIBLE);
            }
        } else {
            if (listView != null) {
                listView.setVisibility(View.INVISIBLE);
            }
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 加载每日排名
     */
    protected final void loadRanking() {
        Activity activity = this.getActivity();
        // Skips the request when the fragment is not attached, because the request needs an
        // activity.
        if (activity != null) {
            RankManager.getInstance().requestDayRank(activity, this.gameId, this.rankingListener);
        }
    }

    @Override
    public final void onFragmentHide() {
        // Refreshes the day ranking whenever the fragment is hidden, with the same listener as
        // loadRanking.
        RankManager.getInstance().requestDayRank(this.activity, this.gameId, this.rankingListener);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Bundle arguments = getArguments();
        // Without a game_id argument the default 100011 stays in effect.
        if (arguments != null && arguments.containsKey("game_id")) {
            this.gameId = arguments.getInt("game_id");
        }
        // The adapter is rebuilt on every attach with the resolved game id, and onCreateView later
        // binds it to the list.
        this.adapter = new RankingAdapter(activity, this.gameId);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup parentView = (ViewGroup) inflater.inflate(R.layout.ko_battle_hall_daily_ranking_fragment, container, false);
        this.listView = (AnimationListView) parentView.findViewById(R.id.battle_hall_daily_ranking_listview);
        this.listView.setAdapter(this.adapter);
        this.listView.setAnimationProcessor(new ListAnimationProcessor());
        this.emptyView = parentView.findViewById(R.id.battle_hall_no_rankings_layout);
        return parentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the listener, handler and adapter once the fragment is destroyed; the views were
        // already released in onDestroyView.
        this.rankingListener = null;
        this.handler = null;
        this.adapter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.listView = null;
        this.emptyView = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops RankManager from delivering day results to this listener while the fragment is
        // paused.
        RankManager.getInstance().removeDayListener(this.rankingListener);
        this.paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: the first resume has paused false and loads at once; after a pause the reload
        // waits 1000 ms on the handler, then RankingReloadTask clears paused.
        if (paused) {
            handler.postDelayed(new RankingReloadTask(this), 1000);
        } else {
            this.loadRanking();
            this.paused = false;
        }
    }
}
