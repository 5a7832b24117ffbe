/*
 * Receives the category list response for CategoryFragment, stores the parsed array on the
 * fragment and binds it to the tiles. A response with null data sets categories back to null and
 * binds nothing, so the fragment's onResume will ask again. The start and end hooks only call the
 * base class.
 */
package cn.elreza.ko.tv.fragments;

import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.tv.model.CategoryListEntry;

final class CategoryRequestCallback extends SimpleRequestCallback {
    final CategoryFragment owner;

    CategoryRequestCallback(CategoryFragment categoryFragment) {
        this.owner = categoryFragment;
    }

    @Override // cn.elreza.ko.net.SimpleRequestCallback
    public final void afterResponseEnd() {
        super.afterResponseEnd();
    }

    @Override // cn.elreza.ko.net.SimpleRequestCallback
    public final void beforeRequestStart() {
        super.beforeRequestStart();
    }

    @Override // cn.elreza.ko.net.SimpleRequestCallback
    public final void onResponseSucceed(Object obj) {
        Response response = (Response) obj;
        String str = "[fromLocalCache:" + response.fromLocalCache + "]:" + response.dataJson;
        if (response != null) {
            // data is cast to the CategoryListEntry array type requested in loadCategories.
            this.owner.categories = (CategoryListEntry[]) response.data;
            if (this.owner.categories != null) {
                this.owner.bindCategories(this.owner.categories);
            }
        }
    }
}
