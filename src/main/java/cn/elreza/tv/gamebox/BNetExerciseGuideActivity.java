/*
 * Shows a practice guide screen for one game, whose id comes from the launch intent or from saved
 * state. Four focusable entries share one focus listener, and two character figures swap between a
 * plain and a focused image with bottom-pivot zoom animations. The figure and icon layers are
 * inflated once, on the first onStart, added to contentView and brought to front on every
 * onResume. Entering single or exercise mode starts the game with a launch type through
 * setGamePadMode and reports a click stat. onResume connects BnetHelper and onPause resets its
 * session, except when the pause follows a back press.
 */
package cn.elreza.tv.gamebox;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import cn.elreza.ko.gm.GameManager;
import cn.elreza.ko.gm.game.GameItem;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.helper.BnetHelper;
import cn.elreza.ko.tv.misc.GameTypes;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.tv.storage.GameLauncher;
import cn.elreza.ko.util.ImageUtils;

import com.calvilio.user.sdk.UserManager;

public class BNetExerciseGuideActivity extends KoCoreBaseActivity {
    Animation personOneZoomIn;
    Animation personOneZoomOut;
    ImageView personOneView;
    ImageView personOneFocusView;
    Animation personTwoZoomIn;
    Animation personTwoZoomOut;
    ImageView personTwoView;
    ImageView personTwoFocusView;
    private ExerciseGuideFocusListener focusListener = new ExerciseGuideFocusListener(this, (byte) 0);
    /**
     * Saved and restored with the instance state under focus_view_id.
     */
    int focusViewId = -1;
    View oneLastBgView;
    View twoLastBgView;
    View threeLastBgView;
    View fourLastBgView;
    private View foregroundGroupView; // 人物焦点和非焦点图层
    private View iconGroupView; // icon
    private int gameId;
    /**
     * Makes onStart build and attach the foreground and icon layers only once, since onStart runs
     * again each time the screen returns.
     */
    private boolean firstStart = true;
    static final Logger logger = Logger.getLogger(BNetExerciseGuideActivity.class);

    /**
     * Hiding uses INVISIBLE, not GONE, so the view keeps its space in the layout.
     */
    static void setViewVisible(View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The game id travels as the game_id extra, which onCreate reads when there is no saved state.
     */
    public static void startGuide(KoCoreBaseActivity activity, int gameId) {
        Intent intent = new Intent();
        intent.setClass(activity, BNetExerciseGuideActivity.class);
        intent.putExtra("game_id", gameId);
        activity.launchActivity(intent);
    }

    /**
     * Focuses figure one: its last background is hidden, the focused image is shown zooming in,
     * and the plain image loses any running zoom-out and is hidden. blurPersonOne reverses each
     * step.
     */
    static void focusPersonOne(BNetExerciseGuideActivity activity) {
        if (activity.oneLastBgView != null) {
            activity.oneLastBgView.setVisibility(View.INVISIBLE);
        }
        if (activity.personOneFocusView != null) {
            activity.personOneFocusView.setVisibility(View.VISIBLE);
            activity.personOneFocusView.startAnimation(activity.personOneZoomIn);
        }
        View personOneView = activity.personOneView;
        if (personOneView != null) {
            personOneView.clearAnimation();
            personOneView.setVisibility(View.INVISIBLE);
        }
    }

    static void blurPersonOne(BNetExerciseGuideActivity activity) {
        if (activity.oneLastBgView != null) {
            activity.oneLastBgView.setVisibility(View.VISIBLE);
        }
        if (activity.personOneFocusView != null) {
            activity.personOneFocusView.setVisibility(View.INVISIBLE);
        }
        View personOneView = activity.personOneView;
        if (personOneView != null) {
            personOneView.setVisibility(View.VISIBLE);
            personOneView.startAnimation(activity.personOneZoomOut);
        }
    }

    /**
     * Leaves the screen for an unsupported game type. Otherwise mode 3 starts the game with single
     * type 11, modes 4 and 5 with type 12, and any other mode does nothing.
     */
    private void setGamePadMode(int mode) {
        int gameId = this.gameId;
        if (!GameTypes.isSupportedType(gameId)) {
            finish();
        } else {
            GameItem gameItem = GameManager.getInstance().getGameById(gameId);
            // The item is looked up a second time by the game id it reports. Both lookups are used
            // without a null check, so gameId must be a game GameManager holds.
            GameItem gameInfo = GameManager.getInstance().getGameById(gameItem.getGameId());
            switch (mode) {
                case 3:
                    GameLauncher.startGameWithSingleType(this, gameInfo, 11, mode);
                    return;
                case 4:
                case 5:
                    GameLauncher.startGameWithSingleType(this, gameInfo, 12, mode);
                    return;
                default:
                    return;
            }
        }
    }

    static void focusPersonTwo(BNetExerciseGuideActivity activity) {
        if (activity.twoLastBgView != null) {
            activity.twoLastBgView.setVisibility(View.INVISIBLE);
        }
        if (activity.personTwoFocusView != null) {
            activity.personTwoFocusView.setVisibility(View.VISIBLE);
            // While the focused image has no drawable, only the lazy load with its listener starts
            // here, and the zoom and the hiding of the plain figure below are skipped.
            if (activity.personTwoFocusView.getDrawable() == null) {
                // 焦点图片尚未加载, 加载完成后再显示
                ImageUtils.getInstance().showImageFromLazyRes("pic_practice_man_2_foc.png", activity.personTwoFocusView,
                        new ExerciseGuideSecondImageListener(activity));
            } else {
                if (activity.twoLastBgView != null) {
                    activity.twoLastBgView.setVisibility(View.INVISIBLE);
                }
                activity.personTwoFocusView.startAnimation(activity.personTwoZoomIn);
                View personTwoView = activity.personTwoView;
                if (personTwoView != null) {
                    personTwoView.clearAnimation();
                    personTwoView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    static void blurPersonTwo(BNetExerciseGuideActivity activity) {
        if (activity.twoLastBgView != null) {
            activity.twoLastBgView.setVisibility(View.VISIBLE);
        }
        if (activity.personTwoFocusView != null) {
            activity.personTwoFocusView.setVisibility(View.INVISIBLE);
        }
        View personTwoView = activity.personTwoView;
        if (personTwoView != null) {
            personTwoView.setVisibility(View.VISIBLE);
            personTwoView.startAnimation(activity.personTwoZoomOut);
        }
    }

    /**
     * Set by onBackPressed just before the pause that follows, so onPause can skip resetting the
     * session. onResume clears it again.
     */
    private boolean exitingGuide = false;

    @Override
    public void onBackPressed() {
        exitingGuide = true;
        super.onBackPressed();
    }

    @Override
    protected final boolean isFocusNavigationEnabled() {
        return true;
    }

    @Override
    @SuppressLint("InlinedApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored state wins over the intent; without either, gameId stays 0.
        if (savedInstanceState != null) {
            gameId = savedInstanceState.getInt("game_id");
            focusViewId = savedInstanceState.getInt("focus_view_id");
        } else {
            Intent intent = getIntent();
            if (intent != null) {
                gameId = intent.getIntExtra("game_id", 0);
            }
        }
        setContentView(cn.elreza.ko.core.R.layout.ko_bnet_exercise_guide_activity);
        oneLastBgView = findViewById(cn.elreza.ko.core.R.id.exercise_mode_setting_one_last_bg_view);
        twoLastBgView = findViewById(cn.elreza.ko.core.R.id.exercise_mode_setting_two_last_bg_view);
        threeLastBgView = findViewById(cn.elreza.ko.core.R.id.exercise_mode_setting_three_last_bg_view);
        fourLastBgView = findViewById(cn.elreza.ko.core.R.id.exercise_mode_setting_four_last_bg_view);
        View singleGameView = findViewById(cn.elreza.ko.core.R.id.battle_net_excrise_guide_single_game_layout);
        View exerciseView = findViewById(cn.elreza.ko.core.R.id.battle_net_excrise_guide_excrise_layout);
        View fighterMovesView = findViewById(cn.elreza.ko.core.R.id.battle_net_excrise_guide_fighter_moves_view);
        View freshGuideView = findViewById(cn.elreza.ko.core.R.id.battle_net_excrise_guide_fresh_guide_view);
        // All four entries share one focus listener.
        singleGameView.setOnFocusChangeListener(focusListener);
        exerciseView.setOnFocusChangeListener(focusListener);
        fighterMovesView.setOnFocusChangeListener(focusListener);
        freshGuideView.setOnFocusChangeListener(focusListener);
        // Each figure gets its own zoom-in and zoom-out instances, so the two figures can animate
        // independently.
        personOneZoomIn = AnimationUtils.loadAnimation(this, cn.elreza.ko.core.R.anim.ko_zoom_in_pivot_bottom);
        personOneZoomOut = AnimationUtils.loadAnimation(this, cn.elreza.ko.core.R.anim.ko_zoom_out_pivot_bottom);
        personTwoZoomIn = AnimationUtils.loadAnimation(this, cn.elreza.ko.core.R.anim.ko_zoom_in_pivot_bottom);
        personTwoZoomOut = AnimationUtils.loadAnimation(this, cn.elreza.ko.core.R.anim.ko_zoom_out_pivot_bottom);
        ImageView single = (ImageView) findViewById(cn.elreza.ko.core.R.id.exercise_mode_setting_item_practice_type_3);
        ImageUtils.getInstance().showImageFromLazyRes("ico_practice_type_3.png", single);
        ImageView excrise = (ImageView) findViewById(cn.elreza.ko.core.R.id.exercise_mode_setting_item_practice_type_4);
        ImageUtils.getInstance().showImageFromLazyRes("ico_practice_type_4.png", excrise);
    }

    @Override
    protected void onDestroy() {
        // Relies on the figure views assigned in onStart; the animations are reset and cleared
        // before the references are dropped.
        personOneZoomIn.reset();
        personOneZoomOut.reset();
        personTwoZoomIn.reset();
        personTwoZoomOut.reset();
        this.personOneFocusView.clearAnimation();
        this.personOneView.clearAnimation();
        this.personTwoFocusView.clearAnimation();
        this.personTwoView.clearAnimation();
        personOneView = null;
        personTwoView = null;
        personOneFocusView = null;
        personTwoFocusView = null;
        oneLastBgView = null;
        twoLastBgView = null;
        threeLastBgView = null;
        fourLastBgView = null;
        focusListener = null;
        super.onDestroy();
    }

    public void onEnterExerciseMode(View view) {
        // Mode 4 starts the game with single type 12, and the stat reports click type 2.
        setGamePadMode(4);
        StatReporter.reportGameClickStat(this, gameId, UserManager.getInstance().getLoginUserId(), 2);
    }

    public void onEnterFighterMoves(View view) {
        startActivity(new Intent(this, FighterListActivity.class));
    }

    public void onEnterNoviceGuide(View view) {
        // Only this game id opens the novice guide, passing the game item and launch_from = true.
        // BNetNoviceGuideActivity reads launch_from and shows the back text as ko_back.
        if (gameId == 100011) {
            GameItem gameInfo = GameManager.getInstance().getGameById(gameId);
            // 显示新手教程操作指引
            Intent intent = new Intent(this, BNetNoviceGuideActivity.class);
            intent.putExtra(LaunchExtras.rootKeyA, gameInfo);
            intent.putExtra("launch_from", true);
            startActivity(intent);
        }
    }

    public void onEnterSingleMode(View view) {
        // Mode 3 starts the game with single type 11, and the stat reports click type 1.
        setGamePadMode(3);
        StatReporter.reportGameClickStat(this, gameId, UserManager.getInstance().getLoginUserId(), 1);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!exitingGuide) {
            BnetHelper.resetBnetSession();
        }
    }

    @Override
    @SuppressLint("NewApi")
    protected void onResume() {
        super.onResume();
        exitingGuide = false;
        // foregroundGroupView and iconGroupView are set in the first onStart, which runs before
        // onResume, so they are present here. Bringing them to front keeps them above the other
        // content.
        foregroundGroupView.bringToFront();
        iconGroupView.bringToFront();
        BnetHelper.connectBnet(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the ones onCreate reads back from savedInstanceState.
        if (outState != null) {
            outState.putInt("game_id", gameId);
            outState.putInt("focus_view_id", focusViewId);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (firstStart) {
            ViewGroup container = this.contentView;
            LayoutInflater inflater = LayoutInflater.from(this);
            // Inflated with attachToRoot false so the container supplies layout params, then added
            // explicitly below.
            ViewGroup foregroundGroupView = (ViewGroup) inflater.inflate(
                    cn.elreza.ko.core.R.layout.ko_bnet_exercise_guide_item_foreground_layout, container, false);
            View iconGroupView = inflater.inflate(cn.elreza.ko.core.R.layout.ko_bnet_exercise_guide_item_ico_layout, container, false);
            // 人物
            personOneFocusView = (ImageView) foregroundGroupView.findViewById(cn.elreza.ko.core.R.id.exercise_mode_setting_forground_person_one_foc_iv);
            ImageUtils.getInstance().showImageFromLazyRes("pic_practice_man_1_foc.png", personOneFocusView);
            personTwoFocusView = (ImageView) foregroundGroupView.findViewById(cn.elreza.ko.core.R.id.exercise_mode_setting_forground_person_two_foc_iv);
            personOneView = (ImageView) foregroundGroupView.findViewById(cn.elreza.ko.core.R.id.exercise_mode_setting_forground_person_one_iv);
            ImageUtils.getInstance().showImageFromLazyRes("pic_practice_man_1.png", personOneView);
            personTwoView = (ImageView) foregroundGroupView.findViewById(cn.elreza.ko.core.R.id.exercise_mode_setting_forground_person_two_iv);
            personTwoView.setVisibility(View.VISIBLE);
            // Figure two is made visible and loaded with a listener, while figure one's images
            // load without one.
            ImageUtils.getInstance().showImageFromLazyRes("pic_practice_man_2.png",
                    personTwoView, new ExerciseGuideFirstImageListener(this));
            // icon
            ImageView single = (ImageView) iconGroupView.findViewById(cn.elreza.ko.core.R.id.exercise_mode_setting_item_practice_type_1);
            ImageUtils.getInstance().showImageFromLazyRes("ico_practice_type_1.png", single);
            ImageView excrise = (ImageView) iconGroupView.findViewById(cn.elreza.ko.core.R.id.exercise_mode_setting_item_practice_type_2);
            ImageUtils.getInstance().showImageFromLazyRes("ico_practice_type_2.png", excrise);
            // 添加到容器
            container.addView(foregroundGroupView);
            container.addView(iconGroupView);
            // Stored only after both layers are attached, for onResume and onDestroy to use.
            this.foregroundGroupView = foregroundGroupView;
            this.iconGroupView = iconGroupView;
            firstStart = false;
        }
    }

    @Override
    protected final int getDefaultBackgroundRes() {
        return 0;
    }
}
