/*
 * Reacts when an item gets focus while the pager shows page 0. For a recommend item with an entry,
 * its background URL replaces currentBigUrl when the two differ, and updateBigImage is then called
 * with true. Otherwise updateBigImage gets false, so the current background key stays unchanged.
 */
package cn.elreza.tv.gamebox;

import android.text.TextUtils;
import android.view.View;

import cn.elreza.ko.tv.fragments.RecommendFocusListener;
import cn.elreza.ko.tv.model.GameInfo;
import cn.elreza.ko.tv.views.RecommendItemView;

import java.lang.ref.WeakReference;

/**
 * 每个推荐项获得焦点时设置大背景。
 */
final class RecommendItemClickListener implements RecommendFocusListener {
    final MainFrameActivity activity;
    private WeakReference<MainFrameActivity> activityRef;

    public RecommendItemClickListener(MainFrameActivity baseActivity, MainFrameActivity mainFrameActivity) {
        this.activity = baseActivity;
        this.activityRef = new WeakReference<MainFrameActivity>(mainFrameActivity);
    }

    @Override
    public final void onItemFocused(View itemView) {
        boolean applyBackground = false;
        MainFrameActivity mainFrameActivity = this.activityRef.get();
        // Only page 0 reacts. There, updateBigImage runs even when the item is not a recommend view
        // or has no entry.
        if (mainFrameActivity != null && mainFrameActivity.viewPager.getCurrentItem() == 0) {
            if (itemView instanceof RecommendItemView) {
                GameInfo recommendEntry = ((RecommendItemView) itemView).getRecommendEntry();
                if (recommendEntry != null) {
                    String bgUrl = recommendEntry.bgImg;
                    new StringBuilder("bigIconUrl ").append(bgUrl).append("currentUrl").append(mainFrameActivity.currentBigUrl);
                    // Both branches apply the same rule, so a URL such as "a.png" or an empty one
                    // is stored exactly as a .jpg one would be, whenever it differs from the
                    // current key.
                    if (TextUtils.isEmpty(bgUrl) || !bgUrl.endsWith(".jpg")) {
                        if (!mainFrameActivity.currentBigUrl.equals(bgUrl)) {
                            applyBackground = true;
                            mainFrameActivity.currentBigUrl = bgUrl;
                        }
                    } else if (!mainFrameActivity.currentBigUrl.equals(bgUrl)) {
                        applyBackground = true;
                        mainFrameActivity.currentBigUrl = bgUrl;
                    }
                }
            }
            // updateBigImage is called on the strongly held activity, while the checks above read
            // the weakly held one.
            this.activity.updateBigImage(applyBackground);
        }
    }
}
