/*
 * Click handler for fighter list items that opens the moves list screen for the clicked fighter.
 * Clicks on other views, or clicks while the fragment is not hosted in BattleHallActivity, do
 * nothing.
 */
package cn.elreza.ko.tv.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.elreza.ko.tv.views.ManMovesListItemView;
import cn.elreza.tv.gamebox.BattleHallActivity;
import cn.elreza.tv.gamebox.FighterMovesListActivity;

/**
 * set click listener to the fighter in the list.
 */
final class FighterMovesClickListener implements View.OnClickListener {
    final MovesListFragment fragment;

    FighterMovesClickListener(MovesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        //点击人物列表
        if (v instanceof ManMovesListItemView) {
            ManMovesListItemView movesListItemView = (ManMovesListItemView) v;
            Intent intent = new Intent(fragment.getActivity(), FighterMovesListActivity.class);
            Activity activity = fragment.getActivity();
            if (null != activity && activity instanceof BattleHallActivity) {
                BattleHallActivity hallActivity = (BattleHallActivity) activity;
                //进入人物招式说明之前通知BattleHallActivity
                hallActivity.setLeaving();
                intent.putExtra("selected_fighter_id", movesListItemView.data.status);
                intent.putExtra("game_id", fragment.gameId);
                hallActivity.startActivityWithBlur(intent);
            }
        }
    }
}
