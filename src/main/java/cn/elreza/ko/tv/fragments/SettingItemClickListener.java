/*
 * Opens the screen for the settings tile that was clicked, choosing the activity by view id:
 * storage, game manager, game pad or more settings.
 */
package cn.elreza.ko.tv.fragments;

import android.content.Intent;
import android.view.View;

import cn.elreza.ko.core.R;
import cn.elreza.tv.gamebox.GameManagerActivity;
import cn.elreza.tv.gamebox.MyGamePadActivity;
import cn.elreza.tv.gamebox.SettingActivity;
import cn.elreza.tv.gamebox.StorageSpacesActivity;

final class SettingItemClickListener implements View.OnClickListener {

    final MySettingFragment owner;

    SettingItemClickListener(MySettingFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // The activity is cleared in onDetach, so clicks after detach do nothing.
        if (owner.activity != null) {
            Intent intent;
            // An id matching none of the four tiles starts nothing.
            int viewId = v.getId();
            if (viewId == R.id.my_setting_v_storage) {
                intent = new Intent();
                intent.setClass(owner.activity, StorageSpacesActivity.class);
                owner.startActivity(intent);
            } else if (viewId == R.id.my_setting_v_game_manager) {
                intent = new Intent();
                intent.setClass(owner.activity, GameManagerActivity.class);
                owner.startActivity(intent);
            } else if (viewId == R.id.my_setting_v_my_game_pad) {
                intent = new Intent();
                intent.setClass(owner.activity, MyGamePadActivity.class);
                owner.startActivity(intent);
            } else if (viewId == R.id.my_setting_v_more_setting) {
                intent = new Intent();
                intent.setClass(owner.activity, SettingActivity.class);
                owner.startActivity(intent);
            }
        }
    }
}
