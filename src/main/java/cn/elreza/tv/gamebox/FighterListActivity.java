/*
 * Shows a three-column grid of fighters whose data comes from a string resource array with one
 * pipe-separated entry per fighter. onCreate parses each entry into a Settings object, collects
 * them in fighters, sizes the grid to exactly three item widths and hands the list to
 * FighterListAdapter. onDestroy drops these references before the base teardown.
 */
package cn.elreza.tv.gamebox;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.model.Settings;
import cn.elreza.ko.util.ImageUtils;

import java.util.ArrayList;

/**
 * 格斗角色列表界面
 */
public class FighterListActivity extends KoCoreBaseActivity {
    private GridView gridView;
    // 角色列表
    private ArrayList<Settings> fighters = new ArrayList<Settings>();
    private FighterListAdapter adapter;
    String[] categories;

    /**
     * Overrides the base activity's hook with a constant true; it is final, so subclasses cannot
     * turn it off.
     */
    @Override
    protected final boolean isFocusNavigationEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.ko_fighter_list_activity);

        ImageView bgview = (ImageView) findViewById(R.id.fighter_list_activity_bg_iv);
        ImageUtils.getInstance().showImageFromLazyRes("vs_bg_main.jpg", bgview);

        gridView = (GridView) this.findViewById(R.id.fighter_list_activity_gridview);
        gridView.requestFocus();
        categories = getResources().getStringArray(R.array.ko_fighter_category);
        String[] arr = this.getResources().getStringArray(R.array.ko_fighter97_info_list_for_show);
        // A non-numeric first field throws out of the loop, so later entries are not added, while
        // those already parsed stay in fighters.
        try {
            for (int i = 0; i < arr.length; i++) {
                // Each entry is split on a literal '|' (escaped because split takes a regex) into
                // at least four trimmed fields: an integer status, then message, detail and extra;
                // e.g. "3 | a | b | c" gives status 3 and message "a".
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
        gridView.setNumColumns(3);
        // The grid width is three item widths, matching the three columns with no spacing added;
        // e.g. if the dimension resolves to 490 pixels, the grid is 1470 pixels wide.
        int w = (int) getResources().getDimension(R.dimen.battle_hall_man_list_item_width_490px) * 3;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, FrameLayout.LayoutParams.FILL_PARENT);
        gridView.setLayoutParams(lp);
        adapter = new FighterListAdapter(this, fighters);
        gridView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        fighters = null;
        adapter = null;
        categories = null;
        super.onDestroy();
    }
}
