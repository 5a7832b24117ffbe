/*
 * Lists the specials in a three-column grid. onCreate loads the stored new-series ids from
 * preferences, shows a cancelable loading view and requests all specials with the hardware level
 * and system type. The result goes to SpecialsShowRequestCallback. showSpecials hides the loading
 * view, skips the first five named specials and gives the rest to a new adapter whose item clicks
 * go to SpecialsShowItemClickListener. openSpecialDetails starts SpecialDetailsActivity with the
 * chosen special as its extra and reports the opening through SpecialEvents.
 */
package cn.elreza.tv.gamebox;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.resource.ResourceLoader;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.events.SpecialEvents;
import cn.elreza.ko.tv.fragments.ToolBarControlFragment;
import cn.elreza.ko.tv.helper.DeviceHelper;
import cn.elreza.ko.tv.misc.GameApiPaths;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.model.CategoryInfo;
import cn.elreza.ko.tv.api.ApiRequest;
import cn.elreza.ko.util.I18NUtils;
import cn.elreza.ko.util.ImageUtils;
import cn.elreza.ko.util.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 专辑区
 */
public class SpecialsShowActivity extends KoCoreBaseActivity {
    static final Logger logger = Logger.getLogger(SpecialsShowActivity.class);

    RecyclerView specialsList;

    /**
     * A three-column grid created in onCreate.
     */
    private android.support.v7.widget.GridLayoutManager layoutManager;

    SpecialsAdapter adapter;

    /**
     * Filled from the preference "KO_New_Series_" when it holds a List; otherwise it stays empty.
     */
    List<Integer> newSeriesIds;

    /**
     * Passes the whole CategoryInfo as the specialKey extra, which SpecialDetailsActivity
     * requires. The event then records the special's id.
     */
    void openSpecialDetails(CategoryInfo special) {
        Intent intent = new Intent();
        intent.setClass(this, SpecialDetailsActivity.class);
        intent.putExtra(LaunchExtras.specialKey, special);
        startActivity(intent);
        SpecialEvents.onSpecialOpened(this, special.id.getValue());
    }

    void showSpecials(CategoryInfo[] specials) {
        // The loading view is hidden first, so it clears even when the array is null or has five
        // slots or fewer and no adapter is set.
        hideLoading();
        // The five-entry check counts raw array slots. If fewer than six have a name, the adapter
        // gets an empty list.
        if (specials != null && specials.length > 5) {
            List<CategoryInfo> list = new ArrayList<CategoryInfo>();
            // The && short-circuit means validCount only increases for non-null, named entries.
            // For example, with nine slots and slot 2 unnamed, named slots 0, 1, 3, 4 and 5 are
            // skipped and slots 6, 7 and 8 are kept.
            int validCount = 0;
            for (int i = 0; i < specials.length; i++) {
                // the first five specials with a name are left out of the list
                if (specials[i] != null && !TextUtils.isEmpty(specials[i].name) && ++validCount > 5) {
                    list.add(specials[i]);
                }
            }
            adapter = new SpecialsAdapter(this, this, list, new SpecialsShowItemClickListener(this));
            specialsList.setAdapter(adapter);
            // Focus moves into the grid once the adapter is set.
            specialsList.requestFocus();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Passes every key event straight to the superclass.
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected final ToolBarControlFragment createToolBarController() {
        return ToolBarControlFragment.newInstance();
    }

    @Override
    public void onBackPressed() {
        // Hides any loading view before the normal back handling runs.
        hideLoading();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ko_specials_show_activity);

        specialsList = (RecyclerView) findViewById(R.id.specials_show_gv_specials);

        footerView = (ImageView) findViewById(R.id.operation_iv_tips);
        String footerUri = ResourceLoader.getDrawableUriString("ico_operation_footer_type_2.png");

        ImageUtils.getInstance().showImage(footerUri, footerView);
        footerView.setVisibility(View.GONE);

        // Descendants get the first chance at focus; the list itself takes focus only when no
        // child does.
        specialsList.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        layoutManager = new android.support.v7.widget.GridLayoutManager(this, 3);
        specialsList.setLayoutManager(layoutManager);
        newSeriesIds = new ArrayList<Integer>();
        Object seriesIds = SharedPreferenceUtils.getObject(this, "KO_New_Series_");
        // The instanceof test already excludes null. The elements are cast as Integer without
        // being checked.
        if (seriesIds != null && seriesIds instanceof List) {
            newSeriesIds.addAll((List<Integer>) seriesIds);
        }

        // The loading view is shown before the request; cancelling it goes to
        // SpecialsShowCancelListener.
        showCancelableLoading(new SpecialsShowCancelListener(this));
        //call api for all specials
        ApiRequest speicalApiRequest = new ApiRequest(GameApiPaths.themeFile);
        speicalApiRequest.put("level", String.valueOf(DeviceHelper.getHardwareLevel(this)));
        speicalApiRequest.put("stype", String.valueOf(I18NUtils.getKoSystemType(this)));

        // The response is parsed as CategoryInfo[] and handed to SpecialsShowRequestCallback.
        loadData(speicalApiRequest, CategoryInfo[].class, new SpecialsShowRequestCallback(SpecialsShowActivity.this));
    }

    @Override
    protected final boolean isFocusNavigationEnabled() {
        return true;
    }
}
