/*
 * Binds an array of EventCommand items to a RecyclerView of ActivityItemView rows. Each bound row
 * shows the item's background and gets its own ActivityCenterItemListener, which holds the row's
 * position. That listener reports presses and focus through the adapter's callbacks helper. Until
 * that helper is assigned, row events have no effect.
 */
package cn.elreza.tv.gamebox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.elreza.ko.tv.model.EventCommand;
import cn.elreza.ko.tv.views.ActivityItemView;

final class ActivityCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final ActivityCenterActivity activity;

    private LayoutInflater inflater;
    /**
     * Replaced by the fixed-size list view of the constructor's array, so it reflects that array
     * rather than a growable list.
     */
    List<EventCommand> items = new ArrayList();
    /**
     * Stays null until assigned from outside. ActivityCenterItemListener checks it before each
     * action, so presses and focus changes that come earlier are dropped.
     */
    ActivityCenterHelper callbacks;

    public ActivityCenterAdapter(ActivityCenterActivity activity, Context context, EventCommand[] items) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
        this.items = Arrays.asList(items);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row is the same view type, so viewType is not consulted. The row view uses the
        // activity as its context.
        ActivityItemView view = new ActivityItemView(this.activity);
        return new ActivityViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ActivityViewHolder vh = (ActivityViewHolder) holder;
        EventCommand data = this.items.get(position);
        // A null entry is skipped, so the recycled view keeps whatever it was last bound with.
        if (data != null) {
            ActivityItemView view = vh.activityView;
            view.setActivityContent(data.background);
            // A new listener is made on each bind, so the position it reports is the one at bind
            // time.
            view.setOnActivityItemViewListener(new ActivityCenterItemListener(this, position));
        }
    }

    @Override
    public final int getItemCount() {
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }
}
