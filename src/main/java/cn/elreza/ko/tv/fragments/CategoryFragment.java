/*
 * Shows up to twenty fixed category tiles in a horizontal scroll view and opens a game list for
 * the chosen category. The tiles come from the inflated layout, and the category list is fetched
 * from a game API path with the hardware level and system type. CategoryRequestCallback stores the
 * fetched array in categories and binds it, so a recreated view binds from that array instead of
 * fetching again. Focus changes record the focused tile's index, and fragment index changes move
 * focus to the first tile or to the tile at itemCount - 1.
 */
package cn.elreza.ko.tv.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.tv.app.BaseFragment;
import cn.elreza.ko.tv.app.FocusChangeListener;
import cn.elreza.ko.tv.helper.DeviceHelper;
import cn.elreza.ko.tv.misc.GameApiPaths;
import cn.elreza.ko.tv.model.CategoryInfo;
import cn.elreza.ko.tv.model.CategoryListEntry;
import cn.elreza.ko.tv.stats.StatReporter;
import cn.elreza.ko.tv.api.ApiRequest;
import cn.elreza.ko.tv.views.CategoryItemView;
import cn.elreza.ko.tv.views.CategroysHorizontalScrollView;
import cn.elreza.ko.util.I18NUtils;
import cn.elreza.ko.util.ToastUtils;
import cn.elreza.tv.gamebox.GamesShowActivity;

public class CategoryFragment extends BaseFragment {
    static final Logger LOGGER = Logger.getLogger(CategoryFragment.class);
    /**
     * Stays null until a response carries data; hasCategories only tests this field, and
     * onCreateView and onResume fetch while it is null.
     */
    CategoryListEntry[] categories;
    /**
     * Twenty slots, filled in onCreateView from twenty layout ids; entries whose position falls
     * outside 1 to 20 are never bound.
     */
    private CategoryItemView[] categoryItems = new CategoryItemView[20];
    /**
     * Counts the entries bound in the last bindCategories call, not the highest slot used.
     */
    private int itemCount = 0;
    private CategroysHorizontalScrollView scrollView;
    private int selectedIndex = 0;

    /**
     * A boolean resource chooses between an explicit intent for GamesShowActivity and the implicit
     * action string. The category name and id go into extras, and the click is reported after the
     * activity starts; a null entry shows a data error toast instead.
     */
    static void openCategory(CategoryFragment fragment, CategoryInfo categoryListEntry) {
        if (categoryListEntry != null) {
            Intent intent = new Intent();
            if (fragment.getResources().getBoolean(R.bool.ko_config_use_explicit_intent_to_start_activity)) {
                intent.setClass(fragment.getActivity(), GamesShowActivity.class);
            } else {
                intent.setAction("ko.intent.action.GAME_SHOW");
            }
            intent.putExtra("categoryName", categoryListEntry.name);
            intent.putExtra("categoryId", categoryListEntry.id.getValue());
            fragment.startActivity(intent);
            StatReporter.reportCateClick(fragment.getActivity(), categoryListEntry.id.getValue());
        } else {
            ToastUtils.showToast(fragment.getActivity(), R.string.ko_data_error);
        }
    }

    void bindCategories(CategoryListEntry[] categoryListEntryArr) {
        if (categoryListEntryArr != null) {
            // Only the count is reset here, and the loop only sets VISIBLE, so tiles shown by an
            // earlier call stay visible.
            this.itemCount = 0;
            int length = categoryListEntryArr.length;
            for (int i = 0; i < length; i++) {
                // Positions are 1-based: position 3 fills slot 2, while position 0 or 21 gives -1
                // or 20 and is dropped. Two entries with the same position both add to itemCount,
                // and the later one replaces the earlier in that tile.
                int value = categoryListEntryArr[i].position.getValue() - 1;
                if (value >= 0 && value < this.categoryItems.length) {
                    this.categoryItems[value].setCategoryListEntry(categoryListEntryArr[i]);
                    this.categoryItems[value].setVisibility(View.VISIBLE);
                    this.itemCount++;
                }
            }
        }
        // The listener goes on all twenty tiles on every call, even when the list was null, and
        // one instance serves them all.
        CategoryClickListener categoryClickListener = new CategoryClickListener(this, (byte) 0);
        for (CategoryItemView categoryItemView : this.categoryItems) {
            categoryItemView.setOnClickListener(categoryClickListener);
        }
    }

    private boolean hasCategories() {
        return this.categories != null;
    }

    private void loadCategories() {
        // Level and system type are sent as strings; the result comes back through
        // CategoryRequestCallback, not as a return value.
        ApiRequest apiRequest = new ApiRequest(GameApiPaths.cateFile);
        apiRequest.put("level", String.valueOf(DeviceHelper.getHardwareLevel(getActivity())));
        apiRequest.put("stype", String.valueOf(I18NUtils.getKoSystemType(getActivity())));
        request(apiRequest, CategoryListEntry[].class, new CategoryRequestCallback(this));
    }

    public static CategoryFragment newInstance() {
        return new CategoryFragment();
    }

    @Override // cn.elreza.ko.tv.app.BaseFragment
    public final void onFragmentIndexChanged(int i) {
        super.onFragmentIndexChanged(i);
        switch (i) {
            case 1:
                // The null check covers calls made before onCreateView has filled the slots.
                if (this.categoryItems[0] != null) {
                    this.categoryItems[0].requestFocus();
                    return;
                }
                return;
            case 2:
                // Example: after binding three entries at positions 1 to 3, itemCount is 3 and
                // slot 2 takes focus; with itemCount 0 no focus is requested.
                if (this.itemCount > 0 && this.categoryItems[this.itemCount - 1] != null) {
                    this.categoryItems[this.itemCount - 1].requestFocus();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // cn.elreza.ko.tv.app.BaseFragment
    protected final void onFocusChanged(View view, boolean hasFocus) {
        CategoryListEntry categoryListEntry = null;
        if (hasFocus) {
            if (view.getTag() != null && (view.getTag() instanceof CategoryListEntry)) {
                categoryListEntry = (CategoryListEntry) view.getTag();
            }
            // Uses the same 1-based to 0-based mapping as bindCategories; a focused view without a
            // CategoryListEntry tag resets the index to 0, and losing focus leaves it unchanged.
            this.selectedIndex = categoryListEntry == null ? 0 : categoryListEntry.position.getValue() - 1;
        }
    }

    @Override // cn.elreza.ko.tv.app.BaseFragment
    public final void onFragmentShow() {
        // A fragment that is not visible starts no request here.
        if (isVisible()) {
            loadCategories();
        }
    }

    @Override // android.app.Fragment
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override // android.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override // android.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewGroup rootView = (ViewGroup) layoutInflater.inflate(R.layout.ko_category_fragment, viewGroup, false);
        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.rootLyt);
        linearLayout.addView(layoutInflater.inflate(R.layout.ko_category_layout, linearLayout, false));
        rootView.setOnFocusChangeListener(new FocusChangeListener(this));
        this.scrollView = (CategroysHorizontalScrollView) rootView.findViewById(R.id.category_fragment_scroll_view);
        this.categoryItems[0] = (CategoryItemView) rootView.findViewById(R.id.categoryItemView1);
        this.categoryItems[1] = (CategoryItemView) rootView.findViewById(R.id.categoryItemView2);
        this.categoryItems[2] = (CategoryItemView) rootView.findViewById(R.id.categoryItemView3);
        this.categoryItems[3] = (CategoryItemView) rootView.findViewById(R.id.categoryItemView4);
        this.categoryItems[4] = (CategoryItemView) rootView.findViewById(R.id.categoryItemView5);
        this.categoryItems[5] = (CategoryItemView) rootView.findViewById(R.id.categoryItemView6);
        this.categoryItems[6] = (CategoryItemView) rootView.findViewById(R.id.categoryItemView7);
        this.categoryItems[7] = (CategoryItemView) rootView.findViewById(R.id.categoryItemView8);
        this.categoryItems[8] = (CategoryItemView) rootView.findViewById(R.id.categoryItemView9);
        this.categoryItems[9] = (CategoryItemView) rootView.findViewById(R.id.categoryItemView10);
        this.categoryItems[10] = (CategoryItemView) rootView.findViewById(R.id.categoryItemView11);
        this.categoryItems[11] = (CategoryItemView) rootView.findViewById(R.id.categoryItemView12);
        this.categoryItems[12] = (CategoryItemView) rootView.findViewById(R.id.categoryItemView13);
        this.categoryItems[13] = (CategoryItemView) rootView.findViewById(R.id.categoryItemView14);
        this.categoryItems[14] = (CategoryItemView) rootView.findViewById(R.id.categoryItemView15);
        this.categoryItems[15] = (CategoryItemView) rootView.findViewById(R.id.categoryItemView16);
        this.categoryItems[16] = (CategoryItemView) rootView.findViewById(R.id.categoryItemView17);
        this.categoryItems[17] = (CategoryItemView) rootView.findViewById(R.id.categoryItemView18);
        this.categoryItems[18] = (CategoryItemView) rootView.findViewById(R.id.categoryItemView19);
        this.categoryItems[19] = (CategoryItemView) rootView.findViewById(R.id.categoryItemView20);
        int length = this.categoryItems.length;
        // Only the first five tiles start out visible. bindCategories shows the tiles it fills.
        for (int i = 5; i < length; i++) {
            this.categoryItems[i].setVisibility(View.GONE);
        }
        // The first creation fetches; a view rebuilt after data arrived binds at once without a
        // request.
        if (!hasCategories()) {
            loadCategories();
        } else {
            bindCategories(this.categories);
        }
        return rootView;
    }

    @Override // android.app.Fragment
    public void onResume() {
        super.onResume();
        // While no data has arrived, each resume asks for the list again through onFragmentShow,
        // subject to its visibility check; on the first start this can follow the request already
        // made in onCreateView.
        if (!hasCategories()) {
            onFragmentShow();
        }
    }

    @Override // android.app.Fragment
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }
}
