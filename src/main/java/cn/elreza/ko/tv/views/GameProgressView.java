/*
 * Row view that shows a game's cover, title and download state, driven by the game's status code.
 * setGame binds the game and reloads the title and cover only when they change, then refreshState
 * picks the badge, status icon and progress for the status. bindGame and bindProgress later update
 * the held game and redraw, so setGame must first have been given a non-null game. updateProgress
 * reads the held game's status and task again to choose the text beside the bar.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.model.GameInfo;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.core.R;
import cn.elreza.ko.util.CommonUtils;
import cn.elreza.ko.util.ImageLoader;

public class GameProgressView extends RelativeLayout {
    private static final Logger logger = Logger.getLogger(GameProgressView.class);
    private GameInfo game;
    private ImageView coverView;
    private TextView titleView;
    private VerticalProgressBar progressBar;
    private ImageView statusIcon;
    private ImageView badgeView;
    private String titleKey;     // Used to check if title changed.
    /**
     * Last cover URL loaded, so the image is fetched again only when the URL changes.
     */
    private String coverUrl;
    private TextView progressText;

    public GameProgressView(Context context, int layoutId) {
        super(context);
        LayoutInflater.from(context).inflate(layoutId, this);

        coverView = (ImageView) this.findViewById(R.id.game_item_cover);
        titleView = (TextView)findViewById(R.id.game_item_title);
        this.statusIcon = (ImageView)this.findViewById(R.id.game_item_status_icon);
        this.badgeView = (ImageView)this.findViewById(R.id.game_item_badge);

        this.progressText = (TextView)findViewById(R.id.progress_text);

        progressBar = (VerticalProgressBar)findViewById(R.id.download_progress_bar);
    }

    /**
     * Status -1, 4 and 5, and status 2 for games not of type 6, hide the bar. Status 0 shows an
     * empty bar with a pause icon, and 1 shows the download percentage. Status 2 for type 6 shows
     * an animated empty bar, and 3 is drawn from the game's control type. Any other status changes
     * nothing.
     */
    private void refreshState() {
        int status = game.getStatus();
        Task task = game.getTask();
        switch(status) {
            case -1:
                setBadgeIcon(0);
                setStatusIcon(0);
                updateProgress(-1, false);
                break;
            case 0:
                setBadgeIcon(0);
                setStatusIcon(R.drawable.icon_pause);
                updateProgress(0, false);
                break;
            case 1:
                setBadgeIcon(0);
                setStatusIcon(R.drawable.icon_download);
                long fileSize = task == null ? 0 : task.getFileSize();
                // Shows 0 until a task with a non-zero file size exists. Example: 300 of 1000 bytes gives 30.
                updateProgress(fileSize > 0 ? (int)((task.getDownloadedSize() * 100 / fileSize) + 0.5) : 0, false);
                break;
            case 2:
                if (game.getGameType() == 6) {
                    setBadgeIcon(0);
                    setStatusIcon(R.drawable.icon_pause);
                    updateProgress(0, true);
                }
                else {
                    setBadgeIcon(2130837613);
                    setStatusIcon(0);
                    updateProgress(-1, false);
                }
                break;
            case 3:
                bindProgress(game);
                break;
            case 4:
            case 5:
                setBadgeIcon(2130837613);
                setStatusIcon(0);
                updateProgress(-1, false);
                break;
        }
    }

    /**
     * A resource id of 0 or less hides the icon, which is how callers clear it.
     */
    private void setStatusIcon(int resId) {
        if (statusIcon != null) {
            if (resId > 0) {
                statusIcon.setVisibility(VISIBLE);
                statusIcon.setImageResource(resId);
            } else {
                statusIcon.setVisibility(GONE);
            }
        }
    }

    /**
     * A progress of -1 hides both the bar and its text. Any other value shows the bar, and the
     * text is chosen by status rather than by the progress value.
     */
    private void updateProgress(int progress, boolean indeterminate) {
        if (progressBar != null && progressText != null) {
            if (progress == -1) {
                progressBar.setVisibility(GONE);
                progressText.setVisibility(GONE);
            }
            else {
                int status = game.getStatus();
                if (2 == status || 3 == status || 1 == status || 0 == status) {
                    progressText.setVisibility(VISIBLE);
                    Task task = game.getTask();
                    if(status == 0){
                        progressText.setText(getContext().getString(R.string.game_ready));
                    }else if (3 == status) {
                        progressText.setText(getContext().getString(R.string.game_removing));
                    } else if (1 == status && task != null) {
                        // Task status 4 shows the task's error text in red. Otherwise the current
                        // speed is shown, formatted by CommonUtils.formatSize with "/S" appended.
                        if (task.getStatus() == 4) {
                            progressText.setText(task.getErrorText());
                            progressText.setTextColor(getContext().getResources().getColor(R.color.red));
                        } else {
                            long speed = task.getDownloadSpeed();
                            String displaySpeed = CommonUtils.formatSize(speed).concat("/S");
                            progressText.setText(displaySpeed);
                            progressText.setTextColor(getContext().getResources().getColor(R.color.nav_icon_normal));
                        }
                    }else{
                        progressText.setText(progress+"%");
                    }
                } else {
                    progressText.setVisibility(GONE);
                }
                progressBar.setVisibility(VISIBLE);
            }
            // The indeterminate flag only swaps the drawable, and the level set below still
            // applies.
            if (indeterminate) {
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.animated_progress_vertical_with_delay));
            } else {
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.pb_vertical_blue));
            }
            // The value is inverted before it reaches the bar, so progress 30 sets 70 and progress
            // 0 sets 100.
            progressBar.setProgress(100 - progress);
        }
    }

    /**
     * Uses the same rule as setStatusIcon: an id of 0 or less hides the badge.
     */
    private void setBadgeIcon(int resId) {
        if (badgeView != null) {
            if (resId > 0) {
                badgeView.setVisibility(VISIBLE);
                badgeView.setImageResource(resId);
            } else {
                badgeView.setVisibility(GONE);
            }
        }
    }

    /**
     * Only the task and status are copied from the argument, so the held game keeps its title and
     * cover. A null argument is ignored.
     */
    public final void bindGame(GameInfo gameInfo) {
        if(gameInfo != null) {
        	game.setTask(gameInfo.getTask());
        	game.setStatus(gameInfo.getStatus());
        	refreshState();
        }
    }

    /**
     * Treats the argument's control type as a percentage. A value below 100 is stored and shown on
     * an animated bar, while 100 or more is stored as 100, the bar is hidden and the badge is
     * shown. For example, 42 sets the bar level to 58, and 130 is stored as 100.
     */
    public final void bindProgress(GameInfo gameInfo) {
        int progress = gameInfo.getControlType();
        if(progress < 100) {
            game.setControlType(progress);
            setBadgeIcon(0);
            setStatusIcon(2130837610);
            updateProgress(game.getControlType(), true);
        }
        else {
            game.setControlType(100);
            setBadgeIcon(2130837613);
            setStatusIcon(0);
            updateProgress(-1, false);
        }
    }

    public GameInfo getGame() {
        return game;
    }

    public void setGame(GameInfo game) {
        this.game = game;
        if(this.game != null) {
            if (titleKey == null || !titleKey.equals(this.game.getChineseName())) {
                titleKey = this.game.getChineseName();
                String title = titleKey;
                if (!TextUtils.isEmpty(title)) {
                    // Cuts off the last dot and everything after it, so "Foo.apk" shows as "Foo".
                    // A name whose only dot is at index 0 is kept whole.
                    int last = title.lastIndexOf(".");
                    if (last > 0) {
                        title = title.substring(0, last);
                    }
                }
                titleView.setText(title);
            }
            if (coverUrl == null || !coverUrl.equals(this.game.getPreferredIconUrl())) {
                coverUrl = this.game.getPreferredIconUrl();
                ImageLoader.getInstance().loadImage(coverUrl, coverView, R.drawable.bg_game_icon, getResources().getDimensionPixelSize(R.dimen.gamepad_entry_icon_w_h));
            }
            // Refreshes the state on every call, even when the title and cover are unchanged.
            refreshState();
        }
    }
}
