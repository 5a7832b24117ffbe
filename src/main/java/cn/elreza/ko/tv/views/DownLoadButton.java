/*
 * A compound control that renders one game's download state as a status label, an info line, a
 * progress bar, a coloured background bar and a spinning loading image. updateButtonState takes a
 * GameItem and chooses text, icons, colours and visibilities from its video URL, download type and
 * platform. Progress arrives separately through updateLoadingProgress or setDownloadProgress,
 * which only touch the label and the bar. The context field is assigned by the one- and
 * two-argument constructors after they chain. updateButtonState reads it for the margin dimension
 * and the rotation animation.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.FormatUtils;

public class DownLoadButton extends BaseCategoryView {

    private static final Logger logger = Logger.getLogger(DownLoadButton.class);
    /**
     * Last item passed to updateButtonState or setGame.
     */
    private GameItem game;
    /**
     * 下载状态
     */
    private TextView statusName;
    /**
     * Serves only as the button's coloured background; its drawable is swapped between grey, blue
     * and green as the state changes.
     */
    private TextView barBackground;
    private ImageView loadingImage;
    private CustomProgressBar progressBar;
    private TextView statusInfo;
    private RelativeLayout parentLayout;
    /**
     * Selects the frame in updateButtonState. True gives zero margins and a blue background; false
     * gives a frame-width margin on all sides and a grey background. It also gates the green
     * background for download type 2.
     */
    private boolean useBlueStyle = true;

    /**
     * Assigned after the chained constructor call returns, not by the three-argument constructor.
     * updateButtonState uses it for resources and to load the animation.
     */
    private Context context;

    public DownLoadButton(Context context) {
        this(context, null);
        this.context = context;
    }

    public DownLoadButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    /**
     * Does the real setup: inflates the layout into this view and caches the child views. Every
     * later method dereferences these cached views without null checks, so the layout must contain
     * each id.
     */
    public DownLoadButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.ko_down_load_button, this);
        parentLayout = (RelativeLayout) this.findViewById(R.id.down_load_rl_parent);
        barBackground = (TextView) this.findViewById(R.id.game_details_view_tv_bar_bg);

        progressBar = (CustomProgressBar) this.findViewById(R.id.game_details_view_pg_bar);
        statusName = (TextView) this.findViewById(R.id.game_details_view_tv_status_name);
        loadingImage = (ImageView) this.findViewById(R.id.game_details_view_loading_image);
        statusInfo = (TextView) this.findViewById(R.id.game_details_view_tv_status_info);
    }

    /**
     * 更新异步下载进度
     */
    public final void updateLoadingProgress(float progress, String text) {
        // The float is truncated, not rounded: 94.9 becomes 94, stays below the 95 threshold and
        // keeps the normal drawable. This path always uses the download drawables, never the unzip
        // ones.
        statusName.setText(text);
        setDownloadProgress((int) progress, true);
    }

    /**
     * 设置下载进度
     */
    public final void setDownloadProgress(int progress, boolean downloadingFlag) {
        // The flag picks the download or the unzip drawable family, and 95 is the threshold for
        // each family's max variant. For example, 95 while unzipping picks the unzip max drawable,
        // and 94 picks the plain one. The drawable is replaced on every call, before the value is
        // set.
        if (downloadingFlag) {
            if (progress >= 95) {
                progressBar.setProgressDrawable(this.getResources().getDrawable(
                        R.drawable.ko_download_progressbar_max));
            } else {
                progressBar.setProgressDrawable(this.getResources().getDrawable(
                        R.drawable.ko_download_progressbar));
            }
        } else {
            if (progress >= 95) {
                progressBar.setProgressDrawable(this.getResources().getDrawable(
                        R.drawable.ko_unzip_progressbar_max));
            } else {
                progressBar.setProgressDrawable(this.getResources().getDrawable(
                        R.drawable.ko_unzip_progressbar));
            }
        }

        progressBar.setProgress(progress);
    }

    /**
     * 更新按钮状态
     */
    public final void updateButtonState(GameItem game) {
        // Stores the item, then styles the frame before any state branch, so later branches can
        // override the background, such as grey for video items and green for finished states.
        this.game = game;
        String videoUrl = this.game.getVideoUrl();
        // Fresh MATCH_PARENT params are built on every call and assigned to the parent layout in
        // both style branches.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (!useBlueStyle) {
            int parentMarge = (int) context.getResources().getDimension(R.dimen.game_details_view_frame_width_5px);
            lp.setMargins(parentMarge, parentMarge, parentMarge, parentMarge);
            parentLayout.setLayoutParams(lp);
            barBackground.setBackgroundResource(R.drawable.ko_button_shap_grey);
        } else {
            lp.setMargins(0, 0, 0, 0);
            parentLayout.setLayoutParams(lp);
            barBackground.setBackgroundResource(R.drawable.ko_button_shap_blue);
        }
        // A non-empty video URL short-circuits everything. Its value is reformatted from the
        // year-month-day pattern to month-day and shown as an online time, and the download type
        // is never consulted. Null or empty falls through to the switch.
        if ((videoUrl != null) && (!videoUrl.equals(""))) {
            // 如果是视频游戏类型，直接将按钮显示为上线时间
            String dateStr = videoUrl;
            // 将时间格式化为MM月DD日
            String result = FormatUtils.changeDataFormat(dateStr,
                    this.getResources().getString(R.string.ko_data_format_ymd),
                    this.getResources().getString(R.string.ko_data_format_md));
            statusName.setText(this.getResources().getString(R.string.ko_online_time, result));
            barBackground.setBackgroundResource(R.drawable.ko_button_shap_grey);
            loadingImage.clearAnimation();
            loadingImage.setVisibility(View.GONE);
            statusInfo.setVisibility(View.GONE);
            return;
        }

        // Each case sets only the views it names, and anything left alone keeps what an earlier
        // call set. For example, the play icon that case 2 puts on statusName is cleared only by
        // case -1 or setBottomButtonName. Unlisted types hit default and change nothing beyond the
        // frame style.
        switch (game.getDownloadType()) {
            // Platforms 7 and 8 get the confirm-download text and every other platform the search
            // text. The label's compound icon, the info line and the loading image are all
            // removed.
            case -1:
                statusName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                if ((game.getPlatform() == 7)
                        || game.getPlatform() == 8) {
                    statusName.setText(this.getResources().getString(R.string.ko_confirm_download));
                } else {
                    statusName.setText(this.getResources().getString(R.string.ko_serachgame));
                }
                statusInfo.setVisibility(View.GONE);
                loadingImage.clearAnimation();
                loadingImage.setVisibility(View.GONE);
                break;
            case 0:
                // 等待下载
                statusName.setText(R.string.ko_canceldownload);
                statusInfo.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ko_ico_download_type_wait, 0, 0, 0);
                statusInfo.setText(R.string.ko_wait_downloading);
                statusInfo.setVisibility(View.VISIBLE);
                loadingImage.clearAnimation();
                loadingImage.setVisibility(View.GONE);
                barBackground.setBackgroundResource(R.drawable.ko_button_shap_grey);
                break;
            // Leaves the label and background as they were and only fills the info line. A task
            // with status 4 shows its error text in red. Otherwise the line is blanked and its
            // colour reset to 80% white, so red from an earlier call does not persist.
            case 1:
                // 下到一半
                Task task = game.getTask();
                statusInfo.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ko_ico_download_type_download, 0, 0, 0);
                if (task != null && task.getStatus() == 4) {
                    statusInfo.setText(task.getErrorText());
                    statusInfo.setTextColor(getContext().getResources().getColor(R.color.ko_font_red));
                } else {
                    statusInfo.setText("");
                    statusInfo.setTextColor(getContext().getResources().getColor(R.color.ko_white_per80));
                }
                statusInfo.setVisibility(View.VISIBLE);

                loadingImage.clearAnimation();
                loadingImage.setVisibility(View.GONE);
                break;
            // Platforms 6, 7 and 8 show an install prompt with the install icon on the info line.
            // Others show start-game with a play icon and hide the info line. Green is applied
            // only in blue style; otherwise the grey set above stays.
            case 2:
                // 下载完成
                if (game.getPlatform() == 6 || game.getPlatform() == 7 || game.getPlatform() == 8) {
                    statusName.setText(R.string.ko_startinstall);
                    statusInfo.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ko_ico_download_type_install, 0, 0, 0);
                    statusInfo.setText("");
                    statusInfo.setVisibility(View.VISIBLE);
                } else {
                    statusName.setText(R.string.ko_startgame);
                    statusName.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ko_ico_info_play, 0, 0, 0);
                    statusInfo.setVisibility(View.GONE);
                }
                if (useBlueStyle) {
                    barBackground.setBackgroundResource(R.drawable.ko_button_shap_green);
                }
                loadingImage.clearAnimation();
                loadingImage.setVisibility(View.GONE);
                break;
            // Types 3 and 6 differ only in the label. Both make the loading image visible, clear
            // any running animation, then load the radar animation through the context field and
            // start it at once.
            case 3:
                // 解压中
                loadingImage.setVisibility(View.VISIBLE);
                loadingImage.clearAnimation();

                Animation operatingAnim = AnimationUtils.loadAnimation(
                        context, R.anim.ko_radar);
                loadingImage.setAnimation(operatingAnim);
                operatingAnim.startNow();

                statusName.setText(R.string.ko_unzipping);
                statusInfo.setVisibility(View.GONE);
                break;
            case 6:
                loadingImage.setVisibility(View.VISIBLE);
                loadingImage.clearAnimation();

                Animation operatingAnim2 = AnimationUtils.loadAnimation(
                        context, R.anim.ko_radar);
                loadingImage.setAnimation(operatingAnim2);
                operatingAnim2.startNow();

                statusName.setText(R.string.ko_installing);
                statusInfo.setVisibility(View.GONE);
                break;
            // Types 4 and 5 are the only states that hide the progress bar. Nothing in
            // updateButtonState shows it again, so setProgressEnable(true) is needed to bring it
            // back. These types set green whatever the style.
            case 4:
            case 5:
                // 安装或解压完成，可以启动
                if (game.getPlatform() == 7 || game.getPlatform() == 8) {
                    statusName.setText(this.getResources().getString(R.string.ko_startapp));
                } else {
                    statusName.setText(R.string.ko_startgame);
                }
                statusName.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ko_ico_info_play, 0, 0, 0);
                setProgressEnable(false);

                barBackground.setBackgroundResource(R.drawable.ko_button_shap_green);

                loadingImage.clearAnimation();
                loadingImage.setVisibility(View.GONE);
                statusInfo.setVisibility(View.GONE);
                break;
            default:
                break;

        }
    }

    /**
     * Only forwards to the parent; focus has no extra effect on this control.
     */
    @Override
    protected void onFocusChanged(boolean gainFoucs, int direction,
                                  Rect previouslyFrocusedRect) {
        super.onFocusChanged(gainFoucs, direction, previouslyFrocusedRect);
    }

    /**
     * 设置按钮底下 显示的名称
     */
    public final void setBottomButtonName(String name) {
        // Overrides what updateButtonState showed by setting the label, removing its compound
        // icon, resetting the background to blue and re-enabling the view. The info line, progress
        // bar and loading image keep their current state.
        statusName.setText(name);
        statusName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        barBackground.setBackgroundResource(R.drawable.ko_button_shap_blue);
        this.setEnabled(true);
    }

    /**
     * Stores the item without redrawing; the view changes only when updateButtonState is called.
     */
    public void setGame(GameItem game) {
        this.game = game;
    }

    /**
     * Uses GONE rather than INVISIBLE, so the layout also reclaims the bar's space.
     */
    public void setProgressEnable(boolean flag) {
        if (flag) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }
}
