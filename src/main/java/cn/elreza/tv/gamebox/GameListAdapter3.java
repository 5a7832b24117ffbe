/*
 * Feeds the activity's games into a RecyclerView of GameItemView rows, choosing the row layout by
 * the activity's categoryId. Binding marks games whose ids are in newGameIds as checked and resets
 * games that need unready native libraries to download type 0. It also attaches per-position click
 * and focus listeners that forward to the GameItemListener. The focus listener records
 * focusedPosition, which getFocusedPosition reports, falling back to 0. Download events use
 * findAndUpdate to patch listed items in place.
 */
package cn.elreza.tv.gamebox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.elreza.emulator.library.NativeLibManager;
import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.tv.views.GameItemView;

import java.util.List;

final class GameListAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final GamesShowActivity activity;

    /**
     * Stays -1 until some row gains focus.
     */
    int focusedPosition = -1;

    List<GameItem> games;

    GameItemListener listener;

    /**
     * Lets only the first bind of position 0 request focus, so later rebinds do not steal it.
     */
    private boolean firstBind = true;

    private Context context;

    /**
     * Constructor with game data source.
     *
     * @param items Source
     */
    public GameListAdapter3(GamesShowActivity activity, Context context, List items, GameItemListener listener) {
        this.activity = activity;
        this.context = context;
        this.games = items;
        this.listener = listener;
    }

    /**
     * Copies the task, download type and retry times of gameInfo into the first equal item and
     * returns that item's index, or -1 if none matches. The listed object itself is kept.
     */
    public final int findAndUpdate(GameItem gameInfo) {
        for (int i = 0; i < getItemCount(); i++) {
            GameItem currentGame = games.get(i);
            if (currentGame.equals(gameInfo)) {
                currentGame.setTask(gameInfo.getTask());
                currentGame.setDownloadType(gameInfo.getDownloadType());
                currentGame.setRetryTimes(gameInfo.getRetryTimes());
                return i;
            }
        }

        return -1;
    }

    /**
     * Create item view.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GameItemView itemView;
        if (activity.categoryId == 0) {
            itemView = new GameItemView(context, R.layout.ko_mygame_item_layout);
        }
        else {
            itemView = new GameItemView(context, R.layout.ko_game_item_layout);
        }

        return new GameItemViewHolder(activity, itemView);
    }

    /**
     * Bind the data source of item in position to item view, when item view is visible.
     *
     * @param holder   ViewHolder for item view.
     * @param position Position of item.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        GameItemViewHolder vh = (GameItemViewHolder) holder;
        GameItem gameInfo = games.get(position);
        if (activity.newGameIds != null && activity.newGameIds.contains(gameInfo.getGameId())) {
            gameInfo.setChecked(true);
        }
        else {
            gameInfo.setChecked(false);
        }

        // Download type 0 is forced while native libraries are not ready, whatever state the item
        // held.
        if (activity.requiresNativeLibs(gameInfo.getGameId()) && !NativeLibManager.getInstance().isNativeLibsReady(activity)) {
            gameInfo.setDownloadType(0);
        }

        vh.itemView.setGame(gameInfo);

        // New listeners are created on every bind so each one holds the position it was bound at.
        vh.itemView.setOnFocusChangeListener(new ItemFocusListener(this, position));
        vh.itemView.setOnClickListener(new ItemClickListener(this, position));

        if (firstBind && position == 0) {
            vh.itemView.requestFocus();
            firstBind = false;
        }
    }

    /**
     * Count of items.
     *
     * @return Count of items.
     */
    @Override
    public final int getItemCount() {
        return (null != games) ? games.size() : 0;
    }

    public final int getFocusedPosition() {
        if (focusedPosition == -1) {
            return 0;
        }

        return focusedPosition;
    }
}
