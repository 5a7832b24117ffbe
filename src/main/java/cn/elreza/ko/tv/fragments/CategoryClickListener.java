/*
 * Opens the category stored in the clicked view's tag, after checking for a network connection;
 * with no connection it shows a toast and opens nothing. bindCategories attaches one instance to
 * every category tile, and the byte constructor argument is ignored.
 */
package cn.elreza.ko.tv.fragments;

import android.view.View;

import cn.elreza.ko.core.R;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.tv.model.CategoryListEntry;
import cn.elreza.ko.util.ToastUtils;

final class CategoryClickListener implements View.OnClickListener {
    final CategoryFragment fragment;

    private CategoryClickListener(CategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }

    CategoryClickListener(CategoryFragment categoryFragment, byte b) {
        this(categoryFragment);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (!NetWorkManager.getInstance().hasNetwork()) {
            ToastUtils.showToast(this.fragment.getActivity(), R.string.ko_network_is_required_to_next_action);
            return;
        }
        CategoryFragment.openCategory(this.fragment, (CategoryListEntry) view.getTag());
    }
}
