/*
 * Opens the screen that matches the clicked Mine page item, chosen by the view's id; each branch
 * builds an explicit Intent from the fragment's activity and starts it through the fragment. Only
 * the installed-games branch adds an extra, and clicks on any other id do nothing.
 */
package cn.elreza.ko.tv.fragments;

import android.content.Intent;
import android.view.View;

import cn.elreza.tv.gamebox.GameManagerActivity;
import cn.elreza.tv.gamebox.GamesShowActivity;
import cn.elreza.tv.gamebox.MyGamePadActivity;
import cn.elreza.ko.core.R;
import cn.elreza.tv.gamebox.SettingActivity;
import cn.elreza.tv.gamebox.StorageSpacesActivity;

/**
 * Item 点击事件
 */
final class MineItemClickListener implements View.OnClickListener {
    final MineFragment fragment;

    private MineItemClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    MineItemClickListener(MineFragment fragment, byte b) {
        this(fragment);
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            // These case ids match those in MineFragment.onFocusChanged and the five views that
            // register this listener.
            case R.id.itemView_gamelist: // 已安装游戏
                Intent intent = new Intent();
                intent.setClass(this.fragment.getActivity(), GamesShowActivity.class);
                // The category name is the localized installed_games string, the same value
                // RecommendMoreClickListener sends to GamesShowActivity.
                intent.putExtra("categoryName", this.fragment.getString(R.string.installed_games));
                this.fragment.startActivity(intent);
                break;
            case R.id.itemView_storagedevice: // 存储空间
                Intent storageIntent = new Intent();
                // No extras are passed to the storage, game-manager, gamepad or settings screens.
                storageIntent.setClass(this.fragment.getActivity(), StorageSpacesActivity.class);
                this.fragment.startActivity(storageIntent);
                break;
            case R.id.itemView_gamemanage: // 游戏管理
                Intent gamemIntent = new Intent();
                gamemIntent.setClass(this.fragment.getActivity(), GameManagerActivity.class);
                this.fragment.startActivity(gamemIntent);
                break;
            case R.id.itemView_gamepad: { // 我的手柄
                Intent gaemPadIntent = new Intent();
                gaemPadIntent.setClass(this.fragment.getActivity(), MyGamePadActivity.class);
                this.fragment.startActivity(gaemPadIntent);
                break;
            }
            case R.id.itemView_setting: // 系统设置,
                Intent settingIntent = new Intent();
                settingIntent.setClass(this.fragment.getActivity(), SettingActivity.class);
                this.fragment.startActivity(settingIntent);
                break;
            // Unknown ids are ignored, so attaching this listener to any other view has no effect.
            default:
                break;
        }
    }
}
