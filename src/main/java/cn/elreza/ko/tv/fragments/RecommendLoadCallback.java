/*
 * Success handler for the recommendation request: saves the GameInfo array on RecommendFragment
 * and binds it through bindRecommendationsFor.
 */
package cn.elreza.ko.tv.fragments;

import cn.elreza.ko.net.ApiResult;
import cn.elreza.ko.net.DelegatingCallback;
import cn.elreza.ko.tv.model.GameInfo;

/**
 * 推荐数据回调
 */
final class RecommendLoadCallback extends DelegatingCallback {
    final RecommendFragment fragment;

    RecommendLoadCallback(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(final Object object) {
        ApiResult result = (ApiResult) object;
        String dataJson = result.dataJson;
        if (result != null) {
            // Saving first means a later onActivityCreated finds the array and rebinds instead of
            // requesting again; a null array is stored but not bound.
            this.fragment.recommendations = (GameInfo[]) result.data;
            if (this.fragment.recommendations != null) {
                RecommendFragment.bindRecommendationsFor(this.fragment, this.fragment.recommendations);
            }
        }
    }
}
