/*
 * Builds the battle hall screen for one game and serves the per-game settings the rest of that
 * screen reads. createHallView picks a GameConfig by game id and stores it in the static config.
 * It then inflates that config's layout, slows the pager's page change and, on most devices, adds
 * a bitmap background. Every other method reads the stored config, so createHallView must run for
 * a game before createFragment or the getters return that game's values. createFragment maps a
 * page index to a fragment and offers a fourth page only when the config's special value is 1.
 */
package cn.elreza.ko.tv.misc;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.resource.ResourceLoader;
import android.support.v4.view.ViewPager;
import cn.elreza.ko.tv.app.BaseFragment;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.fragments.BattleHallFragment;
import cn.elreza.ko.tv.fragments.BattleHallMainFragment;
import cn.elreza.ko.tv.fragments.DailyRankingFragment;
import cn.elreza.ko.tv.fragments.MovesListFragment;
import cn.elreza.ko.tv.fragments.MyRankingFragment;
import cn.elreza.ko.tv.fragments.SpecialBattleHallMainFragment;
import cn.elreza.ko.tv.game.config.DefaultGameConfig;
import cn.elreza.ko.tv.game.config.GameConfig;
import cn.elreza.ko.tv.game.config.SanguoGameConfig;
import cn.elreza.ko.tv.game.config.XiyouGameConfig;
import cn.elreza.ko.tv.views.BitmapBackgroundView;
import cn.elreza.ko.util.DeviceUtils;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.widget.scroller.DurationScroller;

import java.lang.reflect.Field;

/**
 * 战网地图
 */
public class BattleHallViews {
    private static final Logger log = Logger.getLogger(BattleHallViews.class);

    /**
     * Set by each createHallView call and read by every other static method here, so a later call
     * replaces what earlier callers see.
     */
    private static GameConfig config = null;

    public static View createHallView(KoCoreBaseActivity activity, final int gameId) {
        if (activity == null) {
            throw new IllegalArgumentException();
        }
        GameConfig gameConfig = null;
        // Only the three listed ids get a config; any other id leaves gameConfig null.
        switch (gameId) {
            case 100011:    //KOF97
                gameConfig = new DefaultGameConfig();
                break;
            case 101923:
                gameConfig = new SanguoGameConfig();
                break;
            case 101926:
                gameConfig = new XiyouGameConfig();
                break;
        }
        // The assignment comes before the check, so an unknown id also clears the stored config
        // before IllegalArgumentException is thrown, and the getters then fall back to "" or 0.
        config = gameConfig;
        if (activity == null || config == null) {
            throw new IllegalArgumentException();
        }
        View content = LayoutInflater.from(activity).inflate(config.layoutRes, null, false);
        ViewPager vp = (ViewPager) content.findViewById(R.id.battle_hall_viewpager);
        // The config's mode is used as the number of pages the pager keeps alive on each side of
        // the current one.
        vp.setOffscreenPageLimit(config.mode);
        // The boolean result is not used here; if reflection fails, the pager keeps its own
        // scroller.
        setPagerScroller(activity, vp);
        FrameLayout containerView = (FrameLayout) content.findViewById(R.id.battle_hall_bg_container);
        //setting background
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The background view is skipped on API 21 exactly and when the DeviceUtils check reports
        // true; in those cases nothing is added to the container.
        boolean apiType = Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP;
        boolean mi = DeviceUtils.isXiaomi3();
        if (apiType && !mi) {
            BitmapBackgroundView backgroundView = new BitmapBackgroundView(activity);
            backgroundView.setTag("BG_VIEW");
            containerView.addView(backgroundView, lp);
            String url = ResourceLoader.getDrawableUriString(config.bgImage);
            ImageUtils.getInstance().showImageAsBackground(url, backgroundView, 0, true, null);
        }
        return content;
    }

    /**
     * Creates the page fragment at the given index for the current game config.
     */
    public static BaseFragment createFragment(int gameId, long gameSize, int itemIdx) {
        // Reads the static config, so a null config throws NullPointerException at the switch.
        // Index 0 is the hall main page, plain or special variant, 1 is my ranking and 2 is daily
        // ranking. Index 3 is the moves list only when special is 1, and any other index or
        // special value returns null.
        if (itemIdx < 0) {
            throw new IllegalArgumentException();
        }
        switch (config.special) {
            case 0:
                switch (itemIdx) {
                    case 0:
                        return BattleHallFragment.create(gameId, gameSize, BattleHallMainFragment.class);
                    case 1:
                        return MyRankingFragment.create(gameId, MyRankingFragment.class);
                    case 2:
                        return DailyRankingFragment.newInstance(gameId, DailyRankingFragment.class);
                }
                break;
            case 1:
                switch (itemIdx) {
                    case 0:
                        return BattleHallFragment.create(gameId, gameSize, SpecialBattleHallMainFragment.class);
                    case 1:
                        return MyRankingFragment.create(gameId, MyRankingFragment.class);
                    case 2:
                        return DailyRankingFragment.newInstance(gameId, DailyRankingFragment.class);
                    case 3:
                        return MovesListFragment.newInstance(gameId, MovesListFragment.class);
                }
                break;
        }
        return null;
    }

    /**
     * Each getter returns "" or 0 while no config is stored, so callers can use it before
     * createHallView without a null check.
     */
    public static String getHeaderImage() {
        return config == null ? "" : config.logoImage == null ? "" : config.logoImage;
    }

    public static String getBackgroundUrl() {
        return config == null ? "" : config.bgImage == null ? "" : config.bgImage;
    }

    public static int getPageLimit() {
        return config == null ? 0 : config.mode;
    }

    /**
     * The count comes from config.sortOrder, not mode; createFragment returns null for any index
     * it doesn't map.
     */
    public static int getFragmentCount() {
        return config == null ? 0 : config.sortOrder;
    }

    /**
     * The header text is taken from config.bgMusic.
     */
    public static String getHeaderText() {
        return config == null ? "" : config.bgMusic == null ? "" : config.bgMusic;
    }

    /**
     * Sets ViewPager field "mScroller" to a DurationScroller with accelerate-decelerate easing and a
     * 300 ms duration. Returns false if the field is missing or can't be set.
     */
    private static boolean setPagerScroller(Context ctx, ViewPager vp) {
        boolean result = true;
        try {
            // "mScroller" is a private ViewPager field, so a support library without it makes this
            // throw NoSuchFieldException and return false.
            Field s = ViewPager.class.getDeclaredField("mScroller");
            s.setAccessible(true);
            Interpolator interpolatorSet = new AccelerateDecelerateInterpolator();
            DurationScroller scroller = new DurationScroller(ctx, interpolatorSet);
            scroller.setDuration(300);
            s.set(vp, scroller);
        } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            result = false;
        }
        return result;
    }


}
