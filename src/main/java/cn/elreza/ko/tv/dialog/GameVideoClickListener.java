/*
 * Handles clicks on the three buttons of GameVideoDialog. Close and share are forwarded to the
 * dialog's external listener. Like toggles the dialog's liked flag and count, updates its views
 * and reports the new state. It reads and writes the dialog's package-visible fields directly, so
 * it shares that state with GameVideoFocusListener and the dialog's bindData.
 */
package cn.elreza.ko.tv.dialog;

import android.view.View;

import cn.elreza.ko.core.R;

final class GameVideoClickListener implements View.OnClickListener {
    final GameVideoDialog dialog;


    GameVideoClickListener(GameVideoDialog gameVideoDialog) {
        dialog = gameVideoDialog;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();

        if (id == R.id.ko_game_video_quit) {
            if (dialog.mExternalItemClickListener != null) {
                dialog.mExternalItemClickListener.onCloseRequested();
            }
        } else if (id == R.id.ko_game_video_like) {
            if (dialog.mExternalItemClickListener != null) {
                // The whole toggle sits inside the null check, so with no external listener a like
                // click changes nothing. Example: count 10 and not liked becomes 11 and liked; a
                // second click returns to 10 and not liked.
                if (!dialog.mIsClickLiked) {
                    GameVideoDialog gamevideodialog = dialog;
                    gamevideodialog.mLikedSum = 1 + gamevideodialog.mLikedSum;
                    dialog.mLikeSumTv.setText(String.valueOf(dialog.mLikedSum));
                    // 已赞图标
                    dialog.mLikeIcoTv.setBackgroundResource(2130837682);
                    dialog.mLikeTv.setText(R.string.ko_video_like_btn_text_d);
                    dialog.mIsClickLiked = true;
                } else {
                    GameVideoDialog gamevideodialog1 = dialog;
                    gamevideodialog1.mLikedSum = -1 + gamevideodialog1.mLikedSum;
                    dialog.mLikeSumTv.setText(String.valueOf(dialog.mLikedSum));
                    // 未赞图标
                    dialog.mLikeIcoTv.setBackgroundResource(2130837681);
                    dialog.mLikeTv.setText(R.string.ko_video_like_btn_text_n);
                    dialog.mIsClickLiked = false;
                }
                // Called after the views are updated, with the flag and count as they now stand.
                dialog.mExternalItemClickListener.onLikeChanged(
                                dialog.mIsClickLiked, dialog.mLikedSum);
            }
        } else if (id == R.id.ko_game_video_share) {
            if (dialog.mExternalItemClickListener != null) {
                dialog.mExternalItemClickListener.onMoreClicked();
            }
        }
    }


}
