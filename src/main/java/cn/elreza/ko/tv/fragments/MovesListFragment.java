/*
 * Shows a three-column grid of moves parsed from a string array resource picked by the game id in
 * the fragment's arguments. Each array entry is split on "|" into four trimmed fields, which fill
 * status, message, detail and extra of a Settings object. newInstance builds the given subclass by
 * reflection and stores the id under "game_id". onCreate reads that id back before the view is
 * built.
 */
package cn.elreza.ko.tv.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.elreza.ko.core.R;
import cn.elreza.ko.tv.app.BaseFragment;
import cn.elreza.ko.tv.model.Settings;
import cn.elreza.ko.tv.views.CustomGridView;

import java.util.ArrayList;

public class MovesListFragment extends BaseFragment {
    private MovesAdapter adapter;
    private CustomGridView gridView;
    int gameId;
    private ArrayList<Settings> moves = new ArrayList<>();

    /**
     * cls needs an accessible no-argument constructor for Class.newInstance to build it.
     */
    public static MovesListFragment newInstance(int i, Class<? extends MovesListFragment> cls) {
        MovesListFragment movesListFragment;
        try {
            movesListFragment = cls.newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
            movesListFragment = null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            movesListFragment = null;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("game_id", i);
        movesListFragment.setArguments(bundle);
        return movesListFragment;
    }

    @Override // android.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Requires the arguments Bundle that newInstance sets.
        this.gameId = getArguments().getInt("game_id");
    }

    @Override // android.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewGroup rootView = (ViewGroup) layoutInflater.inflate(R.layout.ko_battle_hall_man_moves_list_fragment, viewGroup, false);
        this.gridView = (CustomGridView) rootView.findViewById(R.id.ko_battle_hall_man_moves_list_grid_view);
        // The list is cleared because onCreateView can run again for the same fragment.
        this.moves.clear();
        // Id 101923 and id 101926 each select their own array; any other id gives an empty array,
        // and the grid shows nothing.
        String[] stringArray = this.gameId == 101923 ? getResources().getStringArray(R.array.ko_fighter_sanguo_info_list) : this.gameId == 101926 ? getResources().getStringArray(R.array.ko_fighter_old_info_list) : new String[0];
        // The try wraps the whole loop, so a non-numeric first field stops parsing at that entry
        // and keeps the entries added before it.
        try {
            for (String str : stringArray) {
                String[] split = str.split("\\|");
                Settings settings = new Settings();
                settings.status = Integer.parseInt(split[0].trim());
                settings.message = split[1].trim();
                settings.detail = split[2].trim();
                settings.extra = split[3].trim();
                this.moves.add(settings);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        this.gridView.setNumColumns(3);
        // Width is three item widths, so the grid is exactly as wide as its three columns; -1 is
        // MATCH_PARENT for the height.
        this.gridView.setLayoutParams(new FrameLayout.LayoutParams(((int) getResources().getDimension(R.dimen.battle_hall_man_list_item_width_210px)) * 3, -1));
        this.adapter = new MovesAdapter(this, this.moves);
        this.gridView.setAdapter(this.adapter);
        return rootView;
    }

    @Override // android.app.Fragment
    public void onDestroy() {
        // References to the grid, list and adapter are dropped before the base class runs its
        // destroy step.
        this.gridView = null;
        this.moves = null;
        this.adapter = null;
        super.onDestroy();
    }
}
