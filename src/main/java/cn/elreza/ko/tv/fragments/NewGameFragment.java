/*
 * Shows up to four recommended games. The first resume requests them from the recommendation API,
 * and NewGameRequestCallback stores the answer in games and binds it; later resumes rebind the
 * stored array without a new request. Focus gains are mapped to a tile index, and focus requests
 * from the parent land on the first or last tile. onCreateView fills the four tile slots before
 * any binding can happen.
 */
package cn.elreza.ko.tv.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.BaseFragment;
import cn.elreza.ko.tv.app.FocusChangeListener;
import cn.elreza.ko.tv.model.GameBrief;
import cn.elreza.ko.tv.api.ApiRequest;
import cn.elreza.ko.tv.views.NewGameItemView;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.I18NUtils;

/**
 * 最新游戏推荐
 */
public class NewGameFragment extends BaseFragment {

    static final Logger LOG = Logger.getLogger(NewGameFragment.class);

    /**
     * Fixed at four; indexes 0 to 3 match newGameItemView1 to newGameItemView4.
     */
    private NewGameItemView[] itemViews = new NewGameItemView[4];
    private int focusedIndex = 0;
    /**
     * Null until the first successful response; written by NewGameRequestCallback.
     */
    GameBrief[] games;

    /**
     * Set in onCreate. loadingTime is measured from it at each resume, so later resumes report an
     * ever larger value.
     */
    public long loadStartTime;
    public long loadingTime;

    public static NewGameFragment create() {
        NewGameFragment fragment = new NewGameFragment();
        return fragment;
    }

    @Override
    public final void onFragmentIndexChanged(int index) {
        super.onFragmentIndexChanged(index);
        switch (index) {
            case 1: {
                if (itemViews[0] != null) {
                    itemViews[0].requestFocus();
                }
                break;
            }
            case 2: {
                if (itemViews[3] != null) {
                    itemViews[3].requestFocus();
                }
                break;
            }
        }
    }

    @Override
    protected final void onFocusChanged(View target, boolean focused) {
        if (focused) {
            int viewId = target.getId();
            int focusIndex = 0;
            if (viewId == R.id.newGameItemView1) {
                focusIndex = 0;
            } else if (viewId == R.id.newGameItemView2) {
                focusIndex = 1;
            } else if (viewId == R.id.newGameItemView3) {
                focusIndex = 2;
            } else if (viewId == R.id.newGameItemView4) {
                focusIndex = 3;
            }
            focusedIndex = focusIndex;
        }
    }

    /**
     * Entries past the fourth are skipped, so for 6 games only games 0 to 3 are bound. With fewer
     * than four, the remaining tiles keep what they showed. Every tile gets the same click
     * listener.
     */
    protected final void bindGames(GameBrief[] games) {
        int length = games.length;
        for (int i = 0; i < length; i++) {
            GameBrief game = games[i];
            if (i >= 0 && i < itemViews.length) {
                NewGameItemView gameItemView = itemViews[i];
                gameItemView.setNewGameListEntry(game);
            }
        }
        GameItemClickListener listener = new GameItemClickListener(this, (byte) 0);
        for (NewGameItemView itemView : itemViews) {
            itemView.setOnClickListener(listener);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        loadStartTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ko_new_game_fragment, container, false);
        itemViews[0] = (NewGameItemView) rootView.findViewById(R.id.newGameItemView1);
        itemViews[1] = (NewGameItemView) rootView.findViewById(R.id.newGameItemView2);
        itemViews[2] = (NewGameItemView) rootView.findViewById(R.id.newGameItemView3);
        itemViews[3] = (NewGameItemView) rootView.findViewById(R.id.newGameItemView4);
        rootView.setOnFocusChangeListener(new FocusChangeListener(this));
        return rootView;
    }

    @Override
    public void onResume() {
        long startTime = System.currentTimeMillis();
        super.onResume();
        // With no stored games, a request is built from the channel and system type; otherwise the
        // stored array is bound at once.
        if (games == null) {
            ApiRequest request = new ApiRequest("game_newrecommend.fcg");
            request.put("channel", AppUtils.getDCChannel(getActivity()));
            request.put("stype", String.valueOf(I18NUtils.getKoSystemType(getActivity())));
            request(request, GameBrief[].class, new NewGameRequestCallback(this));
        } else {
            bindGames(games);
        }
        loadingTime = System.currentTimeMillis() - loadStartTime;
        // Covers only the time spent in this call up to here.
        long resumeTime = System.currentTimeMillis() - startTime;
        LOG.d("loadingTime:" + loadingTime + " resumeTime:" + resumeTime);
    }

}
