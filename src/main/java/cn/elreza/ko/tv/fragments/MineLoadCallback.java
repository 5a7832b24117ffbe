/*
 * Success handler for the category request: stores the returned CategoryListEntry array on
 * CategoryFragment and binds it when present.
 */
package cn.elreza.ko.tv.fragments;

import cn.elreza.ko.net.ApiResult;
import cn.elreza.ko.net.DelegatingCallback;
import cn.elreza.ko.tv.model.CategoryListEntry;

/**
 * 分类数据拉取回调
 */
final class MineLoadCallback extends DelegatingCallback {
    final CategoryFragment fragment;

    MineLoadCallback(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(final Object object) {
        ApiResult result = (ApiResult) object;
        String dataJson = result.dataJson;
        if (result != null) {
            // The array is saved even when null, replacing any earlier one; bindCategories runs
            // only for a non-null array.
            this.fragment.categories = (CategoryListEntry[]) result.data;
            if (this.fragment.categories != null) {
                this.fragment.bindCategories(this.fragment.categories);
            }
        }
    }
}
