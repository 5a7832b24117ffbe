/*
 * Pages through move lists with one page per fighter, opening at the fighter the caller chose.
 * onCreate reads the fighter index and game id from the intent and shortens page transitions by
 * replacing the pager's scroller. updateGamePadCount then picks the fighter resource array for the
 * game id, parses it into fighters and builds a FighterMovesPagerAdapter with that many pages. The
 * Bnet session is connected on every resume and reset on pause unless the pause follows a back
 * press.
 */
package cn.elreza.tv.gamebox;

import android.annotation.SuppressLint;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AccelerateInterpolator;

import cn.elreza.ko.core.R;
import android.support.v4.view.ViewPager;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.helper.BnetHelper;
import cn.elreza.ko.tv.model.Settings;
import cn.elreza.ko.tv.views.CirclePageIndicator;
import cn.elreza.ko.widget.scroller.DurationScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 角色出招列表界面
 */
public class FighterMovesListActivity extends KoCoreBaseActivity {

    private ViewPager viewPager;
    private CirclePageIndicator indicator;
    // 全部角色列表
    ArrayList<Settings> fighters = new ArrayList<Settings>();
    /**
     * Zero-based page index to open; it defaults to 0 when the intent has no such extra.
     */
    private int selectedFighterId;
    int gameId;
    /**
     * Set by onBackPressed and cleared in onResume; onPause reads it to decide whether to reset
     * the Bnet session.
     */
    private boolean backPressed = false;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.ko_fighter_moves_viewpager_activity);
        Intent intent = getIntent();
        selectedFighterId = intent.getIntExtra("selected_fighter_id", 0);
        gameId = intent.getIntExtra("game_id", 0);
        viewPager = (ViewPager) this.findViewById(R.id.ko_fighter_all_vierpager);
        indicator = (CirclePageIndicator) this.findViewById(R.id.ko_fighter_all_indicator);
        // Sets ViewPager's private field "mScroller" to a DurationScroller with a 200 ms duration. Any
        // reflection failure is printed and ignored, and the pager keeps what it was built with.
        try {
            Field mField;
            mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            DurationScroller scroller = new DurationScroller(this, new AccelerateInterpolator());
            scroller.setDuration(200);
            mField.set(viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Must run after viewPager and indicator are looked up, because it sets the adapter and
        // binds the indicator.
        updateGamePadCount();
    }

    @Override
    protected void onDestroy() {
        fighters = null;
        super.onDestroy();
    }

    private void updateGamePadCount() {
        // Only three game ids load a list; any other id leaves fighters empty, so the pager is
        // built with zero pages.
        switch (gameId) {
            case 100011:
                String[] arr = getResources().getStringArray(R.array.ko_fighter97_info_list_for_show);
                try {
                    for (int i = 0; i < arr.length; i++) {
                        // Same "status|message|detail|extra" format in all three cases: a bad
                        // status number ends the loop, and the entries parsed before it are kept.
                        String[] ss = arr[i].split("\\|");
                        Settings fighter = new Settings();
                        fighter.status = Integer.parseInt(ss[0].trim());
                        fighter.message = ss[1].trim();
                        fighter.detail = ss[2].trim();
                        fighter.extra = ss[3].trim();
                        fighters.add(fighter);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case 101923:
                arr = getResources().getStringArray(R.array.ko_fighter_sanguo_info_list);
                try {
                    for (int i = 0; i < arr.length; i++) {
                        String[] ss = arr[i].split("\\|");
                        Settings fighter = new Settings();
                        fighter.status = Integer.parseInt(ss[0].trim());
                        fighter.message = ss[1].trim();
                        fighter.detail = ss[2].trim();
                        fighter.extra = ss[3].trim();
                        fighters.add(fighter);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case 101926:
                arr = getResources().getStringArray(R.array.ko_fighter_old_info_list);
                try {
                    for (int i = 0; i < arr.length; i++) {
                        String[] ss = arr[i].split("\\|");
                        Settings fighter = new Settings();
                        fighter.status = Integer.parseInt(ss[0].trim());
                        fighter.message = ss[1].trim();
                        fighter.detail = ss[2].trim();
                        fighter.extra = ss[3].trim();
                        fighters.add(fighter);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
        FragmentManager fm = this.getFragmentManager();
        // One page per fighter of the list.
        int ww = fighters.size();
        FighterMovesPagerAdapter adapter = new FighterMovesPagerAdapter(this, fm, ww);
        viewPager.setAdapter(adapter);
        // The same selected index goes to the pager and to the indicator, so both start on the
        // chosen fighter; the adapter must be set first so the pager has pages to select.
        viewPager.setCurrentItem(selectedFighterId);
        indicator.setViewPager(viewPager, selectedFighterId);
    }

    @Override
    public void onBackPressed() {
        // The flag is set before super, so the onPause that follows finishing sees it and keeps
        // the Bnet session.
        backPressed = true;
        super.onBackPressed();
    }

    @Override
    @SuppressLint("NewApi")
    protected void onResume() {
        super.onResume();
        // Cleared on every resume, so a pause caused by anything other than back, such as another
        // activity opening, resets the session.
        backPressed = false;
        BnetHelper.connectBnet(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!backPressed) {
            BnetHelper.resetBnetSession();
        }
    }
}
