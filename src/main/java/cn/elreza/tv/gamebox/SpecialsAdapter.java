/*
 * Binds a list of CategoryInfo specials to SpecialItemView2 rows in a RecyclerView. Each bind
 * marks the entry selected when its id is in the activity's newSeriesIds, attaches a focus
 * listener that toggles the focus background and a click listener that reports the row position to
 * the OnSpecialItemClickListener, and gives row 0 focus the first time it is bound.
 */
package cn.elreza.tv.gamebox;

import android.content.Context;

import cn.elreza.ko.tv.model.CategoryInfo;
import cn.elreza.ko.tv.views.SpecialItemView2;

import java.util.List;

final class SpecialsAdapter extends android.support.v7.widget.RecyclerView.Adapter<android.support.v7.widget.RecyclerView.ViewHolder> {

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param specials 专题列表
     */
    public SpecialsAdapter(SpecialsShowActivity activity, Context context, List specials, OnSpecialItemClickListener listener) {
        this.activity = activity;
        this.specials = specials;
        this.context = context;
        this.listener = listener;
    }

    // 创建列表项
    @Override
    public final android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        SpecialItemView2 view = new SpecialItemView2(context);
        SpecialViewHolder vh = new SpecialViewHolder(activity, view);
        return vh;
    }

    // 绑定列表项数据
    @Override
    public final void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder loadingViewHolder, final int position) {
        final SpecialViewHolder viewHolder = (SpecialViewHolder)loadingViewHolder;
        CategoryInfo specialEntry = specials.get(position);
        // selected is reset on every bind, so an entry loses its mark once its id leaves
        // newSeriesIds; a null newSeriesIds marks nothing.
        if (activity.newSeriesIds != null && activity.newSeriesIds.contains(specialEntry.id.getValue())) {
            specialEntry.selected = true;
        } else {
            specialEntry.selected = false;
        }
        viewHolder.itemView.setSpecialEntry(specialEntry);
        viewHolder.itemView.setOnFocusChangeListener(new SpecialsFocusChangeListener(this));
        // A new click listener is made per bind so the position it reports matches the data just
        // bound into a recycled row.
        viewHolder.itemView.setOnClickListener(new SpecialsClickListener(this, position));
        if (position == 0 && firstFocus) {
            viewHolder.itemView.requestFocus();
            // Cleared after one use, so rebinding row 0 later, for example after scrolling back,
            // does not take focus again.
            firstFocus = false;
        }
    }

    // 返回专题个数
    @Override
    public final int getItemCount() {
        return specials == null ? 0 : specials.size();
    }

    private Context context; // 上下文
    OnSpecialItemClickListener listener; // 专题事件监听器
    List<CategoryInfo> specials; // 专题列表
    final SpecialsShowActivity activity;
    private boolean firstFocus = true;
}
