/*
 * Shows the games of one special. onCreate reads a CategoryInfo from the intent and loads its
 * background image. If the id is positive, it requests that category's games with the channel,
 * hardware level and system type. The response goes to SpecialDetailsRequestCallback.
 * showSpecialGames builds a pager adapter from the game list. The current page index is saved
 * under "CurrentPagerIndex" and restored in onRestoreInstanceState. When games arrive after a
 * restore, the pager returns to that page and focus goes back to the saved view id.
 */
package cn.elreza.tv.gamebox;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.resource.ResourceLoader;
import android.support.v4.view.ViewPager;
import cn.elreza.ko.tv.app.KoCoreBaseActivity;
import cn.elreza.ko.tv.fragments.SpecialGamesFragment;
import cn.elreza.ko.tv.fragments.ToolBarControlFragment;
import cn.elreza.ko.tv.helper.DeviceHelper;
import cn.elreza.ko.tv.misc.GameApiPaths;
import cn.elreza.ko.tv.misc.LaunchExtras;
import cn.elreza.ko.tv.model.CategoryInfo;
import cn.elreza.ko.tv.model.GameDetail;
import cn.elreza.ko.tv.api.ApiRequest;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.DeviceUtils;
import cn.elreza.ko.util.I18NUtils;
import cn.elreza.ko.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 专辑详情界面
 */
public class SpecialDetailsActivity extends KoCoreBaseActivity {
    static final Logger logger = Logger.getLogger(SpecialDetailsActivity.class);

    /**
     * Taken from the special in the intent. Only a value above 0 sends the games request, so 0 or
     * less leaves the pager empty.
     */
    int categoryId;

    private ImageView iconView;

    ViewPager pager;

    ArrayList<SpecialGamesFragment> fragments;
    /**
     * Defaults to 0. It is overwritten from saved state in onRestoreInstanceState and read when
     * the games arrive.
     */
    int currentPageIndex = 0;

    /**
     * A null or empty list leaves the pager untouched. Otherwise a new adapter replaces any
     * earlier one, and the pager moves to currentPageIndex.
     */
    void showSpecialGames(List games) {
        if (games != null && games.size() > 0) {
            SpecialDetailsPagerAdapter adapter = new SpecialDetailsPagerAdapter(this, getFragmentManager(), games);
            pager.setAdapter(adapter);
            pager.setCurrentItem(currentPageIndex);
            // restore the focus saved before the activity was recreated
            if (hasRestoredState) {
                // Clearing the inherited flag first means later calls only set the adapter and
                // page, without refocusing.
                hasRestoredState = false;
                if (pager != null) {
                    pager.setCurrentItem(currentPageIndex);
                    pager.requestFocus();
                }
                // The child-count check keeps getChildAt within range. If focusId is not
                // found, focus stays on the pager.
                if (pager != null && focusId != 0 && getWindow().getDecorView() != null
                        && pager.getChildCount() > currentPageIndex) {
                    // getChildAt indexes the pager's attached child views. The saved id is
                    // searched only inside that child.
                    View view = pager.getChildAt(currentPageIndex).findViewById(focusId);
                    if (view != null) {
                        view.requestFocus();
                    }
                }
            }
        }
    }

    @Override
    protected final ToolBarControlFragment createToolBarController() {
        // Gives this screen a new toolbar controller.
        return ToolBarControlFragment.newInstance();
    }

    @Override
    protected final boolean isFocusNavigationEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ko_special_details_activity);

        iconView = (ImageView) findViewById(R.id.special_details_icon_iv);
        pager = (ViewPager) findViewById(R.id.special_details_vp_container);
        footerView = (ImageView) findViewById(R.id.operation_iv_tips);
        Drawable footerDrawable = ResourceLoader.getDrawable2(SpecialDetailsActivity.this, "ico_operation_footer_type_2.png");
        // The footer gets a drawable here, is then reloaded through ImageUtils from the same
        // resource name, and is finally hidden with GONE.
        footerView.setImageDrawable(footerDrawable);

        String footerUri = ResourceLoader.getDrawableUriString("ico_operation_footer_type_2.png");
        ImageUtils.getInstance().showImage(footerUri, footerView);
        footerView.setVisibility(View.GONE);
        // Page changes are reported to a listener that receives the activity.
        pager.setOnPageChangeListener(new SpecialDetailsPageChangeListener(SpecialDetailsActivity.this, (byte) 0));

        //get special category object from intent extras
        CategoryInfo categoryInfo = (CategoryInfo) getIntent().getSerializableExtra(LaunchExtras.specialKey);
        categoryId = categoryInfo.id.getValue();
        String specialUrl = categoryInfo.bgImg;
        // The background loads only when its URL is not empty and the DeviceUtils device check is
        // false. Its result goes to SpecialDetailsImageListener.
        if (!TextUtils.isEmpty(specialUrl) && !DeviceUtils.isXiaomi3()) {
            ImageUtils.getInstance().showImageFadeIn(specialUrl, iconView, 0, false, new SpecialDetailsImageListener(SpecialDetailsActivity.this));
        }
        if (categoryId > 0) {
            int cateId = categoryId;
            ApiRequest request = new ApiRequest(GameApiPaths.cateGameFile);
            request.put("channel", AppUtils.getDCChannel(this));
            request.put("cate", String.valueOf(cateId));
            // The request carries the category id, the channel, the hardware level, vtype fixed at
            // 1, and the system type.
            request.put("level", String.valueOf(DeviceHelper.getHardwareLevel(this)));
            request.put("vtype", String.valueOf(1));
            request.put("stype", String.valueOf(I18NUtils.getKoSystemType(this)));
            // The blurred loading view is shown just before the request, which is parsed as
            // GameDetail[].
            showLoadingWithBlur();
            requestData(request, GameDetail[].class, new SpecialDetailsRequestCallback(SpecialDetailsActivity.this));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The index is read before super runs. If the key is absent, getInt returns 0.
        currentPageIndex = savedInstanceState.getInt("CurrentPagerIndex");
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The focus rect and focused view id are stored under "FocusRect" and "FocusID". The
        // pager's page goes under "CurrentPagerIndex", which onRestoreInstanceState reads back.
        outState.putParcelable("FocusRect", getFocusRect());
        outState.putInt("FocusID", getFocusViewId());
        if (pager != null && outState != null) {
            outState.putInt("CurrentPagerIndex", pager.getCurrentItem());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
