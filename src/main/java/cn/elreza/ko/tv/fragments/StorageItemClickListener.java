/*
 * Click handler for CategoryFragment items: it requires a network connection, then opens the
 * category held in the clicked view's tag; a null tag is passed on as null.
 */
package cn.elreza.ko.tv.fragments;

import android.view.View;

import cn.elreza.ko.tv.model.CategoryInfo;
import cn.elreza.ko.util.NetworkUtils;
import cn.elreza.ko.util.ToastUtil;
import cn.elreza.ko.core.R;

/**
 * 分类点击事件
 */
final class StorageItemClickListener implements View.OnClickListener {
    final CategoryFragment fragment;

    private StorageItemClickListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    StorageItemClickListener(CategoryFragment fragment, byte b) {
        this(fragment);
    }

    @Override
    public final void onClick(View view) {
        // Checked first, so nothing opens while offline; in that case the toast shows and the tag
        // is never read.
        if (!NetworkUtils.isConnected(this.fragment.getActivity())) {
            ToastUtil.show(this.fragment.getActivity(), R.string.error_tip_net);
            return;
        }
        // 每个item的tag为其分类信息
        CategoryFragment.openCategory(this.fragment, (CategoryInfo) view.getTag());
    }
}
