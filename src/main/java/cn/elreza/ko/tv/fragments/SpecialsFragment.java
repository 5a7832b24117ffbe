/*
 * Shows up to five special categories plus a more tile, and loads the list from the server only
 * while none is stored. onCreateView binds six tiles by id and forwards focus changes to
 * onFocusChanged, which records the index of the focused tile; getLayoutResId returns that tile's
 * view id. onActivityCreated either submits a request, whose callback stores and draws the result,
 * or redraws the tiles from the stored array.
 */
package cn.elreza.ko.tv.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.FocusChangeForwarder;
import cn.elreza.ko.tv.app.TvBaseFragment;
import cn.elreza.ko.tv.model.CategoryInfo;
import cn.elreza.ko.tv.session.TvSession;
import cn.elreza.ko.tv.views.HasFocusViewRelativeLayout;
import cn.elreza.ko.tv.views.SpecialItemView;
import cn.elreza.ko.util.DeviceUtil;
import cn.elreza.ko.util.PrefUtils;
import cn.elreza.ko.core.R;

public class SpecialsFragment extends TvBaseFragment {
    static final Logger LOG = Logger.getLogger(SpecialsFragment.class);

    /**
     * Slots 0 to 4 are the category tiles and slot 5 is the more tile, matching the ids bound in
     * onCreateView.
     */
    private SpecialItemView[] specialViews = new SpecialItemView[6];
    /**
     * Kept in the range 0 to 5 by onFocusChanged; it starts at the first tile.
     */
    private int selectedIndex = 0;
    /**
     * Filled by SpecialsCallback; while it is non-null, onActivityCreated skips the request.
     */
    CategoryInfo[] specials;

    public static SpecialsFragment newInstance() {
        return new SpecialsFragment();
    }

    /**
     * Example: with 8 entries, slots 0 to 4 show the first five and the more tile shows a count of
     * 3. With 5 or fewer entries, the more tile is left unset and gets no click listener.
     */
    void populateSpecials(CategoryInfo[] specialInfoList) {
        if (specialInfoList != null) {
            SpecialsClickListener clickListener = new SpecialsClickListener(this);
            int len = specialInfoList.length;
            for (int i = 0 ; i < len ; i++) {
                CategoryInfo gameTypeInfo = specialInfoList[i];
                // Entries past the fifth have no tile of their own and are counted only by the
                // more tile.
                if (i >= 0 && i < 5) {
                    specialViews[i].setSpecialEntry(gameTypeInfo);
                    specialViews[i].setOnClickListener(clickListener);
                }
            }
            if (len > 5) {
                specialViews[5].setMoreCount(len - 5);
                specialViews[5].setIconUrl("drawable://2130837724");
                specialViews[5].setOnClickListener(clickListener);
            }
        }
    }

    @Override
    public final int getLayoutResId() {
        // Before onCreateView has bound the tiles, the slot is null and 0 is returned.
        SpecialItemView selitem = specialViews[selectedIndex];
        return selitem != null ? selitem.getId():0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HasFocusViewRelativeLayout layout = new HasFocusViewRelativeLayout(getActivity(), container, 
                R.layout.ko_fba_novice_teaching_layout, 0.0f, 0.0f);

        specialViews[0] = (SpecialItemView) layout.findViewById(R.id.specials_layout_sp1);
        specialViews[1] = (SpecialItemView) layout.findViewById(R.id.specials_layout_sp2);
        specialViews[2] = (SpecialItemView) layout.findViewById(R.id.specials_layout_sp3);
        specialViews[3] = (SpecialItemView) layout.findViewById(R.id.specials_layout_sp4);
        specialViews[4] = (SpecialItemView) layout.findViewById(R.id.specials_layout_sp5);
        specialViews[5] = (SpecialItemView) layout.findViewById(R.id.specials_layout_more);

        // Focus changes reach onFocusChanged through this forwarder.
        layout.setOnFocusChangeListener(new FocusChangeForwarder(this));
        return layout;
    }

    @Override
    protected final void onFocusChanged(View v, boolean hasFocus){
        // Losing focus leaves the last index in place; an id outside the six tiles resets it to
        // the first tile.
        if (hasFocus) {
            int id = v.getId();

            switch (id) {
                case R.id.specials_layout_sp1:
                    selectedIndex = 0;
                    break;
                case R.id.specials_layout_sp2:
                    selectedIndex = 1;
                    break;
                case R.id.specials_layout_sp3:
                    selectedIndex = 2;
                    break;
                case R.id.specials_layout_sp4:
                    selectedIndex = 3;
                    break;
                case R.id.specials_layout_sp5:
                    selectedIndex = 4;
                    break;
                case R.id.specials_layout_more:
                    selectedIndex = 5;
                    break;
                default:
                    selectedIndex = 0;
                    break;
            }
        }
    }
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The request goes out only when no array is stored; after that, the stored array is drawn
        // again without a network call.
        if (specials == null) {
            TvSession session = new TvSession("game_theme.fcg");
            session.put("channel", DeviceUtil.getChannel(getActivity()));
            // The stored hardware level is sent as a string parameter together with the device
            // channel.
            session.put("level", String.valueOf(PrefUtils.getValue(getActivity(), "hardware_level")));
            submit(session, CategoryInfo[].class, new SpecialsCallback(this));
        } else {
            populateSpecials(specials);
        }

    }
}
