/*
 * Marks the focused button of GameVideoDialog as selected and keeps the like icon in step with
 * focus. When the like button gains focus it shows the icon for the current liked state. When it
 * loses focus it gets the not-liked resource, whatever that state is.
 */
package cn.elreza.ko.tv.dialog;

import android.view.View;

import cn.elreza.ko.core.R;

final class GameVideoFocusListener implements View.OnFocusChangeListener {
    final GameVideoDialog dialog;

    GameVideoFocusListener(GameVideoDialog gameVideoDialog) {
        dialog = gameVideoDialog;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        int id = v.getId();
        if (hasFocus) {
            if (id == R.id.ko_game_video_like) {
                if (dialog.mIsClickLiked) {
                    // 已赞图标
                    dialog.mLikeIcoTv.setBackgroundResource(2130837682);
                } else {
                    // 未赞图标
                    dialog.mLikeIcoTv.setBackgroundResource(2130837681);
                }
            }
            // The selected state follows focus for every view this listener is set on.
            v.setSelected(true);
        } else {
            if (id == R.id.ko_game_video_like) {
                dialog.mLikeIcoTv.setBackgroundResource(2130837681);
            }
            v.setSelected(false);
        }
    }


}
