/*
 * Renders one game row in a game manager list: it shows the game's name, platform, size and icon,
 * and mirrors its download or install state through a status icon, status text, a progress bar, a
 * spinning loading image and the option button's label. setGame binds a GameItem and then calls
 * updateState, which switches on the download type and drives the private helpers updateStatus,
 * updateProgress and setOptionText. updateInstalling is a narrower refresh used while an install
 * reports progress. Clicks on the row and on the option button both reach one OptionClickListener,
 * which reads the bound game and the registered GameOptionListener from this view, so setGame must
 * run before the row is clicked.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.ko.util.ImageUtils;

/**
 * Game Item View.
 * UI Layout:ko_game_manager_item.xml
 *
 * */
public class GameManagerItemView extends LinearLayout {
    private static final Logger LOGGER = Logger.getLogger(GameManagerItemView.class);
    private RelativeLayout itemLayout;
    private Context context;
    // 游戏名字
    private TextView nameText;
    private TextView nameEnText;
    // 游戏图标
    private ImageView iconView;
    // 游戏进度
    private ProgressBar progressBar;
    // 游戏加载动画
    private ImageView loadingImage;
    // 平台类型
    private TextView platformText;
    // 游戏大小
    private TextView sizeText;
    // 游戏状态图片
    private ImageView statusIcon;
    // 游戏状态文本
    private TextView statusText;
    // 操作按钮
    private Button optionButton;
    // 平台是数组形式
    private String[] platforms = null;
    /**
     * Together with the installFlag argument, selects one of four progress drawables in
     * updateProgress.
     */
    boolean installing = false;
    /**
     * Records the last value passed to setOptionVisible.
     */
    private boolean optionVisible = false;

    /**
     * Localized name last written to nameText; setGame compares against it so the name, platform
     * and size labels are rewritten only when the localized name changes.
     */
    private String gameName;




    public GameManagerItemView(Context context) {
        super(context, null, 0);
        // Inflating with this view as the attached root makes the layout's widgets children of
        // this view, so the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.ko_game_manager_item, this, true);
        this.context = context;
        optionButton = (Button) findViewById(R.id.game_manager_item_bt_option);
        // The option button starts hidden; setOptionVisible shows it.
        optionButton.setVisibility(View.GONE);
        itemLayout = (RelativeLayout) findViewById(R.id.game_manager_item_rl_game);
        nameText = (TextView) findViewById(R.id.game_manager_item_tv_gamename);
        nameEnText = (TextView) findViewById(R.id.game_manager_item_tv_gamename_en);
        iconView = (ImageView) findViewById(R.id.game_manager_item_iv_icon);
        progressBar = (ProgressBar) findViewById(R.id.game_manager_item_progressbar);
        loadingImage = (ImageView) findViewById(R.id.game_manager_item_loading_image);
        platformText = (TextView) findViewById(R.id.game_manager_item_tv_platform);
        sizeText = (TextView) findViewById(R.id.game_manager_item_tv_szie);
        statusIcon =  (ImageView) findViewById(R.id.game_manager_item_iv_status);
        statusText = (TextView) findViewById(R.id.game_manager_item_tv_status);
        // setGame indexes this array directly with the game's platform value.
        platforms = getResources().getStringArray(R.array.ko_platform);
        // One listener instance serves both the button and the row; onClick tells them apart by
        // view id.
        OptionClickListener optionClickListener = new OptionClickListener(this);
        optionButton.setOnClickListener(optionClickListener);
        itemLayout.setOnClickListener(optionClickListener);
        itemLayout.setOnFocusChangeListener(new GameItemFocusListener(this));
    }

    /**
     * A positive id shows that drawable in statusIcon and picks the status text from the bound
     * game's download type; an id of 0 or less instead hides the loading animation, the status
     * icon and the text. It reads the field game, so a game must be bound first.
     */
    private void updateStatus(int statusIconId) {
        if (statusIcon != null) {
            if (statusIconId > 0) {
                statusIcon.setVisibility(VISIBLE);
                statusIcon.setImageResource(statusIconId);
                switch (game.getDownloadType()) {
                    case 0:
                        statusText.setText(getContext().getString(R.string.ko_wait_downloading));
                        statusText.setVisibility(VISIBLE);
                        break;
                    case 1:
                        Task task = game.getTask();
                        if (task != null) {
                            // Formats the task's speed as a human-readable size with a "/S" suffix
                            // and switches the text to the ko_font_white_alpha80 colour; with no
                            // task the previous text stays but is still made visible.
                            String speed = FileSystemUtils.getHumanReadableSize(task != null ? task.getSpeed() : 0, false)
                                    .concat("/S");
                            LOGGER.i("Speed : " + speed);
                            statusText.setText(speed);
                            statusText.setTextColor(getContext().getResources().getColor(R.color.ko_font_white_alpha80));
                        }
                        statusText.setVisibility(VISIBLE);
                        break;
                    case 2:
                         statusText.setText(getContext().getString(R.string.ko_wait_install));
                         statusText.setVisibility(VISIBLE);
                         break;
                    case 3:
                    case 6:
                        // Types 3 and 6 make the icon invisible rather than gone, so it keeps its
                        // layout space while the installing text shows.
                        statusIcon.setVisibility(INVISIBLE);
                        statusText.setText(getContext().getString(R.string.ko_installing));
                        statusText.setVisibility(VISIBLE);
                        break;
                    default:
                        statusText.setVisibility(GONE);
                        break;
                }
            } else {
                loadingImage.clearAnimation();
                loadingImage.setVisibility(GONE);
                statusIcon.setVisibility(GONE);
                statusText.setVisibility(GONE);
            }
        }
    }

    /**
     * Shows the bar with the given value and hides it at 0; installFlag chooses the install
     * drawables over the load ones, and the installing field chooses the highlighted variant over
     * the default. Example: progress 40, installFlag true, installing false shows the bar at 40
     * with ko_game_manage_item_install_default_pb.
     */
    private void updateProgress(int progress, boolean installFlag) {
        if (progressBar != null) {
            //隐藏进度条目效果
            if (progress == 0) {// 隐藏
                if (View.GONE != progressBar.getVisibility()) {
                    progressBar.setVisibility(View.GONE);
                }
            } else if (View.GONE == progressBar.getVisibility()) {
                progressBar.setVisibility(View.VISIBLE);
            }
            if (installFlag) {
                if (installing) {
                    progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.ko_game_manage_item_install_progressbar));
                } else {
                    progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.ko_game_manage_item_install_default_pb));
                }
            } else {
                if (installing) {
                    progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.ko_game_manage_item_load_progressbar));
                } else {
                    progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.ko_game_manage_item_load_default_pb));
                }
            }
            // The drawable is replaced before the value is set, so the new value is drawn with the
            // chosen drawable.
            progressBar.setProgress(progress);
        }
    }

    /**
     * Ids of 0 or less are ignored and the current label stays.
     */
    private void setOptionText(int id) {
        if (optionButton != null && id > 0) {
            optionButton.setText(id);
        }
    }

    /**
     * Update state.
     *
     * @param aGame GameItem.
     */
    public final void updateState(GameItem aGame) {
        // Only the download type and task are copied from aGame into the bound game; the bound
        // game's platform, id and retry count are read as already held.
        game.setDownloadType(aGame.getDownloadType());
        game.setTask(aGame.getTask());

        if (game != null) {
            // The task comes from GameManager by game id, not from aGame, and is read only for
            // type 1.
            final Task task = GameManager.getInstance().getTaskById(game.getGameId());
            switch (game.getDownloadType()) {
                case -1:
                    updateStatus(0);
                    setOptionText(R.string.ko_delete_game);
                    updateProgress(0, false);
                    break;
                case 0:
                    updateStatus(R.drawable.ko_ico_download_type_wait);
                    setOptionText(R.string.ko_cancel_download);
                    updateProgress(0, false);
                    break;
                case 1:
                    updateStatus(R.drawable.ko_ico_download_type_download);
                    // Example: a total of 200 and 50 downloaded gives 100 × 50 / 200 = 25 percent.
                    // Multiplying by 100L first keeps the arithmetic in long and stops integer
                    // division from truncating to 0 before scaling; a total of 0 gives 0 instead
                    // of dividing, and with no task the downloaded size counts as 0, so
                    // updateProgress hides the bar.
                    long totalSize = task != null ? task.getTotalSize() : game.getSize();
                    int progressFinish = totalSize > 0 ? (int) (100L * (task != null ? task.getDownloadedSize() : 0) / totalSize) : 0;
                    setOptionText(R.string.ko_cancel_game_download);
                    updateProgress(progressFinish, false);
                    break;
                case 2:
                    // Platform 6 is shown as waiting with the install drawables; other platforms
                    // show no status and take their label from the platform, 7 or 8 versus the
                    // rest.
                    if (game.getPlatform() == 6) {
                        updateStatus(R.drawable.ko_ico_download_type_wait);
                        setOptionText(R.string.ko_wait_install);
                        updateProgress(0, true);
                    } else {
                        updateStatus(0);
                        if (game.getPlatform() == 7 || game.getPlatform() == 8) {
                            setOptionText(R.string.ko_startinstall);
                        } else {
                            setOptionText(R.string.ko_delete_game);
                        }
                        updateProgress(0, false);
                    }
                    break;
                case 4:
                case 5:
                    updateStatus(0);
                    if (game.getPlatform() == 7 || game.getPlatform() == 8) {
                        setOptionText(R.string.ko_uninstall_app);
                    } else {
                        setOptionText(R.string.ko_delete_game);
                    }
                    updateProgress(0, false);
                    break;
                case 3:
                case 6:
                    // Types 3 and 6 restart the ko_radar animation on the loading image, replacing
                    // any earlier one, and show the game's retry count as the install progress
                    // percentage, as updateInstalling does.
                    loadingImage.setVisibility(View.VISIBLE);
                    loadingImage.clearAnimation();
                    Animation radarAnimation = AnimationUtils.loadAnimation(context, R.anim.ko_radar);
                    loadingImage.setAnimation(radarAnimation);
                    radarAnimation.startNow();
                    statusIcon.setVisibility(View.INVISIBLE);
                    statusIcon.setImageResource(0);
                    statusText.setText(getContext().getString(R.string.ko_installing));
                    statusText.setVisibility(View.VISIBLE);
                    setOptionText(R.string.ko_installing);
                    int progress = game.getRetryTimes();
                    updateProgress(progress, true);
                    break;
                case 7:
                    loadingImage.setVisibility(View.VISIBLE);
                    loadingImage.clearAnimation();
                    Animation radarAniUninstall = AnimationUtils.loadAnimation(context, R.anim.ko_radar);
                    loadingImage.setAnimation(radarAniUninstall);
                    radarAniUninstall.startNow();
                    statusText.setVisibility(View.VISIBLE);
                    statusIcon.setVisibility(View.VISIBLE);
                    statusText.setText(getContext().getString(R.string.ko_uninstalling));
                    // Only platforms 7 and 8 get the uninstalling label; for others the button
                    // keeps its previous text.
                    if (game.getPlatform() == 7 || game.getPlatform() == 8) {
                        setOptionText(R.string.ko_uninstalling);
                    }
                    updateProgress(0, false);
                    break;
                // Any other type leaves every widget as it was.
                default:
                    break;
            }
        }
    }
    /**
     * 显示希望操作的按钮.
     *
     * @param visible Visible/Gone.
     */
    public final void setOptionVisible(boolean visible) {
        if (visible) {
            optionButton.setVisibility(VISIBLE);
        } else {
            optionButton.setVisibility(GONE);
        }
        this.optionVisible = visible;
    }

    /**
     * Treats aGame's retry count as an install percentage. Below 100 it is stored on the bound
     * game and shown with the install status icon and install drawables; at 100 or more the stored
     * count resets to 0 and the row shows the finished state with the delete label. Example: 40
     * shows the bar at 40, 100 hides the bar.
     */
    public final void updateInstalling(GameItem aGame) {
        game.setDownloadType(aGame.getDownloadType());
        game.setTask(aGame.getTask());
        int progress = aGame.getRetryTimes();
        if (progress < 100) {
            game.setRetryTimes(progress);
            updateStatus(R.drawable.ko_ico_download_type_install);
            setOptionText(R.string.ko_installing);
            updateProgress(progress, true);
        } else {
            game.setRetryTimes(0);
            updateStatus(0);
            setOptionText(R.string.ko_delete_game);
            updateProgress(0, false);
        }
    }


    public cn.elreza.ko.gm.game.GameItem getGame() {
        return game;
    }
    /**
     * Holds the bound game when it is a TvGameItem; it is used only as the icon source when the
     * game has no preferred icon URL.
     */
    private cn.elreza.ko.tv.model.TvGameItem tvGame;

    cn.elreza.ko.gm.game.GameItem game;

    public void setGame(cn.elreza.ko.gm.game.GameItem game) {
        if (game instanceof cn.elreza.ko.tv.model.TvGameItem) {
            tvGame = (cn.elreza.ko.tv.model.TvGameItem) game;
        }
        this.game = game;
        if(this.game!=null) {
            // Rebinding a game whose localized name is unchanged skips the name, platform and size
            // labels; the icon and state are still refreshed on every call.
            if (gameName == null || !gameName.equals(this.game.getLocalizedName(getContext()))) {
                gameName = this.game.getLocalizedName(getContext());
                nameText.setText(this.game.getLocalizedName(getContext()));
                LOGGER.i("name : " + this.game.getName());
                String size = FileSystemUtils.getHumanReadableSize(this.game.getSize(), false);
                // Platforms -1 and 7 show the literal ANDROID; any other value is used as an index
                // into ko_platform.
                if (this.game.getPlatform() != -1 && this.game.getPlatform() != 7) {
                    platformText.setText(getResources().getString(R.string.ko_platform, platforms[this.game.getPlatform()]));
                } else {
                    platformText.setText(getResources().getString(R.string.ko_platform, "ANDROID"));
                }
                sizeText.setText(size);
            }

            // A preferred icon URL is loaded rounded through ImageUtils with ko_ico_game_normal as
            // placeholder; otherwise a TvGameItem's own drawable is used, and with neither the
            // icon view is left unchanged.
            if(this.game.getPreferredIcon()!=null) {
                final String iconUrl = this.game.getPreferredIcon();
                LOGGER.i("iconUrl:" + iconUrl);
                ImageUtils.getInstance().showImageRounded(iconUrl, iconView, R.drawable.ko_ico_game_normal, (int) getResources().getDimension(R.dimen.radius10px));
            }else if(tvGame != null && tvGame.getIcon()!=null){
                iconView.setImageDrawable(tvGame.getIcon());
            }
            // Passes the bound game itself, so the copy at the top of updateState writes the same
            // values back and only the rendering takes effect.
            updateState(game);
        }
    }

    /**
     * Read by OptionClickListener, which reports actions only while this is set.
     */
    GameOptionListener optionListener;

    public void setGameOptionListener(GameOptionListener optionListener) {
        this.optionListener = optionListener;
    }


    public void setOptionButtonEnabled(boolean enabled) {
        optionButton.setEnabled(enabled);
    }
}
