/*
 * Shows a video menu dialog with close, like and share buttons and a like count, and hands each
 * user action to a GameVideoListener. The caller sets the starting like state with setDialogInfo
 * and sets the listener before showing. onCreate inflates the layout and wires the buttons, and
 * each onStart writes the count and like label into the views. Click and focus handling live in
 * two helper listeners that read and change this dialog's package-visible fields.
 */
package cn.elreza.ko.tv.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.core.R;
import cn.elreza.ko.tv.dialogs.KoTvBaseDialog;

public class GameVideoDialog extends KoTvBaseDialog {
    private static final Logger LOG = Logger.getLogger(GameVideoDialog.class);

    TextView mLikeSumTv;

    TextView mLikeTv;

    TextView mLikeIcoTv;

    /**
     * Shared with the click and focus listeners, which flip it and choose the like icon from it.
     */
    boolean mIsClickLiked = false;

    /**
     * Count shown in mLikeSumTv; each like click moves it up or down by one.
     */
    int mLikedSum;

    GameVideoListener mExternalItemClickListener;

    private GameVideoClickListener mMenuItemClickListener = new GameVideoClickListener(this);

    private GameVideoFocusListener mMenuItemFocusChangedListener = new GameVideoFocusListener(this);

    public GameVideoDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Writes the count and the like label but not the like icon, which only the focus and click
     * listeners set.
     */
    private void bindData() {
        //点赞
        String likeSum = String.valueOf(mLikedSum);
        mLikeSumTv.setText(likeSum);
        if (mIsClickLiked) {
            mLikeTv.setText(R.string.ko_video_like_btn_text_d);
        } else {
            mLikeTv.setText(R.string.ko_video_like_btn_text_n);
        }
    }

    private void setUpUI() {
        View closeVideo = findViewById(R.id.ko_game_video_quit);
        closeVideo.setOnFocusChangeListener(mMenuItemFocusChangedListener);
        closeVideo.setOnClickListener(mMenuItemClickListener);
        View likeVideo = findViewById(R.id.ko_game_video_like);
        likeVideo.setOnFocusChangeListener(mMenuItemFocusChangedListener);
        likeVideo.setOnClickListener(mMenuItemClickListener);

        View shareVideo = findViewById(R.id.ko_game_video_share);
        shareVideo.setOnFocusChangeListener(mMenuItemFocusChangedListener);
        shareVideo.setOnClickListener(mMenuItemClickListener);

        mLikeSumTv = (TextView) findViewById(R.id.ko_game_video_like_sum_tv);
        mLikeIcoTv = (TextView) findViewById(R.id.ko_game_video_like_ico);
        mLikeTv = (TextView) findViewById(R.id.ko_game_video_like_tv);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ko_game_video_dialog_layout);
        setUpUI();
        // Not cancelable, so the Back key passed on to the superclass does not close the dialog;
        // closing is left to the listener's onCloseRequested.
        setCancelable(false);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                // Back is reported on key up, and the event is then still passed to the
                // superclass.
                if (mExternalItemClickListener != null) {
                    mExternalItemClickListener.onCloseRequested();
                }
            }

        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after setUpUI in onCreate has found the text views, so bindData can write to them.
        bindData();
    }

    /**
     * 点赞数据
     *
     * @param isClickLiked
     * @param likedSum
     */
    public void setDialogInfo(boolean isClickLiked, int likedSum) {
        // Only stores the values; they reach the views at the next onStart, so call this before
        // show.
        mIsClickLiked = isClickLiked;
        mLikedSum = likedSum;
    }

    public void setExternalItemClickListener(GameVideoListener listener) {
        mExternalItemClickListener = listener;
    }
}
