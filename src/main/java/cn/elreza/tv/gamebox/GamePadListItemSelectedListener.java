/*
 * Keeps the gamepad list's selection and highlight in step. Each selection is passed to
 * GamePadListAdapter.setSelectedPosition, and the highlight then moves to the selected row through
 * GamePadSupportedListActivity.moveHighlight. When the list reports no row view, a detached
 * placeholder sized from two dimension resources and placed at the origin is used instead, so the
 * highlight still has bounds to move to.
 */
package cn.elreza.tv.gamebox;

import android.view.View;
import android.widget.AdapterView;
import cn.elreza.ko.log.Logger;

/**
 * 支持手柄列表页面条目选择监听器
 */
final class GamePadListItemSelectedListener implements AdapterView.OnItemSelectedListener {

    /**
     * 持有外部类的引用（当前activity）
     */
    final GamePadSupportedListActivity activity;

    /**
     * 支持手柄列表页面条目选择监听器
     * 构造方法
     *
     * @param activity 支持手柄列表页面
     */
    private GamePadListItemSelectedListener(GamePadSupportedListActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is ignored; this only forwards to the private constructor.
     */
    GamePadListItemSelectedListener(GamePadSupportedListActivity activity, byte b) {
        this(activity);
    }

    /**
     * @param parent 列表控件
     * @param view 条目ItemView
     * @param position 条目索引
     * @param id 条目ID
     */
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        View tempView = view;
        Logger logger = GamePadSupportedListActivity.log;
        new StringBuilder("onItemSelected").append(position).toString();
        ((GamePadListAdapter) parent.getAdapter()).setSelectedPosition(position);

        if (tempView == null) {
            // 没有选中的View时，用默认尺寸的占位View定位高亮框
            tempView = new View(this.activity);
            tempView.setId(0);
            int width = (int)this.activity.getResources().getDimension(2131558801);
            int h = (int)this.activity.getResources().getDimension(2131558803);
            tempView.setLeft(0);
            tempView.setRight(width);
            tempView.setTop(0);
            tempView.setBottom(h);
        }
        // Runs after the adapter update, with either the real row or the placeholder.
        GamePadSupportedListActivity.moveHighlight(this.activity, tempView);
    }

    /**
     * @param parent 列表控件
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // Nothing else happens here: the adapter selection and the highlight stay where they were.
        Logger logger = GamePadSupportedListActivity.log;
    }
}
