/*
 * Runs a full-screen TV video screen that plays one video through a YoukuPlayer and is driven by
 * remote or D-pad keys. The video info comes from the saved state or the launching intent, and the
 * id to play is cut out of its play URL. Key presses are accepted only when playback has started
 * and the overlay flags allow it. Each accepted press is recorded in activeKeys, so its release
 * can pause or resume, change music volume, finish a seek, or toggle the more and reload buttons.
 * The dialogs report replay, close, retry, dismiss and like actions back through the two listener
 * interfaces, and lifecycle calls are forwarded to the player manager.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.core.R;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Message;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.dialog.GameVideoDialog;
import cn.elreza.ko.tv.dialog.GameVideoErrorDialog;
import cn.elreza.ko.tv.dialog.GameVideoErrorListener;
import cn.elreza.ko.tv.dialog.GameVideoListener;
import cn.elreza.ko.tv.model.VideoInfo;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.util.FormatUtils;

import com.youku.player.base.YoukuBasePlayerManager;
import com.youku.player.base.YoukuPlayer;
import com.youku.player.base.YoukuPlayerView;

import java.io.Serializable;

public class GameVideoActivity extends KoCoreBaseActivity implements GameVideoListener, GameVideoErrorListener {
    /**
     * 日志Logger
     */
    static final Logger LOGGER = Logger.getLogger(GameVideoActivity.class);

    /**
     * Indexed 0 to 3 by updateVolumeIcon: muted, up to half of max, above half, and at max.
     */
    private static final int[] VOLUME_ICONS = {
            R.drawable.video_voice_0,
            R.drawable.video_voice_1,
            R.drawable.video_voice_2,
            R.drawable.video_voice_3
    };

    /**
     * Formatted zero position, shown at start and after a replay resets the seek bar.
     */
    private static final String ZERO_TIME = FormatUtils.parseMillisecond(0);

    /**
     * One key serves both the intent extra and the saved-state bundle, so onCreate reads either
     * source the same way.
     */
    private static final String EXTRA_VIDEO_INFO = "video_info";
    /**
     * Set in onCreate or onNewIntent and read for the title, like state and stats.
     */
    VideoInfo videoInfo;

    private AudioManager audioManager;
    View controlsView;
    TextView currentTimeView;
    TextView totalTimeView;
    private View volumeIcon;
    View playButton;
    private View loadingView;
    SeekBar seekBar;

    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBarListener(this);

    private AnimationDrawable loadingAnimation;

    private PollingHandler handler = new PollingHandler(this);

    /**
     * Shown in the time views by onCreate before any position is known.
     */
    String totalTimeText = ZERO_TIME, currentTimeText = ZERO_TIME;

    /**
     * True while the more and reload buttons are visible.
     */
    private boolean controlsShowing = false;

    /**
     * Set by the step methods and cleared when LEFT or RIGHT is released.
     */
    boolean seeking = false;

    /**
     * Read by the key gates; while it is true and pauseShowing is false, key presses and releases
     * go straight to the superclass.
     */
    boolean overlayShowing = false;
    /**
     * Set only by pauseVideo; lets DPAD_CENTER through the key gates so the paused video can be
     * resumed.
     */
    boolean pauseShowing = false;

    /**
     * 优酷
     */
    private VideoOverlayListener screenModePlugin = null;

    private YoukuPlayerView playerView;
    private YoukuBasePlayerManager playerManager;

    /**
     * Overwritten by every path in onCreate except a null launch intent.
     */
    private String videoId = "XOTU2ODYzNzY0";
    GameVideoDialog videoDialog;
    GameVideoErrorDialog errorDialog;
    /**
     * Start of the current visible session, used by onStop to report watch time.
     */
    private long resumeTime = 0;
    /**
     * Used as a set of key codes whose press passed the onKeyDown gate; the stored value is always
     * 1.
     */
    private SparseIntArray activeKeys = new SparseIntArray();

    YoukuPlayer player;

    final void applyBackground() {
        // Despite its name, this starts playback of the current videoId and shows the playing
        // icon; the null check lets it run even if the button is not yet looked up.
        player.playVideo(videoId);
        if (playButton != null) {
            playButton.setBackgroundResource(R.drawable.video_bf_s);
        }
    }

    final void pauseVideo() {
        // Pausing also shows the controls overlay and raises both flags, which is what lets
        // DPAD_CENTER through the key gates later.
        player.mMediaPlayerDelegate.pause();
        playButton.setBackgroundResource(R.drawable.video_zt_s);
        controlsView.setVisibility(View.VISIBLE);
        overlayShowing = true;
        pauseShowing = true;
    }

    final void dismissVideoDialog() {
        if (videoDialog != null && videoDialog.isShowing()) {
            videoDialog.cancel();
            overlayShowing = false;
        }
    }

    private void updateVolumeIcon() {
        int volumeValue = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Example with max 15: volume 0 picks icon 0, 15 picks icon 3, 7 is at most 15 >> 1 = 7
        // and picks icon 1, and 8 picks icon 2.
        if (0 == volumeValue) {
            volumeIcon.setBackgroundResource(VOLUME_ICONS[0]);
        } else if (maxVolume == volumeValue) {
            volumeIcon.setBackgroundResource(VOLUME_ICONS[3]);
        } else if (volumeValue <= (maxVolume >> 1)) {
            volumeIcon.setBackgroundResource(VOLUME_ICONS[1]);
        } else {
            volumeIcon.setBackgroundResource(VOLUME_ICONS[2]);
        }
    }

    /**
     * Both codes are posted to the PollingHandler, which the shown code only ever sends delayed.
     */
    private static final int MESSAGE_HIDE_CONTROLS = 0x101;

    private static final int MESSAGE_SET_GAMEPAD_MODE = 0x102;

    final void hideControls() {
        // Returning early keeps a second call from cancelling a hide timer that belongs to a newer
        // show.
        if (!controlsShowing) {
            return;
        }
        findViewById(R.id.more).setVisibility(View.INVISIBLE);
        findViewById(R.id.reload).setVisibility(View.INVISIBLE);
        controlsShowing = false;
        cancelHideControls();
    }

    final void showControls() {
        // The buttons are not shown while the player reports an ad.
        boolean isADShowing = player.mMediaPlayerDelegate.isADShowing;
        if (controlsShowing || isADShowing) {
            return;
        }
        findViewById(R.id.more).setVisibility(View.VISIBLE);
        findViewById(R.id.reload).setVisibility(View.VISIBLE);
        controlsShowing = true;
        // Posts the hide message 5000 ms later; hideControls removes it if the buttons are hidden
        // earlier.
        handler.sendEmptyMessageDelayed(MESSAGE_HIDE_CONTROLS, 5000L);
    }

    private void cancelHideControls() {
        // Only the hide message is removed, so a pending seek message still runs.
        if (handler.hasMessages(MESSAGE_HIDE_CONTROLS)) {
            handler.removeMessages(MESSAGE_HIDE_CONTROLS);
        }
    }

    final void showLoading2() {
        // Acting only on an INVISIBLE view means repeated calls neither restart the animation nor
        // set the flag twice.
        if (loadingView.getVisibility() == View.INVISIBLE) {
            loadingView.setVisibility(View.VISIBLE);
            overlayShowing = true;
            loadingAnimation.start();
        }

    }

    /**
     * Only a VISIBLE view is hidden and its animation stopped, matching showLoading2.
     */
    final void hideLoading2() {
        if (loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setVisibility(View.INVISIBLE);
            overlayShowing = false;
            loadingAnimation.stop();
        }
    }

    final void dismissErrorDialog() {
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.cancel();
        }
    }

    /**
     * Seeks to the given percentage of the video duration.
     */
    final void seekToPercent(int percent) {
        showLoading2();
        // Example: a duration of 120000 ms and percent 25 give floor(3000000 / 100.0) = 30000.
        int position = (int) Math.floor(player.mMediaPlayerDelegate.getDuration() * percent / 100.0);
        player.mMediaPlayerDelegate.seekTo(position);
    }

    /**
     * Shows the error dialog with the player error code as "{what,extra}".
     */
    final void showErrorDialog(int what, int extra) {
        if (errorDialog == null) {
            // Example: what 1 and extra -110 give the text "{1,-110}".
            String errorCode = "{" + what + "," + extra + "}";
            // The dialog is built once and kept; later calls reuse it with new text, and a call
            // while it is showing changes nothing.
            errorDialog = new GameVideoErrorDialog(this, R.style.PromptDialog, getString(2131362494, errorCode));
            errorDialog.show();
            errorDialog.setExternalItemClickListener(this);
            overlayShowing = true;
        } else if (!errorDialog.isShowing()) {
            String errorCode = "{" + what + "," + extra + "}";
            errorDialog.setDialogInfo(getString(2131362494, errorCode));
            errorDialog.show();
            overlayShowing = true;
        }
    }

    /**
     * The id is the text between "id_" and ".html", so "...id_ABC.html" gives "ABC". A string
     * without ".html" gives an empty id.
     */
    private static String videoIdOf(String videoUrl) {
        // When "id_" is absent indexOf gives -1, so the id is taken from index 2 onward.
        int idStart = videoUrl.indexOf("id_") + 3;
        int idEnd = videoUrl.indexOf(".html");
        return idEnd >= idStart ? videoUrl.substring(idStart, idEnd) : "";
    }

    /**
     * Reads the video info from the intent and extracts the Youku video id from its URL.
     */
    private void attachBlurExtra(Intent intent) {
        Serializable vi = intent.getSerializableExtra(EXTRA_VIDEO_INFO);
        // The instanceof test also rejects null and any other serialized type.
        if (vi != null && (vi instanceof VideoInfo)) {
            videoInfo = (VideoInfo) vi;
            LOGGER.dd("processIntent mVideoInfo:%s", videoInfo);
            String videoUrl = videoInfo.playUrl;
            if (videoUrl != null) {
                videoId = videoIdOf(videoUrl);
            } else {
                videoId = "";
            }
        } else {
            // An empty VideoInfo keeps later reads of title, likes and liked from working on a
            // null object.
            videoInfo = new VideoInfo();
            videoId = "";
        }
    }

    private void setGamePadMode(int gamePadMode) {
        // Message.obtain takes a message from the shared pool rather than allocating one.
        Message message = Message.obtain();
        message.what = MESSAGE_SET_GAMEPAD_MODE;
        message.arg1 = gamePadMode;
        // The seek bar progress rides in arg1 and is delivered 300 ms later.
        handler.sendMessageDelayed(message, 300L);
    }

    /**
     * Moves the seek bar one step forward while the video is paused.
     */
    final void stepForward() {
        seeking = true;
        showControls();
        // Playback is paused so the bar can move without the player moving it back.
        player.mMediaPlayerDelegate.pause();
        // Example with max 100: progress 99 becomes 100; at 100 it stays 100, so nothing below is
        // updated.
        int progress = seekBar.getProgress() + 1;
        if (progress <= 0) {
            progress = 0;
        } else if (progress >= seekBar.getMax()) {
            progress = seekBar.getMax();
        }
        if (seekBar.getProgress() != progress) {
            seekBar.setProgress(progress);
            // The progress is read as a percent of the duration: progress 40 with 90000 ms shows
            // the time for 36000 ms.
            currentTimeView.setText(FormatUtils.parseMillisecond((int) Math.floor(progress
                    * player.mMediaPlayerDelegate.getDuration() / 100.0)));
        }
    }

    /**
     * Moves the seek bar one step backward while the video is paused.
     */
    final void stepBackward() {
        seeking = true;
        showControls();
        player.mMediaPlayerDelegate.pause();
        // Clamped at 0, so a press at the start leaves the bar and time text alone.
        int progress = seekBar.getProgress() - 1;
        if (progress <= 0) {
            progress = 0;
        } else if (progress >= seekBar.getMax()) {
            progress = seekBar.getMax();
        }
        if (seekBar.getProgress() != progress) {
            seekBar.setProgress(progress);
            currentTimeView.setText(FormatUtils.parseMillisecond((int) Math.floor(progress
                    * player.mMediaPlayerDelegate.getDuration() / 100.0)));
        }
    }

    final void hidePauseOverlay() {
        // The flags are cleared only when the overlay was visible, so a second call changes
        // nothing.
        if (controlsView.getVisibility() == View.VISIBLE) {
            controlsView.setVisibility(View.INVISIBLE);
            overlayShowing = false;
            pauseShowing = false;
        }
    }

    /**
     * After a load or a seek the video plays on, with the play button and no pause overlay.
     */
    final void onPlaybackReady() {
        // Starting only when not already playing avoids restarting a player that resumed on its
        // own.
        if (!player.mMediaPlayerDelegate.isPlaying()) {
            player.mMediaPlayerDelegate.start();
        }
        playButton.setBackgroundResource(R.drawable.video_bf_s);
        hidePauseOverlay();
    }

    final void showPlaybackCompleted() {
        // Both bars are filled so the end state shows fully played and buffered.
        seekBar.setProgress(seekBar.getMax());
        seekBar.setSecondaryProgress(seekBar.getMax());
        playButton.setBackgroundResource(R.drawable.video_zt_s);
    }

    final void showVideoDialog() {
        if (videoDialog == null) {
            videoDialog = new GameVideoDialog(this, R.style.PromptDialog);
            // Like state is copied only when the dialog is first built; later shows reuse those
            // values.
            videoDialog.setDialogInfo(videoInfo.liked, videoInfo.likes.getValue());
            videoDialog.setExternalItemClickListener(this);
        } else if (videoDialog.isShowing()) {
            return;
        }
        videoDialog.show();
        overlayShowing = true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restoring from the bundle mirrors attachBlurExtra, reading the VideoInfo saved by
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            Serializable vi = savedInstanceState.getSerializable(EXTRA_VIDEO_INFO);
            if (vi != null && (vi instanceof VideoInfo)) {
                videoInfo = (VideoInfo) savedInstanceState.getSerializable(EXTRA_VIDEO_INFO);
                String videoUrl = videoInfo.playUrl;
                if (videoUrl != null) {
                    videoId = videoIdOf(videoUrl);
                } else {
                    videoId = "";
                }
            } else {
                videoInfo = new VideoInfo();
                videoId = "";
            }
        } else {
            // With a null intent nothing is set here, so videoInfo must already be non-null for
            // the reads further down.
            Intent intent = getIntent();
            if (intent != null) {
                attachBlurExtra(intent);
            }
        }
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        setContentView(R.layout.activity_game_video);
        // The manager gets the activity twice, once as the activity and once as a second argument.
        playerManager = new VideoPlayerManager(this, this);

        screenModePlugin = new VideoOverlayListener(this, this);
        // The same listener serves both full-screen and small-screen play.
        playerManager.setmPluginFullScreenPlay(screenModePlugin);
        playerManager.setmPluginSmallScreenPlay(screenModePlugin);

        // The manager is created before playerView.initialize receives it below.
        playerManager.onCreate();

        //loading animation
        ImageView loading = (ImageView) findViewById(R.id.loading);
        Resources res = getResources();
        Drawable drawable = null;
        AnimationDrawable frameAnimation = new AnimationDrawable();
		/* -----------读取第一张图片------- */
        drawable = res.getDrawable(R.drawable.loading1);
        // Four frames of 150 ms each give a 600 ms cycle.
        frameAnimation.addFrame(drawable, 150);
		/* -----------读取第二张图片------- */
        drawable = res.getDrawable(R.drawable.loading2);
        frameAnimation.addFrame(drawable, 150);
		/* -----------读取第三张图片------- */
        drawable = res.getDrawable(R.drawable.loading3);
        frameAnimation.addFrame(drawable, 150);
		/* -----------读取第四张图片------- */
        drawable = res.getDrawable(R.drawable.loading4);
        frameAnimation.addFrame(drawable, 150);

        loading.setBackgroundDrawable(frameAnimation);
        // Not one-shot, so the frames loop until hideLoading2 stops them.
        frameAnimation.setOneShot(false);

        loadingAnimation = frameAnimation;

        //优酷视频
        playerView = (YoukuPlayerView) findViewById(R.id.youku_view);
        LinearLayout.LayoutParams liner = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        playerView.setSmallScreenLayoutParams(liner);

        LinearLayout.LayoutParams liner2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        playerView.setFullScreenLayoutParams(liner2);
        // Layout params are set before initialize so the view has both sizes when it starts.
        playerView.initialize(playerManager);

        seekBar = (SeekBar) findViewById(R.id.progress);
        // The listener was built with this activity at field creation, before any view existed.
        seekBar.setOnSeekBarChangeListener(seekBarListener);

        volumeIcon = findViewById(R.id.voice);
        playButton = findViewById(R.id.play);
        totalTimeView = (TextView) findViewById(R.id.total_time);
        currentTimeView = (TextView) findViewById(R.id.current_time);

        totalTimeView.setText(totalTimeText);
        currentTimeView.setText(currentTimeText);

        controlsView = findViewById(R.id.controls);
        loadingView = findViewById(R.id.loading_view);
        TextView tv_title = (TextView) findViewById(R.id.title);
        // Title, like count and like icon all come from videoInfo, which the branches above must
        // have set.
        tv_title.setText(videoInfo.title);
        findViewById(R.id.like);
        TextView tv_like_count = (TextView) findViewById(R.id.like_count);
        tv_like_count.setText(String.valueOf(videoInfo.likes.getValue()));
        TextView populate = (TextView) findViewById(R.id.populate);
        populate.setText(getString(R.string.format_populate, videoInfo.title));
        populate.setSelected(true);
        View btn_favor = findViewById(R.id.favor);
        if (videoInfo.liked) {
            btn_favor.setBackgroundResource(R.drawable.video_icon_s);
        } else {
            btn_favor.setBackgroundResource(R.drawable.video_icon);
        }
        hideControls();
        // Sets the icon to match the current music volume before the user presses any key.
        updateVolumeIcon();
    }

    @Override
    protected void onDestroy() {
        seekBarListener = null;
        seekBar = null;
        videoDialog = null;
        loadingView = null;
        controlsView = null;
        errorDialog = null;

        screenModePlugin = null;

        audioManager = null;
        volumeIcon = null;
        playButton = null;
        // All queued messages, including a pending hide or delayed seek message, are cleared
        // before the handler is dropped.
        handler.removeCallbacksAndMessages(null);
        handler = null;

        // The player manager is torn down before the superclass finishes destroying the activity.
        playerManager.onDestroy();

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A press goes straight to the superclass, unrecorded, when playback has not started and
        // it is not key code 4 (KeyEvent.KEYCODE_BACK), when an overlay other than the pause
        // overlay shows, or when the pause overlay shows and it is not DPAD_CENTER.
        if ((!player.mMediaPlayerDelegate.isStartPlay && keyCode != 4) || (overlayShowing && !pauseShowing) || (pauseShowing && keyCode != KeyEvent.KEYCODE_DPAD_CENTER)) {
            return super.onKeyDown(keyCode, event);
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // LEFT and RIGHT start handler polling on press; the matching stop comes on
                // release.
                handler.startBufferPolling();
                break;

            case KeyEvent.KEYCODE_DPAD_RIGHT:
                handler.startProgressPolling();
                break;
        }
        // Recording the key lets onKeyUp handle its release even if the overlays change before
        // then.
        activeKeys.put(keyCode, 1);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same gate as onKeyDown, except that ENTER also passes while the pause overlay shows, and
        // a key whose press passed is let go whatever shows since.
        if (activeKeys.indexOfKey(keyCode) < 0 && (!player.mMediaPlayerDelegate.isStartPlay && keyCode != KeyEvent.KEYCODE_BACK || (overlayShowing && !pauseShowing) || (pauseShowing && keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER))) {
            return super.onKeyUp(keyCode, event);
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // Releasing LEFT or RIGHT ends the seek and posts the current progress after 300
                // ms.
                seeking = false;
                setGamePadMode(seekBar.getProgress());
                handler.stopBufferPolling();
                break;

            case KeyEvent.KEYCODE_DPAD_RIGHT:
                seeking = false;
                setGamePadMode(seekBar.getProgress());
                handler.stopProgressPolling();
                break;

            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_MUTE:
                // The system already changed the volume for these keys, so only the icon is
                // refreshed.
                updateVolumeIcon();
                break;

            case KeyEvent.KEYCODE_DPAD_DOWN:
                // The released key is still in activeKeys here, so a size of 1 means no other
                // accepted key is held.
                if (activeKeys.size() <= 1) {
                    // Lowers music volume by one step; UP below mirrors this with a raise.
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, 1);
                    updateVolumeIcon();
                    showControls();
                }
                break;

            case KeyEvent.KEYCODE_DPAD_UP:
                if (activeKeys.size() <= 1) {
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 1);
                    updateVolumeIcon();
                    showControls();
                }
                break;

            case KeyEvent.KEYCODE_BACK:
                break;

            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // Toggles play and pause only when no other key is held, so a chord does not also
                // pause.
                if (activeKeys.size() <= 1) {
                    if (player.mMediaPlayerDelegate.isPlaying()) {
                        pauseVideo();
                    } else {
                        // Resuming clears the pause overlay and both flags, closing the gate that
                        // let DPAD_CENTER through.
                        player.mMediaPlayerDelegate.start();
                        playButton.setBackgroundResource(R.drawable.video_bf_s);
                        controlsView.setVisibility(View.INVISIBLE);
                        overlayShowing = false;
                        pauseShowing = false;
                    }
                }
                break;

            default:
                // Toggles the more and reload buttons with the same steps as hideControls and
                // showControls, including skipping the show during an ad.
                if (activeKeys.size() <= 1) {
                    if (controlsShowing) {
                        findViewById(R.id.more).setVisibility(View.INVISIBLE);
                        findViewById(R.id.reload).setVisibility(View.INVISIBLE);
                        controlsShowing = false;
                        cancelHideControls();
                    } else {
                        boolean isADShowing = player.mMediaPlayerDelegate.isADShowing;
                        if (!isADShowing) {
                            findViewById(R.id.more).setVisibility(View.VISIBLE);
                            findViewById(R.id.reload).setVisibility(View.VISIBLE);
                            controlsShowing = true;
                            handler.sendEmptyMessageDelayed(MESSAGE_HIDE_CONTROLS, 5000L);
                        }
                    }
                }
                break;
        }
        // Removal happens after the switch so the size checks above still count this key.
        int pos = activeKeys.indexOfKey(keyCode);
        if (pos >= 0) {
            activeKeys.removeAt(pos);
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent replaces the video info and id, then starts the new id at once.
        attachBlurExtra(intent);
        applyBackground();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the intent key so the onCreate restore path finds it.
        outState.putSerializable(EXTRA_VIDEO_INFO, videoInfo);
    }

    @Override
    protected void onPause() {
        super.onPause();
        playerManager.onPause();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onResume() {
        super.onResume();
        // Restarted on each resume, so onStop reports only the latest visible stretch.
        resumeTime = System.currentTimeMillis();
        playerManager.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        playerManager.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        playerManager.onStop();
        // Reports the time since the last onResume under the VideoInfo's own videoId, not the id
        // cut from the URL.
        StatReporter.reportVideoDuration(this, videoInfo.videoId, System.currentTimeMillis() - resumeTime);
    }

    @Override
    public final void onMoreClicked() {
        dismissVideoDialog();
        // The bar is reset to 0 so the replay starts from an empty progress.
        if (seekBar != null) {
            seekBar.setProgress(0);
            seekBar.setSecondaryProgress(0);
        }
        currentTimeView.setText(ZERO_TIME);
        if (player.mMediaPlayerDelegate != null) {
            player.mMediaPlayerDelegate.replayVideo();
        }
        playButton.setBackgroundResource(R.drawable.video_bf_s);
        // The loading overlay shows until playback reports ready.
        showLoading2();
    }

    @Override
    public final void onCloseRequested() {
        dismissVideoDialog();
        finish();
    }

    @Override
    public final void onRetryClicked() {
        // Hiding the loading view first makes it INVISIBLE, so the showLoading2 call inside
        // onMoreClicked shows it again and restarts the animation.
        hideLoading2();
        dismissErrorDialog();
        onMoreClicked();
    }

    @Override
    public final void onDismissRequested() {
        dismissErrorDialog();
        finish();
    }

    @Override
    public final void onLikeChanged(boolean liked, int count) {
        // Mirrors the like icon and count set up in onCreate with the values the dialog reports.
        View btn_favor = findViewById(R.id.favor);
        if (liked) {
            btn_favor.setBackgroundResource(R.drawable.video_icon_s);
        } else {
            btn_favor.setBackgroundResource(R.drawable.video_icon);
        }
        TextView tv_like_count = (TextView) findViewById(R.id.like_count);
        tv_like_count.setText(String.valueOf(count));
    }

}
