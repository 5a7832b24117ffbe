/*
 * Shows the logged-in player's ranking list for one game, fetched through RankManager with
 * MyRankingListener as the callback, or a no-rankings notice when the list comes back empty. The
 * game id comes from the "game_id" argument, read in onAttach. The listener is registered on
 * resume and removed on pause; after a pause, RankingResumeRunnable registers it again one second
 * after resuming and clears the paused flag. Hiding the fragment also issues a fresh rank request.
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
import cn.elreza.ko.widget.list.AnimationListView;
import cn.elreza.ko.widget.list.anim.ListAnimationProcessor;

import java.util.Comparator;

/**
 * <p>我的每日排行榜列表。</p>
 */
public class MyRankingFragment extends BaseFragment {

    static final Logger LOG = Logger.getLogger(MyRankingFragment.class);

    /**
     * <p>排行榜列表上没有玩家玩此游戏的通知。</p>
     */
    protected View noRankingsView = null;
    /**
     * <p>排行榜列表。</p>
     */
    protected AnimationListView listView = null;
    /**
     * <p>排行榜列表的{@link android.widget.Adapter}</p>
     */
    protected RankingAdapter adapter = null;
    /**
     * 游戏id
     */
    protected int gameId = 100011;

    /**
     * Created on the thread that constructs the fragment; the delayed re-registration after a
     * pause runs through it.
     */
    protected Handler handler = new Handler();

    /**
     * 比较器
     */
    static Comparator<RankEntry> rankingComparator = new RankingComparator();

    /**
     * The class is instantiated by reflection, so it needs an accessible no-argument constructor.
     * The arguments always carry index 1 alongside the game id.
     */
    public static MyRankingFragment create(int gameId, Class<? extends MyRankingFragment> clazz) {
        Bundle args = new Bundle();
        args.putInt("game_id", gameId);
        args.putInt("index", 1);
        MyRankingFragment fragment = null;
        try {
            fragment = clazz.newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Show the rank entries.
     *
     * @param showList true to show rank entries list, else false.
     */
    void showList(boolean showList) {
        // INVISIBLE keeps each hidden view's layout space, so switching between the list and the
        // notice does not shift the layout.
        if (showList) {
            if (listView != null) {
                listView.setVisibility(View.VISIBLE);
            }
            if (noRankingsView != null) {
                noRankingsView.setVisibility(View.INVISIBLE);
            }
        } else {
            if (listView != null) {
                listView.setVisibility(View.INVISIBLE);
            }
            if (noRankingsView != null) {
                noRankingsView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 注册排行榜数据变化监听器
     */
    protected final void registerListener() {
        Activity activity = getActivity();
        // Skipped while detached, since the request needs an activity.
        if (activity != null) {
            RankManager.getInstance().requestMyRank(activity, gameId, rankingListener);
        }
    }

    /**
     * 排行榜数据变化监听器
     */
    private MyRankingListener rankingListener = new MyRankingListener(this);

    @Override
    public final void onFragmentHide() {
        RankManager.getInstance().requestMyRank(activity, gameId, rankingListener);
    }

    /* (non-Javadoc)
     * @see android.app.Fragment#onAttach(android.app.Activity)
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Bundle args = getArguments();
        if (args != null && args.containsKey("game_id")) {
            gameId = args.getInt("game_id");
        }
        adapter = new RankingAdapter(activity, gameId);
    }

    /* (non-Javadoc)
     * @see android.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.ko_battle_hall_my_daily_ranking_fragment, container,
                false);

        // Replaces the adapter built in onAttach, so the list and the listener share this
        // instance.
        adapter = new RankingAdapter(getActivity(), gameId);
        listView = (AnimationListView) rootView.findViewById(R.id.battle_hall_my_daily_ranking_listview);
        noRankingsView = rootView.findViewById(R.id.battle_hall_no_rankings_layout);
        listView.setAnimationProcessor(new ListAnimationProcessor());
        listView.setAdapter(adapter);

        return rootView;
    }

    /* (non-Javadoc)
     * @see android.app.Fragment#onDestroy()
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /* (non-Javadoc)
     * @see android.app.Fragment#onDestroyView()
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // MyRankingListener returns early when listView is null, so results that arrive after the
        // view is gone are dropped.
        listView = null;
    }

    /* (non-Javadoc)
     * @see android.app.Fragment#onPause()
     */
    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        // Removing the listener stops rank updates while paused.
        RankManager.getInstance().removeMyListener(rankingListener);
    }

    boolean paused = false;

    /* (non-Javadoc)
     * @see android.app.Fragment#onResume()
     */
    @Override
    public void onResume() {
        super.onResume();

        // The first resume registers at once. Later resumes wait one second, and paused stays true
        // until the delayed runnable clears it.
        if (paused) {
            // onPause之后再次恢复时，延迟1秒再注册监听器。
            handler.postDelayed(new RankingResumeRunnable(this), (1 * 1000));
        } else {
            registerListener();
            paused = false;
        }
    }

}
