/*
 * Shows one GameItem as a tile with its icon, localized name and current download or install
 * state. setGame stores the game, also as the view tag, fills the name, loads the preferred icon
 * and then runs updateState. updateState turns the game's download type into a flag icon, a status
 * icon and a call to updateProgress, which sets the progress text, bar drawable and bar value.
 * updateFromGame copies the changing download fields from a fresh GameItem into the bound one and
 * redraws, and does nothing before a game is bound. Clicks and focus on the icon container go to
 * listener objects built with this view.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.widget.views.AutoZoomLinearLayout;

public class SpecialGameItemView extends BaseCategoryView {

    static final Logger logger = Logger.getLogger(SpecialGameItemView.class);
    GameItem game = null;

    KoTextView nameView;

    GameSelectionListener openDetailsListener;
    AutoZoomLinearLayout iconContainer;
    private ImageView iconView;
    private ImageView flagView;
    private SpecialGameImageListener imageLoadCallback = new SpecialGameImageListener(this, (byte) 0);
    private ImageView statusView;
    private TextView loadProgressView;
    private CustomProgressBar progressBar;

    public SpecialGameItemView(Context context) {
        super(context);
        initLayout(R.layout.ko_special_game_item);
    }

    public SpecialGameItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(R.layout.ko_special_game_item);
    }

    public SpecialGameItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout(R.layout.ko_special_game_item);
    }

    /**
     * A progress of -1 hides the bar and the text. Any other value shows the bar, and types 0, 1,
     * 2, 3 and 6 also show a text label picked by type. The bar is filled with 100 - progress, so
     * progress 30 sets 70.
     */
    private void updateProgress(int progress, boolean isunzip) {
        // Returns silently when the layout has no bar or no progress text.
        if (progressBar == null || loadProgressView == null) {
            return;
        }
        if (progress != -1) {
            // game must be non-null here; updateState reaches this only after a game is bound.
            int downloadType = game.getDownloadType();
            if (2 == downloadType
                    || 3 == downloadType
                    || 1 == downloadType
                    || 0 == downloadType
                    || 6 == downloadType) {
                loadProgressView.setVisibility(View.VISIBLE);
                // Every state other than the error uses the normal text colour.
                loadProgressView.setTextColor(getContext().getResources().getColor(R.color.ko_white_per80));
                Task task = game.getTask();
                // Type 0 shows the waiting text, 3 the unzip or install text depending on platform
                // 8, 6 the install text, and 1 with a task shows speed or error; type 2, and 1
                // without a task, fall back to the percentage.
                if (0 == downloadType) {
                    loadProgressView.setText(getContext().getString(R.string.ko_wait_downloading));
                } else if (3 == downloadType) {
                    if (game.getPlatform() == 8) {
                        loadProgressView.setText(getContext().getString(R.string.ko_unzipping));
                    } else {
                        loadProgressView.setText(getContext().getString(R.string.ko_installing));
                    }
                } else if (6 == downloadType) {
                    loadProgressView.setText(getContext().getString(R.string.ko_installing));
                } else if (1 == downloadType
                        && task != null) {
                    // Task status 4 shows the task's error message instead of its speed.
                    if (task.getStatus() == 4) {
                        loadProgressView.setText(task.getErrorMessage());
                        loadProgressView.setTextColor(getContext().getResources().getColor(R.color.ko_font_red));
                    } else {
                        loadProgressView.setText(FileSystemUtils.getHumanReadableSize(task.getSpeed(), false) + "/S");
                    }
                } else {
                    loadProgressView.setText(progress + "%");
                }
            } else {
                loadProgressView.setVisibility(View.GONE);
            }
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
            loadProgressView.setVisibility(View.GONE);
        }
        // The drawable is set on every call, even for -1, so each call replaces the previous one.
        if (isunzip) {
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.ko_unzip_v_progressbar));
        } else {
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.ko_download_v_progressbar));
        }
        progressBar.setProgress(100 - progress);
    }

    /**
     * Each listed type sets both icons and the progress, where an icon id of 0 hides that icon; an
     * unlisted type leaves the previous display unchanged.
     */
    private void updateState() {
        int downLoadType = game.getDownloadType();
        Task task = game.getTask();
        switch (downLoadType) {
            case -1:
                setFlagIcon(0);
                setStatusIcon(0);
                updateProgress(-1, false);
                break;
            case 0:
                setFlagIcon(0);
                setStatusIcon(R.drawable.ko_ico_download_type_wait);
                updateProgress(0, false);
                break;
            case 2:
                int platform = game.getPlatform();
                // Platform 6 is shown waiting, with the unzip bar drawable at progress 0; other
                // platforms get the done flag and no bar.
                if (platform == 6) {
                    // 解压
                    setFlagIcon(0);
                    setStatusIcon(R.drawable.ko_ico_download_type_wait);
                    updateProgress(0, true);
                } else {
                    // 下载完成
                    setFlagIcon(R.drawable.ko_ico_game_done_tag);
                    setStatusIcon(0);
                    updateProgress(-1, false);
                }
                break;
            case 1:
                setFlagIcon(0);
                setStatusIcon(R.drawable.ko_ico_download_type_download);
                // A missing task or a total of 0 gives 0; otherwise the long product avoids int
                // overflow and the division truncates, e.g. 512 of 2048 bytes gives 51200 / 2048 =
                // 25.
                int progress = (task == null || task.getTotalSize() == 0) ? 0
                        : (int) ((task.getDownloadedSize() * 100l / task.getTotalSize()) + 0.5D);
                updateProgress(progress, false);
                break;
            case 4:
                setFlagIcon(R.drawable.ko_ico_game_done_tag);
                setStatusIcon(0);
                updateProgress(-1, false);
                break;
            case 5:
                setFlagIcon(R.drawable.ko_ico_game_done_tag);
                setStatusIcon(0);
                updateProgress(-1, false);
                break;
            case 3:
            case 6:
                // Retry times act as the progress while below 100, e.g. 40 gives a bar value of 60
                // with the unzip or install text; from 100 on the item is shown as done.
                int retryTime = game.getRetryTimes();
                if (retryTime < 100) {
                    setFlagIcon(0);
                    setStatusIcon(R.drawable.ko_ico_download_type_install);
                    updateProgress(retryTime, true);
                } else {
                    setFlagIcon(R.drawable.ko_ico_game_done_tag);
                    setStatusIcon(0);
                    updateProgress(-1, false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置状态图标
     */
    private void setStatusIcon(int resId) {

        // Ids above 0 show the image; 0 or less sets GONE, so the icon takes no space. A layout
        // without this view makes the call do nothing.
        if (statusView != null) {
            if (resId > 0) {
                statusView.setVisibility(VISIBLE);
                statusView.setImageResource(resId);
            } else {
                statusView.setVisibility(GONE);
            }
        }

    }

    /**
     * Same show or hide rule as setStatusIcon, applied to the flag view.
     */
    private void setFlagIcon(int resId) {
        if (flagView != null) {
            if (resId > 0) {
                flagView.setVisibility(VISIBLE);
                flagView.setImageResource(resId);
            } else {
                flagView.setVisibility(GONE);
            }
        }
    }

    @Override
    protected final void initLayout(int layoutResId) {
        super.initLayout(layoutResId);
        iconContainer = (AutoZoomLinearLayout) findViewById(R.id.special_game_az_icon);
        iconView = (ImageView) findViewById(R.id.special_game_iv_icon);
        nameView = (KoTextView) findViewById(R.id.special_game_tv_name);
        statusView = (ImageView) findViewById(R.id.special_game_item_iv_status);
        loadProgressView = (TextView) findViewById(R.id.special_game_item_tv_loadprogress);
        progressBar = (CustomProgressBar) findViewById(R.id.special_game_item_vpb_load);
        flagView = (ImageView) findViewById(R.id.special_game_item_iv_flag);
        iconContainer.setOnClickListener(new SpecialGameClickListener(this));
        iconContainer.setOnFocusChangeListener(new SpecialGameFocusListener(this));
    }

    /**
     * Only download type, retry times and task are copied, so the bound game keeps its other data;
     * nothing happens if either game is null.
     */
    public final void updateFromGame(GameItem gameItem) {
        if (game != null && gameItem != null) {
            game.setDownloadType(gameItem.getDownloadType());
            game.setRetryTimes(gameItem.getRetryTimes());
            game.setTask(gameItem.getTask());
            updateState();
        }
    }

    @Override
    protected final void loadIcon() {
        // Requires a bound game; setGame calls this only after a non-null game is stored, and the
        // callback is whichever one setOnImageLoadCallback last set.
        String iconUrl = game.getPreferredIcon();
        ImageUtils.getInstance().showImageRounded(iconUrl, iconView, R.drawable.ko_item_default_bg_big_shape, false, imageLoadCallback, getContext().getResources().getDimensionPixelSize(R.dimen.radius8px));
    }

    public GameItem getGame() {
        return game;
    }

    /**
     * Reports the icon's size rather than the tile's, which is 0 before the first layout pass.
     */
    @Override
    public int getViewHeight() {
        return iconView.getHeight();
    }

    @Override
    public int getViewWidth() {
        return iconView.getWidth();
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    /**
     * A null game clears the tag but leaves the previous name, icon and state on screen.
     */
    public void setGame(GameItem game) {
        this.game = game;
        setTag(this.game);
        if (this.game != null) {
            nameView.setText(this.game.getLocalizedName(getContext()));
            loadIcon();
            updateState();
        }
    }

    public void setOnImageLoadCallback(SpecialGameImageListener imageLoadCallback) {
        this.imageLoadCallback = imageLoadCallback;
    }

    public void setOpenGameDetailsListener(GameSelectionListener openGameDetailsListener) {
        this.openDetailsListener = openGameDetailsListener;
    }

}
