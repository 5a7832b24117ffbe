/*
 * Shows up to five games from a list in fixed tiles and keeps each tile in step with the download
 * records in GameManager. newInstance stores the list and the source. onCreateView binds the five
 * tiles by id, and onActivityCreated fills them and registers the listeners. updateGame and
 * updateGames copy the task, status and control type onto the matching list entry, then redraw the
 * tile at the same index. Listeners are added in onActivityCreated and onResume and dropped in
 * onPause. A refresh requested before onActivityCreated makes it post a short-delayed focus move
 * to the first tile.
 */
package cn.elreza.ko.tv.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.elreza.app.TaskFragment;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.gm.model.GameInfo;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.misc.PrefKeys;
import cn.elreza.ko.tv.report.StatRecord;
import cn.elreza.ko.tv.report.StatsReporter;
import cn.elreza.ko.tv.storage.StorageManager;
import cn.elreza.ko.tv.views.HasFocusViewRelativeLayout;
import cn.elreza.ko.tv.views.SpecialGameItemView;
import cn.elreza.tv.gamebox.GameDetailsActivity;
import cn.elreza.ko.core.R;

import java.util.List;

public class GamesFragment extends TaskFragment {

	static final Logger LOG = Logger.getLogger(GamesFragment.class);
	
	/**
	 * Sent as the stat status when a details screen is opened; 0 means nothing is reported.
	 */
	int source;
	Context context;
	/**
	 * Tile i shows entry i, so only the first five entries ever appear.
	 */
	List<GameInfo> games;
	
	SpecialGameItemView[] gameViews;
	/**
	 * Set by requestRefresh and cleared the first time onActivityCreated sees it.
	 */
	private boolean refreshPending = false; 
	private DownloadCallback gameListener;
    private RefreshListener dataListener;
    HasFocusViewRelativeLayout rootLayout;

	public static GamesFragment newInstance(int source, List<GameInfo> data) {
		GamesFragment f = new GamesFragment();
		// The list and source are held in plain fields, not in the fragment's arguments bundle.
		f.games = data;
		f.source = source;
		return f;
	}

	void openGameDetails(GameItem game) {
		Intent intent = new Intent();
		intent.setClass(context, GameDetailsActivity.class);
		intent.putExtra(PrefKeys.BASE_A_KEY, game);
		intent.putExtra(PrefKeys.ENTER_FROM, 6);
		context.startActivity(intent);
		if (source != 0) {
			StatRecord record = new StatRecord();
			record.eventType = 5;
			record.code = game.getGameId();
			record.status = source;
			record.count = 3;
			StatsReporter.reportDownloadClick(context, record);
		}
	}

	/**
	 * Matches by equals and returns the first hit, or -1 if there is none. The returned position
	 * doubles as the tile index, because tiles are filled in list order.
	 */
	private int updateGameIndex(GameInfo game) {
        int len = games.size();
        for(int i = 0 ; i < len; i ++)
        {
            GameInfo g = games.get(i);
            if(g.equals(game)) {
            	g.setTask(game.getTask());
            	g.setStatus(game.getStatus());
            	g.setControlType(game.getControlType());
            	return i;
            }
        }
        return -1;
	}

	// 按 GameManager 中的记录刷新每个游戏的下载状态
	void refreshGameStates() {
		for (GameInfo g : games) {
			GameInfo latest = GameManager.getInstance().findGame(g.getId());
			if (latest != null) {
				g.setStatus(latest.getStatus());
				g.setTask(latest.getTask());
				g.setControlType(latest.getControlType());
				continue;
			}
			g.setStatus(-1);
			g.setTask((Task) null);
			g.setControlType(0);
		}
		// Passing the fragment's own list matches each entry to itself, so this only redraws the
		// tiles of the first five entries.
		updateGames(games);
	}

	public final void requestRefresh() {
		refreshPending = true;
	}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	context = getActivity();
    	rootLayout = new HasFocusViewRelativeLayout(context);
    	rootLayout.addInflatedView(context, R.layout.ko_fighter_list_item, 0.0f, 0.0f);
		gameViews = new SpecialGameItemView[5];
        gameViews[0] = (SpecialGameItemView) rootLayout.findViewById(R.id.game_layout_game1);
        gameViews[1] = (SpecialGameItemView) rootLayout.findViewById(R.id.game_layout_game2);
        gameViews[2] = (SpecialGameItemView) rootLayout.findViewById(R.id.game_layout_game3);
        gameViews[3] = (SpecialGameItemView) rootLayout.findViewById(R.id.game_layout_game4);
        gameViews[4] = (SpecialGameItemView) rootLayout.findViewById(R.id.game_layout_game5);
		return rootLayout;
	}
	

	public final void updateGame(GameInfo game) {
    	if (game != null) {
			int idx = updateGameIndex(game);
	        // Matches beyond the fifth entry update the list but have no tile to redraw.
	        if (idx >= 0 && idx < gameViews.length) {
	            // The tile is drawn from GameManager's copy of the game, not from the object that
	            // was passed in.
	            gameViews[idx].updateFromGame(GameManager.getInstance().getGameById(game.getId()));
	        }
        }
	}
	
	/**
	 * The parameter hides the field; each of its entries is merged into the field's list by
	 * updateGameIndex.
	 */
	public final void updateGames(List<GameInfo> games) {
		if (games != null && !games.isEmpty()) {
			int idx;
			for (GameInfo g : games) {
		    	if (g != null) {
		    		idx = updateGameIndex(g);
			        if (idx >= 0 && idx < gameViews.length) {
			            gameViews[idx].updateFromGame(GameManager.getInstance().getGameById(g.getId()));
			        }
		    	}
			}
		}
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {   
        super.onActivityCreated(savedInstanceState);
        
        if (games != null) {
            int len = games.size();
            GamesItemClickListener clickListener = new GamesItemClickListener(this);
            for (int i = 0 , pos = gameViews.length; i < pos; i ++) {
            	SpecialGameItemView cell = gameViews[i];
                // Tiles past the end of the list, or tiles whose entry is null, are hidden; they
                // get no game and no click listener.
                if (i >= 0 && i < len) {
                    GameInfo gameInfo = games.get(i);
                    if(gameInfo != null){
                        cell.setGame(GameManager.getInstance().getGameById(gameInfo.getId()));
                        cell.setOpenGameDetailsListener(clickListener);
                        cell.setVisibility(View.VISIBLE);
                    }else{
                        cell.setVisibility(View.INVISIBLE);
                    }
                }else{
                    cell.setVisibility(View.INVISIBLE);
                }
            }
            if (refreshPending) {
            	refreshPending = false;
            	// The 10 ms delay lets the freshly filled tiles settle before FocusRunnable moves
            	// focus to tile 0.
            	new Handler().postDelayed(new FocusRunnable(this), 10L);
            }
        }
        // Runs even when games is null, so listeners are registered whether or not tiles were
        // filled.
        addListeners();
    }

    @Override
    public final void onResume() {
        super.onResume();
        addListeners();
    }

    /**
     * The null checks keep each listener registered at most once, even when onActivityCreated
     * runs more than once; onPause drops both, so onResume registers them again.
     */
    private void addListeners() {
        if (gameListener == null) {
        	gameListener = new DownloadCallback(this, (byte) 0);
        	GameManager.getInstance().addDownloadListener(gameListener);
        }
        if (dataListener == null) {
            dataListener = new RefreshListener(this);
            StorageManager.getInstance().addListener(dataListener);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Nulling both fields after removal is what lets addListeners register fresh instances on
        // the next onResume.
        GameManager.getInstance().removeDownloadListener(gameListener);
        StorageManager.getInstance().removeListener(dataListener);
        gameListener = null;
        dataListener = null;
    }
	
}
