/*
 * Feeds an array of GameStats to a list as AccountGameItemView rows, one row per element in array
 * order. Rows are recycled through convertView, and the activity given to the constructor serves
 * as the Context for newly created rows.
 */
package cn.elreza.tv.gamebox;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.elreza.ko.tv.model.GameStats;
import cn.elreza.ko.tv.views.AccountGameItemView;

/**
 * 账号设置页中游戏信息的适配器
 */
final class AccountSettingAdapter extends BaseAdapter {

    /**
     * 游戏信息的列表
     */
    private GameStats[] mGames;

    /**
     * 构造方法
     *
     * @param games 游戏信息的列表
     */
    public AccountSettingAdapter(AccountSettingActivity activity, GameStats[] games) {
        this.activity = activity;
        mGames = games;
    }

    @Override
    public final int getCount() {
        // A null array throws NullPointerException here; an empty array yields no rows.
        return mGames.length;
    }

    @Override
    public final Object getItem(int position) {
        return mGames[position];
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup viewGroup) {
        AccountGameItemView view = null;
        if (convertView == null) {
            view = new AccountGameItemView(activity);
        } else {
            view = (AccountGameItemView)convertView;
        }
        // 设置是否显示底部
        if (position == getCount() - 1) {
            // Recycled rows keep their old flag, so it is set on both branches; with 3 games only
            // position 2 shows the bottom line.
            view.showBottomLine = true;
        } else {
            view.showBottomLine = false;
        }
        // 绑定数据
        view.bind(getItem(position));
        return view;
    }

    final AccountSettingActivity activity;
}
