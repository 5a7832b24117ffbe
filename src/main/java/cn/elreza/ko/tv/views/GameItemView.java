/*
 * Shows one game as a focusable tile with an icon, a name, a corner flag, a status icon and a
 * progress bar with text. setGame binds a GameItem once per game id and reloads the name and icon
 * only when they change; refreshState then maps the download type to the flag, the status icon and
 * updateProgress. updateGame later copies a fresh task and download type into the bound game and
 * refreshes, so setGame must come first. setItemSelected plays 1.1x scale animations, shows the
 * focus frame and marks the name selected.
 */
package cn.elreza.ko.tv.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.gm.download.vo.Task;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.FileSystemUtils;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.widget.focus.FocusContainer;

/**
 * 游戏列表项
 */
public class GameItemView extends RelativeLayout implements FocusContainer{
    private static final Logger LOGGER = Logger.getLogger(GameItemView.class);
    /** 焦点框增大倍数*/
    private float scale = 1.1f;
    
    private GameItem game;
    private String iconUrl;
    private String gameName;
    
    private ImageView statusView;
    private ImageView flagView;
    private TextView progressView;
    private CustomProgressBar progressBar;
    
    private View focusBackground;
    private ImageView iconView;
    private TextView nameView;

    private Animation enterAnimation;
    private Animation exitAnimation;


    /**
     * 构造方法
     * @param context 上下文
     * @param resLayoutId 布局id
     */
    public GameItemView(final Context context, int resLayoutId) {
        super(context);
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        // Inflating with this as root attaches the layout's children here, so the findViewById
        // calls below can find them. The icon setters and updateProgress tolerate missing views,
        // but nameView and focusBackground are used without null checks.
        mLayoutInflater.inflate(resLayoutId, this);
        setFocusable(true);

        iconView = (ImageView) findViewById(R.id.game_item_iv_icon);
        nameView = (TextView) findViewById(R.id.game_item_tv_name);
        statusView = (ImageView) findViewById(R.id.game_item_iv_status);
        flagView = (ImageView) findViewById(R.id.game_item_iv_flag);
        progressView = (TextView) findViewById(R.id.game_item_tv_loadprogress);
        progressBar = (CustomProgressBar) findViewById(R.id.game_item_vpb_load);
        
        focusBackground = findViewById(R.id.game_item_focus_bg);
        // Scales about the tile centre. Fill-after keeps the tile at 1.1x once the 200 ms
        // animation ends, until the exit animation scales it back.
        enterAnimation = new ScaleAnimation(1.0f, scale, 1.0f, scale, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        enterAnimation.setInterpolator(new AccelerateInterpolator());
        enterAnimation.setFillAfter(true);
        enterAnimation.setDuration(200);
        enterAnimation.setFillEnabled(true);
        exitAnimation = new ScaleAnimation(scale, 1.0f, scale, 1.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        exitAnimation.setInterpolator(new AccelerateInterpolator());
        exitAnimation.setFillAfter(true);
        exitAnimation.setDuration(200);
        exitAnimation.setFillEnabled(true);
    }


    /**
     * Requires a bound game. Types -1, 0, 1, 2, 4 and 5 are handled here, 3 and 6 go to
     * updateInstallState, and any other value leaves the views unchanged. Type 2 shows the done
     * tag except on platform 6, where it shows the waiting icon and an empty bar with the install
     * drawable.
     */
    private void refreshState() {
        int downloadStatus = game.getDownloadType();
        Task task = game.getTask();
        switch (downloadStatus) {
		case -1:
			if (game.getChecked()) {
				setFlagIcon(R.drawable.ko_ico_game_new_tag);
			} else {
				setFlagIcon(0);
			}
			setStatusIcon(0);
			updateProgress(-1, false);
			break;
		case 0:
			setFlagIcon(0);
			setStatusIcon(R.drawable.ko_ico_download_type_wait);
			updateProgress(0, false);
			break;
		case 2:
			if (game.getPlatform() != 6) {
				setFlagIcon(R.drawable.ko_ico_game_done_tag);
				setStatusIcon(0);
				updateProgress(-1, false);
			} else {
				setFlagIcon(0);
				setStatusIcon(R.drawable.ko_ico_download_type_wait);
				updateProgress(0, true);
				break;
			}
			break;
		case 1:
			setFlagIcon(0);
			setStatusIcon(R.drawable.ko_ico_download_type_download);
			if (task != null) {
				// A file size of 0 gives 0 and avoids dividing by zero. The long division
				// truncates before 0.5 is added, so 1999 of 2000 bytes yields 99. With no task,
				// the progress views keep their previous state.
				int progress = task.getFileSize() > 0
						? (int) (task.getDownloadedSize() * 100L / task.getFileSize() + 0.5) : 0;
				updateProgress(progress, false);
			}
			break;
		case 3:
		case 6:
			updateInstallState(game);
			break;
		case 4:
		case 5:
			setFlagIcon(R.drawable.ko_ico_game_done_tag);
			setStatusIcon(0);
			updateProgress(-1, false);
			break;
		default:
			break;
		}
    }
    
	/**
	 * Any id of 0 or below hides the icon with GONE.
	 */
	private void setStatusIcon(int iconRsId) {
		if (statusView != null) {
			if (iconRsId > 0) {
				statusView.setVisibility(View.VISIBLE);
				statusView.setImageResource(iconRsId);
			} else {
				statusView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * A progress of -1 hides both the bar and the text. Otherwise the text depends on the download
	 * type, and the bar receives 100 minus the progress, so 25 sets it to 75.
	 */
	private void updateProgress(int progress, boolean isInstalling) {
		if (progressBar != null && progressView != null) {
			if (progress == -1) {
				progressBar.setVisibility(View.GONE);
				progressView.setVisibility(View.GONE);
			} else {
				int type = game.getDownloadType();
				// Type 2, and type 1 without a task, fall through to the plain percentage text.
				if (3 == type || 2 == type || 1 == type || 0 == type || 6 == type) {
					progressView.setVisibility(View.VISIBLE);
					Task task = this.game.getTask();
					if (type == 0) {
						progressView.setText(getContext().getString(R.string.ko_wait_downloading));
					} else if (3 == type) {
						if (this.game.getPlatform() == 8) {
							progressView.setText(getContext().getString(R.string.ko_unzipping ));
						} else {
							progressView.setText(getContext().getString(R.string.ko_installing ));
						}
					} else if (6 == type) {
						progressView.setText(getContext().getString(R.string.ko_installing ));
					} else if (1 == type && task != null) {
						// Status 4 shows the task's error text in red; any other status shows the
						// speed followed by /S. Both branches set the colour, so a tile reused
						// after an error does not stay red.
						if(task.getStatus() == 4 ){
						    progressView.setText(task.getErrorText());
							progressView.setTextColor(getContext().getResources().getColor(R.color.ko_font_red));
						}else{
							progressView.setText(FileSystemUtils.getHumanReadableSize(task.getDownloadSpeed(), false).concat("/S"));
							progressView.setTextColor(getContext().getResources().getColor(R.color.ko_white_per80));
						}
					} else {
						progressView.setText(new StringBuilder(String.valueOf(progress)).append("%").toString());
					}
				} else {
					progressView.setVisibility(View.GONE);
				}
				progressBar.setVisibility(View.VISIBLE);
			}
			if (isInstalling) {
				progressBar.setProgressDrawable(getResources().getDrawable(
						R.drawable.ko_unzip_v_progressbar));
			} else {
				progressBar.setProgressDrawable(getResources().getDrawable(
						R.drawable.ko_download_v_progressbar));
			}
			// A progress of -1 also reaches this line and sets 101 on the already hidden bar.
			progressBar.setProgress(100-progress);
		}
	}
	
	private void setFlagIcon(int iconRsId) {
		if (flagView != null) {
			if (iconRsId > 0) {
				flagView.setVisibility(View.VISIBLE);
				flagView.setImageResource(iconRsId);
			} else {
				flagView.setVisibility(View.GONE);
			}
		}
	}
    
    
    /**
     * 更新游戏下载进度
     * @param game 
     */
    public final void updateGame(GameItem game) {
    	if(game == null){
    		return ;
    	}
    	
		this.game.setTask(game.getTask());
		this.game.setDownloadType(game.getDownloadType());
		refreshState();
    }
    
	/**
	 * 游戏安装，解压等
	 * @param game
	 */
	public final void updateInstallState(GameItem game){
		int installProgress = game.getRetryTimes();
		if (installProgress < 100) {
			this.game.setRetryTimes(installProgress);
			setFlagIcon(0);
			setStatusIcon(R.drawable.ko_ico_download_type_install);
			updateProgress(this.game.getRetryTimes(), true);
		} else {
			if (game.getPlatform() == 8) {
				setFlagIcon(0);
				setStatusIcon(R.drawable.ko_ico_download_type_install);
				updateProgress(100, true);
			} else {
				this.game.setRetryTimes(100);
				setFlagIcon(R.drawable.ko_ico_game_done_tag);
				setStatusIcon(0);
				updateProgress(-1, false);
			}
		}
	}
    
    /**
     * 获取当前聚焦View
     * @return
     */
    @Override
    public View getFocusedContent(){
        return iconView;
    }

    /**
     * 获取游戏信息
     * @return game 游戏信息
     */
    public GameItem getGame() {
        return game;
    }

	public TextView getNameView() {
		return nameView;
	}

	/**
	 * 设置Game(初始化)
	 * @param game 游戏信息
	 */
	public void setGame(GameItem game) {
		// The game argument must not be null. A game with the same id as the bound one is ignored
		// even if its other data differ; updateGame handles those changes.
		if (this.game == null || this.game.getGameId() != game.getGameId()) {
			this.game = game;
			
			if (gameName == null || !gameName.equals(this.game.getLocalizedName(getContext()))) {
				gameName = this.game.getLocalizedName(getContext());
				String name = gameName;
				if (!TextUtils.isEmpty(name)) {
					// Drops the text after the last dot, so "Racer.apk" becomes "Racer"; a dot at
					// index 0 is kept.
					int index = name.lastIndexOf(".");
					if (index > 0) {
						name = name.substring(0, index);
					}
				}
				nameView.setText(name);
			}
			if (iconUrl == null || !iconUrl.equals(this.game.getPreferredIcon())) {
				iconUrl = this.game.getPreferredIcon();
				// The placeholder icon shows until the image loads; the corners are rounded by the
				// radius10px dimension.
				ImageUtils.getInstance().showImageRounded(iconUrl, iconView, R.drawable.ko_ico_game_normal, getResources().getDimensionPixelSize(R.dimen.radius10px));
			}
			refreshState();
		}
	}

    /**
     * 设置焦点状态
     * @param selected 是否获取焦点
     */
    public void setItemSelected(boolean selected) {

        if (selected) {
        	// Clearing first drops any running exit animation, so the enter animation starts from
        	// normal size.
        	this.clearAnimation();
            if (null != enterAnimation) {
                this.startAnimation(enterAnimation);
            }
            focusBackground.setVisibility(VISIBLE);
        } else {
            if (null != exitAnimation) {
                this.startAnimation(exitAnimation);
            } else {
            	this.clearAnimation();
            }
            // INVISIBLE keeps the frame's space in the layout, so the tile does not shift when
            // focus leaves.
            focusBackground.setVisibility(INVISIBLE);
        }
        setNameViewSelected(selected);
    }

	public void setNameViewSelected(boolean selected) {
        nameView.setSelected(selected);
	}
}
