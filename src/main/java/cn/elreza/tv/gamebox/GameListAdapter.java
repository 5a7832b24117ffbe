/*
 * List adapter that shows GameInfo entries as GameItemView rows, with only the row at
 * selectedPosition showing its action controls. updateGame merges the task, status and control
 * type of a changed game into the matching stored entry and returns its index, so the caller can
 * refresh just that row. Every row shares one GameManagerOptionListener bound to the activity.
 */
package cn.elreza.tv.gamebox;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.elreza.ko.gm.model.GameInfo;
import cn.elreza.ko.tv.views.GameItemView;

import java.util.List;

final class GameListAdapter extends BaseAdapter {

    private Context context;
    private List<GameInfo> games;
    private int selectedPosition = 0;
    private GameManagerOptionListener optionListener;
    final GameManagerActivity activity;


    public GameListAdapter(GameManagerActivity activity, Context ctx, List games) {
        this.activity = activity;
        // With a null list, games stays null and getCount reports 0.
        if (games != null) {
            this.games = games;
        }

        context = ctx;
        optionListener = new GameManagerOptionListener(this.activity);
    }

    /**
     * Matching uses equals and stops at the first hit; it returns -1 when no entry matches.
     */
    public final int updateGame(GameInfo gameItem) {
        int index = -1;
        for (int i = 0;i < getCount();i++) {
            GameInfo game = games.get(i);
            if (game.equals(gameItem)) {
                game.setTask(gameItem.getTask());
                game.setStatus(gameItem.getStatus());
                game.setControlType(gameItem.getControlType());
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Stores the index only; rows change when getView next runs, so the caller has to trigger a
     * redraw.
     */
    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public final int getCount() {
        return games == null ? 0 : games.size();
    }

    @Override
    public final Object getItem(int position) {
        return games.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        GameItemView view;
        // Recycled views keep their old state, so action visibility is set on both branches below.
        if (convertView == null) {
            view = new GameItemView(this.context);
        } else {
            view = (GameItemView) convertView;
        }

        if (selectedPosition == position) {
            view.setActionVisible(true);
        } else {
            view.setActionVisible(false);
        }

        view.setGame(this.games.get(position));
        view.setGameOptionListener(this.optionListener);

        return view;
    }
}
