/*
 * Shows up to five games of one special as tiles and keeps their download state current.
 * newInstance packs the special id and game list into arguments. onCreateView builds the tiles,
 * and onActivityCreated, which depends on them, binds the games and registers a download listener,
 * a storage listener and a package receiver; onDestroy removes all three. The listeners call
 * updateGame or updateGames, which find the matching entry through indexOfGame, copy the new task,
 * download type and retry count onto it, and refresh its tile.
 */
package cn.elreza.ko.tv.fragments;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.elreza.ko.RequestFragment;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.storage.StorageManager;
import cn.elreza.ko.tv.views.SpecialGameItemView;

import java.io.Serializable;
import java.util.List;

public class SpecialGamesFragment extends RequestFragment {

    static final Logger logger = Logger.getLogger(SpecialGamesFragment.class);
    android.view.View rootView;
    private SpecialGameItemView[] gameViews;
    /**
     * Games from the arguments. Tiles show the first five in order, so a list index is also a tile
     * index.
     */
    List<GameItem> games;
    KoCoreBaseActivity activity;
    int specialId;
    /**
     * Set by requestFocusOnFirst and acted on once, when games are bound in onActivityCreated; a
     * call made after that point has no effect here.
     */
    private boolean focusPending = false;
    private GameClickListener clickListener = new GameClickListener(this);
    private GameDownloadListener downloadListener;
    private DelayedShowCallback taskListener;
    private BroadcastReceiver packageReceiver;

    public static SpecialGamesFragment newInstance(int specialId, List<GameItem> gameList) {
        SpecialGamesFragment fragment = new SpecialGamesFragment();
        Bundle args = new Bundle();
        args.putInt("id", specialId);
        // The list is cast to Serializable, so a List implementation that is not serializable
        // throws ClassCastException here.
        args.putSerializable("gamelist", (Serializable) gameList);
        fragment.setArguments(args);
        return fragment;
    }

    public final void requestFocusOnFirst() {
        focusPending = true;
    }

    public final void focusItem(int position) {
        // Focus is cleared from the first tile before it moves; position must be within 0 to 4.
        gameViews[0].clearFocus();
        gameViews[position].requestFocus();
    }

    public final void updateGame(GameItem game) {
        if (game != null) {
            int index = indexOfGame(game);
            // Games past the fifth, or not in the list, have no tile and are skipped.
            if (index >= 0 && index < gameViews.length) {
                gameViews[index].updateFromGame(game);
            }
        }
    }

    public final void updateGames(List<GameItem> results) {
        if (results != null && !results.isEmpty()) {
            for (GameItem item : results) {
                if (item != null) {
                    int index = indexOfGame(item);
                    if (index >= 0 && index < gameViews.length) {
                        gameViews[index].updateFromGame(item);
                    }
                }
            }
        }
    }

    public final int getGameCount() {
        return games.size();
    }

    /**
     * 更新下载状态，下载进度
     * @return 该游戏在列表中的下标
     */
    private int indexOfGame(GameItem game) {
        final int size = games.size();
        for (int i = 0; i < size; i++) {
            GameItem item = games.get(i);
            // Matching uses GameItem.equals. The entry in games is updated in place, so later
            // reads of games see the new state.
            if (item.equals(game)) {
                item.setTask(game.getTask());
                item.setDownloadType(game.getDownloadType());
                item.setRetryTimes(game.getRetryTimes());
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        games = (List) getArguments().getSerializable("gamelist");
        specialId = getArguments().getInt("id");

        if (games != null) {
            final int size = games.size();
            // Every tile is visited. Example: with 3 games, tiles 0 to 2 show them and tiles 3 and
            // 4 are set INVISIBLE, as is any tile whose entry is null.
            final int totalCount = gameViews.length;
            for (int i = 0; i < totalCount; i++) {
                SpecialGameItemView itemView = gameViews[i];
                if (i >= 0 && i < size) {
                    GameItem item = games.get(i);
                    if (item != null) {
                        itemView.setGame(item);
                        itemView.setOpenGameDetailsListener(clickListener);
                        itemView.setVisibility(View.VISIBLE);
                    } else {
                        itemView.setVisibility(View.INVISIBLE);
                    }
                } else {
                    itemView.setVisibility(View.INVISIBLE);
                }
            }
            if (focusPending) {
                focusPending = false;
                gameViews[0].clearFocus();
                gameViews[0].requestFocus();
            }
        }
        // Each registration is guarded by a null check, so running onActivityCreated again does
        // not register twice.
        if (downloadListener == null) {
            downloadListener = new GameDownloadListener(this);
            GameManager.getInstance().addDownloadListener(downloadListener);
        }
        if (taskListener == null) {
            taskListener = new DelayedShowCallback(this);
            StorageManager.getInstance().addListener(taskListener);
        }
        if (packageReceiver == null) {
            final IntentFilter filter = new IntentFilter();
            // The receiver is registered only once. Package added and removed broadcasts
            // only match with the package data scheme.
            packageReceiver = new PackageChangeReceiver(this);
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            filter.addDataScheme("package");
            getActivity().registerReceiver(packageReceiver, filter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        activity = (KoCoreBaseActivity) getActivity();
        rootView = inflater.inflate(R.layout.ko_special_games_view, container, false);
        gameViews = new SpecialGameItemView[5];
        gameViews[0] = (SpecialGameItemView) rootView.findViewById(R.id.specialGameItemView1);
        gameViews[1] = (SpecialGameItemView) rootView.findViewById(R.id.specialGameItemView2);
        gameViews[2] = (SpecialGameItemView) rootView.findViewById(R.id.specialGameItemView3);
        gameViews[3] = (SpecialGameItemView) rootView.findViewById(R.id.specialGameItemView4);
        gameViews[4] = (SpecialGameItemView) rootView.findViewById(R.id.specialGameItemView5);
        // Only the first tile keeps its image-load callback; the other four have it set to null.
        gameViews[1].setOnImageLoadCallback(null);
        gameViews[2].setOnImageLoadCallback(null);
        gameViews[3].setOnImageLoadCallback(null);
        gameViews[4].setOnImageLoadCallback(null);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes what onActivityCreated registered; the receiver field is cleared so it is not
        // unregistered a second time.
        GameManager.getInstance().removeDownloadListener(downloadListener);
        StorageManager.getInstance().removeListener(taskListener);
        if (packageReceiver != null) {
            getActivity().unregisterReceiver(packageReceiver);
            packageReceiver = null;
        }
    }


}
