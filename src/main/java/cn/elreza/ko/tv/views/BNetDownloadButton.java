/*
 * Compound button that switches between four states for one game: download, waiting in the queue,
 * downloading with progress, and quick start. Each show method sets visibility on the same group
 * of child views so that exactly one of the three buttons is on screen. updateBtnView picks the
 * state from GameManager readiness and the game's download task status. updateProgress feeds the
 * bar and percentage text, and focusVisibleButton moves focus to whichever button is showing.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.widget.image.ImageRecycler;

import java.text.DecimalFormat;

public class BNetDownloadButton extends BaseZoomLayout {
    private static final Logger LOG = Logger.getLogger(BNetDownloadButton.class);

    public BNetDownloadButton(Context context) {
        this(context, null);
        this.context = context;
    }

    public BNetDownloadButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public BNetDownloadButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The layout is inflated into this view before any findViewById call, so every child
        // lookup below depends on this order.
        LayoutInflater.from(context).inflate(R.layout.ko_bnet_download_button, this);
        this.downloadButton = findViewById(R.id.battle_hall_main_download_button);
        this.downloadingButton = (FrameLayout) findViewById(R.id.battle_hall_main_downloading_button);
        this.progressBar = (ProgressBar) findViewById(R.id.battle_hall_main_progressbar);
        this.rapidStartButton = (LinearLayout) findViewById(R.id.battle_hall_main_rapid_start_button);
        // Quick start begins hidden but keeps its space (INVISIBLE) until a state method sets it
        // to VISIBLE or GONE.
        this.rapidStartButton.setVisibility(View.INVISIBLE);
        this.rapidStartEffectIv = (ImageView) findViewById(R.id.battle_hall_main_rapid_start_btn_effect_iv);
        this.downloadTitleTv = (TextView) findViewById(R.id.battle_hall_main_download_title_iv);
        this.downloadingTv = (TextView) findViewById(R.id.battle_hall_main_downloading_tv);
        this.downloadingProgressTv = (TextView) findViewById(R.id.battle_hall_main_downloading_progress_tv);
        this.textProgressLl = (LinearLayout) findViewById(R.id.battle_hall_main_text_progress_ll);
        this.downloadWaitingTv  = (TextView) findViewById(R.id.battle_hall_main_download_waiting_tv);
        this.rapidStartIcoIv = (ImageView) findViewById(R.id.battle_hall_main_rapid_start_ico_iv);
        this.downloadIcoIv = (ImageView) findViewById(R.id.battle_hall_main_download_ico_iv);
        this.rapidStartTv = (TextView) findViewById(R.id.battle_hall_main_rapid_start_tv);
    }


    private Context context;
    private View downloadButton;
    private FrameLayout downloadingButton;
    private LinearLayout rapidStartButton;
    private ImageView rapidStartEffectIv;
    private ProgressBar progressBar;
    private TextView downloadingTv;
    private TextView downloadingProgressTv;
    private LinearLayout textProgressLl;
    private TextView downloadWaitingTv;
    private TextView rapidStartTv;
    private TextView downloadTitleTv;
    private ImageView rapidStartIcoIv;
    private ImageView downloadIcoIv;


    /**
     * The percent pattern multiplies by 100 itself, so updateProgress divides by 100 before
     * formatting.
     */
    private DecimalFormat percentFormat = new DecimalFormat("##0.00%");

    public void setStartButtonSelected(boolean isSelected) {

    }
    /**
     * 显示下载按钮
     */
    public final void showDownloadButton() {
        this.downloadButton.setVisibility(View.VISIBLE);
        this.downloadingButton.setVisibility(View.GONE);
        this.rapidStartButton.setVisibility(View.GONE);
        this.textProgressLl.setVisibility(View.GONE);
    }

    /**
     * 显示开始按钮
     */
    public final void showStartButton() {
        this.downloadButton.setVisibility(View.GONE);
        this.downloadingButton.setVisibility(View.GONE);
        this.rapidStartButton.setVisibility(View.VISIBLE);
        this.textProgressLl.setVisibility(View.GONE);
        //  默认把快速启动聚焦。
        focusVisibleButton();
    }

    /**
     * 在队列中等待下载
     *
     */
    public final void showWaitingView() {
        this.downloadButton.setVisibility(View.GONE);
        this.downloadingButton.setVisibility(View.VISIBLE);
        // Waiting shares the downloading frame with showDownloadingView, but here the waiting text
        // is shown and the text progress row is hidden.
        this.downloadWaitingTv.setVisibility(View.VISIBLE);
        this.rapidStartButton.setVisibility(View.GONE);
        this.textProgressLl.setVisibility(View.GONE);
    }
    /*
     设置按钮的监听事件
     */
    public void setStartBtnClickListener(OnClickListener onClickListener) {
        rapidStartButton.setOnClickListener(onClickListener);
    }
    /*
     设置下载按钮的监听事件
     */
    public void setDownloadClickListener(OnClickListener onClickListener) {
        downloadButton.setOnClickListener(onClickListener);
    }
    /*
    设置按钮焦点的监听事件
     */
    public void setBtnFocusChangedListene(OnFocusChangeListener onFocusChangeListener) {
        // The same listener is attached to all three buttons, so it must tell them apart by the
        // view it receives.
        rapidStartButton.setOnFocusChangeListener(onFocusChangeListener);
        downloadButton.setOnFocusChangeListener(onFocusChangeListener);
        downloadingButton.setOnFocusChangeListener(onFocusChangeListener);
    }

    /*
    设置下载状态的进度条显示
     */
    public void setProgressTitleTips(int resId) {
        downloadingTv.setText(resId);
    }

    public void setProgressTitleTips(String text) {
        downloadingTv.setText(text);
    }

    public final void showDownloadingState() {
        // Unlike the downloading case in updateBtnView, this path also moves focus to the
        // downloading button.
        showDownloadingView();
        focusVisibleButton();
    }
    /*
     下载过程中，progressBar会更新
     */
    public final void updateProgress(float progress, String speed) {
        this.downloadingTv.setText(speed);
        // For progress 42.5, the text gets 0.425, shown as 42.50%, and the bar gets 42, since the
        // cast drops the fraction.
        this.downloadingProgressTv.setText(this.percentFormat.format(progress / 100));
        this.progressBar.setProgress((int) progress);
    }
    /**
     * 获取下载的任务,更新UI
     */
    public final void updateBtnView(GameItem game) {
        if (game == null) {
            // With no game, the quick-start effect image is hidden and handed to
            // ImageRecycler.recycle before the download button is shown.
            this.rapidStartEffectIv.setVisibility(View.INVISIBLE);
            ImageRecycler.recycle(this.rapidStartEffectIv);
            showDownloadButton();
            return;
        }
        // A game that GameManager reports as ready shows quick start whatever its task state.
        if (GameManager.getInstance().isGameReady(game.getGameId())) {
            showStartButton();
        } else {
            Task task = game.getTask();

            LOG.dd("updateBtnView task=%s", task);
            // A missing task is given status 5, which has no case of its own and falls to default,
            // so the download button is shown.
            int state = task == null ? 5 : task.getStatus();
            switch (state) {
                // Status 0 changes nothing and leaves whichever state was already on screen.
                // Statuses 3 and 6 show quick start just like a ready game, and any unlisted value
                // shows the download button.
                case 0:
                    break;
                case 1: {
                    // 正在下载
                    showDownloadingView();
                }
                break;
                case 3:
                case 6: {
                    showStartButton();
                }
                break;
                default: {
                    showDownloadButton();
                }
            }
        }
    }

    /*
    下载中的按钮获取焦点
     */
    public final void requestDownloadFocus() {
        this.downloadingButton.requestFocus();
    }
    /*
    当前显示的按钮获取焦点
     */
    public final void focusVisibleButton() {
        // The checks run in the order quick start, download, downloading, so if more than one were
        // visible the last request would win. Each show method leaves only one of the three
        // visible.
        if ((null != this.rapidStartButton) && (this.rapidStartButton.getVisibility() == View.VISIBLE))
            this.rapidStartButton.requestFocus();
        if ((null != this.downloadButton) && (this.downloadButton.getVisibility() == View.VISIBLE))
            this.downloadButton.requestFocus();
        if ((null != this.downloadingButton) && (this.downloadingButton.getVisibility() == View.VISIBLE))
            this.downloadingButton.requestFocus();
    }
    /*
     显示下载中的视图
     */
    private void showDownloadingView() {
        this.downloadButton.setVisibility(View.GONE);
        this.downloadingButton.setVisibility(View.VISIBLE);
        this.downloadWaitingTv.setVisibility(View.GONE);
        this.rapidStartButton.setVisibility(View.GONE);
        this.textProgressLl.setVisibility(View.VISIBLE);
    }
     /*
     设置下载按钮的文字提示信息
     */
    public final void setDownloadBtnText(String text) {
        this.downloadTitleTv.setText(text);
        // Custom text replaces the icon, which is hidden here and not shown again by any other
        // method in this class.
        this.downloadIcoIv.setVisibility(View.GONE);
    }
}
