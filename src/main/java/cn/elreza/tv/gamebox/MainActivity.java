/*
 * Runs the launch screen: it either hands off at once to another screen or shows a loading view
 * and leaves that screen once loading finishes. onCreate first checks an ini mark file for an
 * external first-install flag, then reads the intent action and the "launch_from" extra to decide
 * whether to inflate the layout at all. When the layout is shown, each onResume starts
 * LaunchController with a progress listener, and onLoadFinished moves on exactly once, guarded by
 * navigated. The handler holds a 20-second message 6 that onPause, showNetworkError and
 * releaseResources remove. Because the launch-from-game path inflates nothing, most view fields
 * and handler can be null.
 */
package cn.elreza.tv.gamebox;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.emulator.EmuBaseActivity;
import cn.elreza.ko.core.R;
import cn.elreza.ko.resource.IniFile;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.tv.app.KoCoreApplicationImpl;
import cn.elreza.ko.tv.misc.LaunchController;
import cn.elreza.ko.tv.misc.ProviderLogoMap;
import cn.elreza.ko.tv.model.TimeBanner;
import cn.elreza.ko.tv.views.KoButton;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;
import cn.elreza.ko.widget.button.CountdownButton;
import cn.elreza.ko.widget.views.KOHProgressBar;

import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

/**
 * 应用启动首屏
 * 
 */
public class MainActivity extends HasQuickDialogActivity {
	static final Logger logger = Logger.getLogger(MainActivity.class);

	/**
	 * Set only by loadStartImage when a dated start image is found on disk; it switches the layout
	 * to the overlay style and lets any key go home after navigation.
	 */
	boolean hasStartImage = false;
	/**
	 * Becomes true once in onLoadFinished; after that the back key is ignored and onLoadFinished
	 * does nothing more.
	 */
	boolean navigated = false;
	/**
	 * True for either game action whatever "launch_from" holds; it suppresses the timeout and the
	 * press-key tip.
	 */
	boolean fromGameIntent = false;

	public static boolean sFlag = false;

	private ImageView backgroundImage, logoImage, channelImage, tvManImage;

	private GLSurfaceView gpuSurfaceView;
	KOHProgressBar loadProgressBar;
	TextView loadStatusText, loadTimeText, detailText;
	KoButton reportButton;
	private TextView versionNameText;
	private ImageView tvBackgroundImage, qrCodeImage;
	Handler handler;
	private CountdownButton retryButton;
	private RelativeLayout networkTipsLayout;

	/**
	 * True only for a game action together with launch_from == 2; in that case no layout is
	 * inflated, so handler and every view field stay null.
	 */
	private boolean launchFromGame = false;

	/**
	 * Only ever set to true in this class, so once a network was seen the report button keeps
	 * being offered on later errors.
	 */
	private boolean networkAvailable = false;

	private boolean isExternalFirstInstall = false;// 是否从渠道首次安装进入

	@Override
	protected final boolean isBlurBackgroundEnabled() {
		return false;
	}

	@Override
	public final int getDefaultBackgroundRes() {
		// Returns 0 (no background) unless the launch came from a game.
		return launchFromGame ? super.getDefaultBackgroundRes() : 0;
	}

	@Override
	public final void setAppBlur(boolean render) {
		// Ignores the argument and always disables blur.
		super.setAppBlur(false);
	}

	@Override
	protected final void registerAccountListeners() {
	}

	@Override
	protected final void onKeyCommand(int what) {

	}

	@Override
	public void onBackPressed() {
		if (!navigated) {
			exitApp2();
		}
	}

	/**
	 * prepareExit runs before exitApp, which gets a MainExitListener for this activity.
	 */
	final void exitApp2() {
		KoCoreApplicationImpl.getInstance().prepareExit();
		KoCoreApplicationImpl.getInstance().exitApp(new MainExitListener(this));
	}

	// 从游戏启动时刷新手柄状态
	public final void updateGamePadIcon() {
		refreshStatusViews();
	}

	// 退出前停掉未处理的消息
	final void releaseResources() {
		// handler is null on the launch-from-game path, since it is created only with the layout.
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
	}

	/**
	 * Walks the saved banners and stops at the first one whose [start, end] window holds the
	 * current time in seconds, whether or not its image exists. For example, with now = 1000, a
	 * banner spanning 900..1100 matches; if its iconUrl is empty or the file
	 * cache/startImage/<iconUrl> is missing, the loop still ends and later banners are not tried.
	 * This must run after backgroundImage is looked up.
	 */
	private void loadStartImage() {
		TimeBanner[] startImages = (TimeBanner[]) SharedPreferenceUtils.getObject(this, "start_entrys");
		if (startImages != null && startImages.length > 0) {
			long currentTime = System.currentTimeMillis() / 1000;
			logger.d("current time:" + currentTime);
			for (TimeBanner startImage : startImages) {
				if (currentTime >= startImage.start.getValue() && currentTime <= startImage.end.getValue()) {
					logger.d("有启动图");
					String imagePath = StorageUtils.getCacheDirectory(this, true).getAbsolutePath();
					imagePath += "/startImage/";
					String imageURL = startImage.iconUrl;
					if (!TextUtils.isEmpty(imageURL)) {
						File image = new File(imagePath + imageURL);
						if (image.exists()) {
							logger.d("有启动图2");
							hasStartImage = true;
							backgroundImage.setImageBitmap(ImageUtils.loadBitmap(image.getAbsolutePath()));
							break;
						} else {
							break;
						}
					} else {
						break;
					}
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// If the mark file exists and its KOGameBox section has KOExtenal_Flag set to true, the
		// activity forwards to GamePrepareActivity and returns before reading the intent.
		File file = new File(EmuBaseActivity.getExtenrnMarkFilePath(this));
		if (file.exists()) {
			IniFile iniFile = new IniFile(file);
			if (iniFile.getBoolean("KOGameBox", "KOExtenal_Flag", false)) {
				isExternalFirstInstall = true;
			}
		}
		if (isExternalFirstInstall) {
			Intent intent = new Intent(this, GamePrepareActivity.class);
			intent.putExtra("is_from_extern_first_install", true);
			startActivity(intent);
			finish();
			return;
		}
		final String action = getIntent().getAction();
		// Defaults to 1 when the extra is absent; only the value 2 selects the launch-from-game
		// path.
		final int launchFrom = getIntent().getIntExtra("launch_from", 1);
		if ("ko.intent.action.START_GAME".equals(action) || "ko.intent.action.VIEW_GAME".equals(action)) {
			if (launchFrom == 2) {
				launchFromGame = true;
			}
			fromGameIntent = true;
		}
		if (!launchFromGame) {
			setContentView(R.layout.ko_main_activity);
			handler = new MainHandler(this);

			networkTipsLayout = (RelativeLayout) findViewById(R.id.network_tips_content_lyt);
			retryButton = (CountdownButton) findViewById(R.id.network_tips_retry_btn);
			reportButton = (KoButton) findViewById(R.id.network_tips_report_btn);
			detailText = (TextView) findViewById(R.id.network_tips_detail_tv);
			versionNameText = (TextView) findViewById(R.id.main_tv_version_name);
			channelImage = (ImageView) findViewById(R.id.main_iv_channel);
			logoImage = (ImageView) findViewById(R.id.main_iv_logo);
			backgroundImage = (ImageView) findViewById(R.id.main_iv_bg);
			loadStatusText = (TextView) findViewById(R.id.main_start_tv_load_status);
			gpuSurfaceView = (GLSurfaceView) findViewById(R.id.main_glsv_gpu);
			loadProgressBar = (KOHProgressBar) findViewById(R.id.main_start_hpb_load);
			loadTimeText = (TextView) findViewById(R.id.main_start_tv_load_time_tip);
			tvManImage = (ImageView) findViewById(R.id.main_iv_tv_man);

			loadStatusText.setText(getString(R.string.ko_data_loading) + " 0.00%");
			// Requests 8 bits per RGBA channel, a 16-bit depth buffer and no stencil, with a
			// translucent surface format.
			gpuSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
			gpuSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
			gpuSurfaceView.setRenderer(new GlRenderer(this, (byte) 0));
			tvBackgroundImage = (ImageView) findViewById(R.id.main_iv_tv_bg);
			qrCodeImage = (ImageView) findViewById(R.id.main_tv_q_code);

			loadProgressBar.setProgress(0.0F);
			// Must run before the hasStartImage test below, because it is the only place that sets
			// the flag.
			loadStartImage();
			if (!hasStartImage) {
				String version = AppUtils.getVersionName(this);
				if (!TextUtils.isEmpty(version)) {
					versionNameText.setText(version);
				}
				String channelURL = ProviderLogoMap.logoFor(AppUtils.getDCChannel(this));
				if (!TextUtils.isEmpty(channelURL)) {
					channelImage.setVisibility(View.VISIBLE);
					ImageUtils.getInstance().showImageFromLazyRes(channelURL, channelImage);
				} else {
					channelImage.setVisibility(View.GONE);
				}
			} else {
				// With a start image, the rest of the screen is hidden and the status text is
				// restyled as a padded white-on-shape overlay.
				versionNameText.setVisibility(View.INVISIBLE);
				channelImage.setVisibility(View.INVISIBLE);
				logoImage.setVisibility(View.INVISIBLE);
				tvManImage.setVisibility(View.INVISIBLE);
				tvBackgroundImage.setVisibility(View.INVISIBLE);
				qrCodeImage.setVisibility(View.INVISIBLE);
				loadProgressBar.setVisibility(View.INVISIBLE);
				loadTimeText.setVisibility(View.INVISIBLE);
				int padding = getResources().getDimensionPixelSize(R.dimen.ko_view_dimen_10px);
				loadStatusText.setPadding(padding, padding, padding, padding);
				loadStatusText.setBackgroundResource(R.drawable.ko_main_loading_bg_shape);
				loadStatusText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.font_size38px));
				loadStatusText.setTextColor(getResources().getColor(R.color.ko_font_white));
			}
			retryButton.setOnClickListener(new NetworkTipsClickListener(this));
			retryButton.setTimeoutListener(new MainButtonCallback(this));
		} else {
			// handleLaunchIntent takes the context for this activity: it hides the status and finishes it.
			LaunchController.start(this, getIntent(), null);
		}
		// launchFromGame implies fromGameIntent, so whenever scheduleTimeout runs from here,
		// handler has already been created.
		if (!fromGameIntent) {
			scheduleTimeout();
		}
	}

	@Override
	protected void onDestroy() {
		if (tvManImage != null) {
			tvManImage.clearAnimation();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Once a start image was shown and loading has finished, any key leaves for home;
		// otherwise the key goes to the superclass.
		if (hasStartImage && navigated && !fromGameIntent) {
			goHome();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	final void goHome() {
		logger.d("goHome");
		startActivity(new Intent("ko.intent.action.HOME"));
		finish();
	}

	/**
	 * Removing message 6 first keeps at most one timeout pending, and each call restarts the full
	 * 20 seconds.
	 */
	final void scheduleTimeout() {
		handler.removeMessages(6);
		handler.sendEmptyMessageDelayed(6, 20000); // 20
													// seconds.
	}

	// 加载完成后，根据版权确认状态和启动图决定跳转
	final void onLoadFinished() {
		if (!navigated) {
			navigated = true;
			if (hasStartImage && !fromGameIntent) {
				loadStatusText.postDelayed(new ShowPressKeyTipRunnable(this), 1000);
			}
			if (!SettingCopyrightActivity.isCopyrightShown(this)) {
				Intent intent = new Intent(this, SettingCopyrightActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("is_from_main", true);
				launchActivity(intent);
				finish();
			} else if (!hasStartImage) {
				goHome();
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Null on the launch-from-game path.
		if (gpuSurfaceView != null) {
			gpuSurfaceView.onPause();
		}
		if (handler != null) {
			// This also drops the pending timeout, and onResume does not post it again.
			handler.removeCallbacksAndMessages(null);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// LaunchController is started again on every resume with a progress listener, unless onCreate
		// started it for a game: then there are no views to report progress to.
		if (!launchFromGame) {
			LaunchController.start(KoCoreApplicationImpl.getInstance().getContext(), getIntent(), new MainLoadProgressListener(this));
		}
		if (gpuSurfaceView != null) {
			gpuSurfaceView.onResume();
		}
		// Bobs the figure vertically between -12 and +12 px, 600 ms each way, reversing forever.
		// It is set anew on each resume and cleared in onDestroy.
		if (!hasStartImage) {
			if (tvManImage != null) {
				TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -12, 12);
				translateAnimation.setDuration(600);
				translateAnimation.setRepeatCount(Animation.INFINITE);
				translateAnimation.setRepeatMode(Animation.REVERSE);
				tvManImage.setAnimation(translateAnimation);
				translateAnimation.start();
			}
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	public final void dismissNetworkTips() {
		logger.d("ipc game data: dismissNetworkTips()");
		networkTipsLayout.setVisibility(View.GONE);
		retryButton.cancelCountdown();
		// The follow-up runs on a fresh Handler, not on handler, so onPause and releaseResources
		// do not cancel it.
		new Handler().postDelayed(new LaunchIntentRunnable(this), 3000);

	}

	public final void showNetworkError(String tipsText, String reportErrorCode) {
		// Drops the pending timeout so that it cannot fire while the error panel is up.
		handler.removeMessages(6);
		if (NetWorkManager.getInstance().hasNetwork()) {
			networkAvailable = true;
		}
		// The report button appears only when a network is or has been available; the retry button
		// always gets the countdown and the focus.
		if (networkAvailable) {
			reportButton.setVisibility(View.VISIBLE);
			reportButton.setText(R.string.ko_loading_failed_report_error);
			reportButton.setOnClickListener(new LoadFailedClickListener(this, reportErrorCode));
		}
		detailText.setText(tipsText);
		retryButton.setCountingTextPrefix(R.string.ko_loading_failed_retry);
		retryButton.startCountdown();
		retryButton.requestFocus();
		networkTipsLayout.setVisibility(View.VISIBLE);
	}

	public final void hideLoadStatus() {
		// Null on the launch-from-game path, where no layout was inflated.
		if (loadStatusText != null) {
			loadStatusText.setVisibility(View.GONE);
		}
	}

}
