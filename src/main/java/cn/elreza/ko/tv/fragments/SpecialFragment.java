/*
 * Shows up to six special tiles fetched from the server and marks some of them as selected.
 * loadSpecials sends the device's hardware level and system type; SpecialsRequestCallback stores
 * the reply in specials and calls showSpecials. showSpecials compares the ids with lists kept in
 * shared preferences, fills the first five tiles, and turns the sixth into a "more" tile when
 * there are over five. When the fragment index changes, focus moves to the first or last visible
 * tile. onCreateView must run before showSpecials, because it creates the id lists and tile views
 * that showSpecials uses.
 */
package cn.elreza.ko.tv.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.tv.app.BaseFragment;
import cn.elreza.ko.tv.helper.DeviceHelper;
import cn.elreza.ko.tv.misc.GameApiPaths;
import cn.elreza.ko.tv.model.CategoryInfo;
import cn.elreza.ko.tv.api.ApiRequest;
import cn.elreza.ko.tv.views.SpecialItemView;
import cn.elreza.ko.util.I18NUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class SpecialFragment extends BaseFragment {

    static final Logger logger = Logger.getLogger(SpecialFragment.class, true);

    /**
     * Last list received from the server. It stays null until a response arrives, and while it is
     * null onCreateView and onResume fetch again.
     */
    CategoryInfo[] specials;
    /**
     * 已经存在的专题列表。
     */
    private List<Integer> newSeriesIds;
    /**
     * 新的专题列表。
     */
    private List<Integer> readSeriesIds;
    /**
     * Six tiles: indexes 0 to 4 show specials and index 5 is the "more" tile.
     */
    private SpecialItemView[] itemViews = new SpecialItemView[6];
    private int focusedIndex = 0;
    /**
     * Number of tiles in use, at most 6; used to find the last tile to focus.
     */
    private int visibleCount = 0;

    public static SpecialFragment newInstance() {
        return new SpecialFragment();
    }

    void showSpecials(CategoryInfo[] specials) {
        if (specials != null) {
            // Every valid id in this response; it is saved back to preferences.
            final List<Integer> currentNewSeriesIds = new ArrayList<Integer>();
            // A local list, separate from the field of the same name, that collects ids found in
            // neither stored list.
            final List<Integer> newSeriesIds = new ArrayList<Integer>();
            Object objResult = SharedPreferenceUtils.getObject(getActivity(),
                    "KO_New_Series_");
            Object readTemp = SharedPreferenceUtils.getObject(getActivity(),
                    "KO_New_Series_");
            if (objResult != null && objResult instanceof List) {
                this.newSeriesIds.addAll((List<Integer>) objResult);
            }
            if (readTemp != null && readTemp instanceof List) {
                this.readSeriesIds.addAll((List<Integer>) readTemp);
            }
            if (specials != null) {
                // With no stored ids, as on a first run, no id is collected as new.
                boolean noNew = this.newSeriesIds.size() <= 0 ? true : false;
                for (CategoryInfo info : specials) {
                    // Only entries with a name and a positive id take part in the comparison.
                    if (info != null && !TextUtils.isEmpty(info.name) && info.id.getValue() > 0) {
                        int id = info.id.getValue();
                        currentNewSeriesIds.add(id);
                        if (!noNew && !this.newSeriesIds.contains(id) && !this.readSeriesIds
                                .contains(id)) {
                            newSeriesIds.add(id);
                        }
                    }
                }
                // When nothing is new, the ids already read are kept as the result. Otherwise
                // readSeriesIds is replaced by the new ids, so it holds exactly the ids marked
                // selected below.
                if (newSeriesIds.size() <= 0) {
                    newSeriesIds.addAll(readSeriesIds);
                } else {
                    readSeriesIds.clear();
                    readSeriesIds.addAll(newSeriesIds);
                }
                SharedPreferenceUtils.setObject(getActivity(), "KO_New_Series_",
                        currentNewSeriesIds);
                SharedPreferenceUtils.setObject(getActivity(), "KO_New_Series_",
                        newSeriesIds);
            }
            int index = 0;
            int count = 0;
            SpecialItemClickListener listener = new SpecialItemClickListener(this);
            for (CategoryInfo entry : specials) {
                if (entry != null && !TextUtils.isEmpty(entry.name)) {
                    // An id found in readSeriesIds sets the entry's selected flag before the entry
                    // is handed to its tile.
                    if (readSeriesIds.contains(entry.id.getValue())) {
                        entry.selected = true;
                    }
                    // Only the first five named entries get tiles; later ones are just counted.
                    // Unlike the loop above, this one does not require a positive id.
                    if (index >= 0 && index < 5) {
                        SpecialItemView itemView = itemViews[index];
                        itemView.setSpecialEntry(entry);
                        itemView.setOnClickListener(listener);
                        index += 1;
                    }
                    count += 1;
                }
            }
            // Example: 8 named entries fill tiles 0 to 4, the sixth tile gets a count of 3 more,
            // and visibleCount becomes 6.
            if (count > 5) { // 显示更多
                itemViews[5].setMoreCount(count - 5);
                itemViews[5].setIconUrl(ResourceLoader.getDrawableUriString("pic_topic_more.jpg"));
                itemViews[5].setOnClickListener(listener);
            }
            visibleCount = count > 5 ? 6 : count;
        }
    }

    private void loadSpecials() {
        ApiRequest request = new ApiRequest(GameApiPaths.themeFile);
        // Both server parameters, the hardware level and the system type, are sent as strings.
        request.put("level", String.valueOf(DeviceHelper.getHardwareLevel(getActivity())));
        request.put("stype", String.valueOf(I18NUtils.getKoSystemType(getActivity())));
        request(request, CategoryInfo[].class, new SpecialsRequestCallback(this));
    }

    @Override
    public final void onFragmentIndexChanged(int index) {
        super.onFragmentIndexChanged(index);
        // Index 1 focuses the first tile and index 2 the last visible one; other indexes leave
        // focus alone.
        switch (index) {
            case 1: {
                if (itemViews[0] != null) {
                    itemViews[0].requestFocus();
                }
                break;
            }
            case 2: {
                // A visibleCount of 0, which holds until data is shown, leaves focus unchanged.
                if (visibleCount > 0 && itemViews[visibleCount - 1] != null) {
                    itemViews[visibleCount - 1].requestFocus();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected final void onFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            int viewId = view.getId();
            // Maps the focused tile's view id to its array index; an unknown id falls back to 0.
            int currentFocus = 0;
            if (viewId == R.id.specialItemView1) {
                currentFocus = 0;
            } else if (viewId == R.id.specialItemView2) {
                currentFocus = 1;
            } else if (viewId == R.id.specialItemView3) {
                currentFocus = 2;
            } else if (viewId == R.id.specialItemView4) {
                currentFocus = 3;
            } else if (viewId == R.id.specialItemView5) {
                currentFocus = 4;
            } else if (viewId == R.id.specialItemView6) {
                currentFocus = 5;
            }
            focusedIndex = currentFocus;
        }
    }

    @Override
    public final void onFragmentShow() {
        // Reloads only while visible, so each show fetches the list again.
        if (isVisible()) {
            loadSpecials();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        // Created here, so showSpecials, which appends the stored ids to these lists, starts from
        // empty lists each time the view is rebuilt.
        newSeriesIds = new ArrayList<Integer>();
        readSeriesIds = new ArrayList<Integer>();

        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.ko_special_fragment, container,
                false);

        itemViews[0] = (SpecialItemView) rootView.findViewById(R.id.specialItemView1);
        itemViews[1] = (SpecialItemView) rootView.findViewById(R.id.specialItemView2);
        itemViews[2] = (SpecialItemView) rootView.findViewById(R.id.specialItemView3);
        itemViews[3] = (SpecialItemView) rootView.findViewById(R.id.specialItemView4);
        itemViews[4] = (SpecialItemView) rootView.findViewById(R.id.specialItemView5);
        itemViews[5] = (SpecialItemView) rootView.findViewById(R.id.specialItemView6);

        // A list kept from an earlier response is shown at once; otherwise it is fetched.
        if (specials == null) {
            loadSpecials();
        } else {
            showSpecials(specials);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches only when no response has been received yet.
        if (specials == null) {
            onFragmentShow();
        }
    }

}
