/*
 * Supplies the games list rows and animates the selection. setSelectedPosition records the old and
 * new positions and redraws the list. getView then zooms the new row in, zooms the old row back
 * out and clears the rest. updateGame merges download state from a fresh GameInfo into the
 * matching stored entry and returns its index.
 */
package cn.elreza.tv.gamebox;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import cn.elreza.ko.gm.model.GameInfo;
import cn.elreza.ko.tv.views.GameProgressView;

import java.util.List;

final class GamesAdapter extends BaseAdapter {
    final GamesShowActivity activity;
    /**
     * Row selected before the latest setSelectedPosition call; this is the row that zooms back
     * out.
     */
    private int previousPosition;
    private List<GameInfo> games;
    private int selectedPosition;
    private Context context;
    private Animation zoomInAnimation;
    private Animation zoomOutAnimation;
    private int firstItemDrawCount;

    public GamesAdapter(GamesShowActivity gamesShowActivity, Context context, List<GameInfo> list) {
        this.activity = gamesShowActivity;
        this.selectedPosition = 0;
        this.previousPosition = 0;
        this.firstItemDrawCount = 0;
        this.games = list;
        this.context = context;
        // Scales from 1.0 to 1.1 about the view's centre, with pivot type 1 being relative to self
        // at 0.5. Fill-after keeps the row enlarged once the 200 ms run ends.
        this.zoomInAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, 1, 0.5f, 1, 0.5f);
        this.zoomInAnimation.setInterpolator(new AccelerateInterpolator());
        this.zoomInAnimation.setFillAfter(true);
        this.zoomInAnimation.setFillEnabled(true);
        this.zoomInAnimation.setDuration(200);
        // Reverse of the zoom-in, going from 1.1 back to 1.0 with the same centre pivot,
        // interpolator and duration.
        this.zoomOutAnimation = new ScaleAnimation(1.1f, 1.0f, 1.1f, 1.0f, 1, 0.5f, 1, 0.5f);
        this.zoomOutAnimation.setInterpolator(new AccelerateInterpolator());
        this.zoomOutAnimation.setFillAfter(true);
        this.zoomOutAnimation.setFillEnabled(true);
        this.zoomOutAnimation.setDuration(200);
    }

    /**
     * Matching uses GameInfo.equals, and only task, status and control type are copied; -1 means
     * no stored game matched.
     */
    public final int updateGame(GameInfo gameInfo) {
        int i;
        for (i = 0; i < getCount(); i++) {
            GameInfo stored = this.games.get(i);
            if (stored.equals(gameInfo)) {
                stored.setTask(gameInfo.getTask());
                stored.setStatus(gameInfo.getStatus());
                stored.setControlType(gameInfo.getControlType());
                return i;
            }
        }
        i = -1;
        return i;
    }

    public final void setSelectedPosition(int selectedPosition) {
        // Example: moving from row 2 to row 3 leaves previous at 2 and selected at 3, so the next
        // redraw zooms row 3 in and row 2 out.
        this.previousPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        this.firstItemDrawCount = 0;
        // Makes the list call getView for its visible rows again, which applies the animations.
        super.notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        // A null list counts as empty.
        return this.games != null ? this.games.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        return this.games.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            // The shared category id picks the row layout: category 0 uses one layout and any
            // other category another, both wrapped in a GameProgressView.
            view = GamesShowActivity.categoryId == 0 ? new GameProgressView(this.context, R.layout.ko_bnet_result_item) : new GameProgressView(this.context, R.layout.ko_battle_hall_online_person_listview_item);
        }


        // This counts draws of position 0 since the last selection change. From the fifth draw on,
        // the view is bound but returned without being animated.
        if (position == 0) {
            this.firstItemDrawCount++;
        }
        ((GameProgressView) view).setGame(this.games.get(position));

        // 第一个条目被重复绘制多次后不再刷新动画
        if (this.firstItemDrawCount >= 5 && position == 0) {
            return view;
        }

        if (this.selectedPosition == position) {
            view.startAnimation(this.zoomInAnimation);
        } else if (this.previousPosition != position || this.previousPosition == this.selectedPosition) {
            view.clearAnimation();
        } else {
            view.startAnimation(this.zoomOutAnimation);
        }
        return view;


    }
}
