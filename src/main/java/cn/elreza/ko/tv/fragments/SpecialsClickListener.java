/*
 * Handles clicks on the specials tiles. With no network it only shows a toast. The more tile opens
 * the full specials list, and any other tile opens the details of the CategoryInfo in its tag.
 */
package cn.elreza.ko.tv.fragments;

import android.content.Intent;
import android.view.View;

import cn.elreza.ko.tv.misc.PrefKeys;
import cn.elreza.ko.tv.model.CategoryInfo;
import cn.elreza.ko.util.NetworkUtils;
import cn.elreza.ko.util.ToastUtil;
import cn.elreza.ko.core.R;
import cn.elreza.tv.gamebox.SpecialDetailsActivity;
import cn.elreza.tv.gamebox.SpecialsShowActivity;

final class SpecialsClickListener implements View.OnClickListener {

    final SpecialsFragment fragment;
	
	SpecialsClickListener(SpecialsFragment f) {
		fragment = f;
	}

    @Override
    public final void onClick(View v) {
        // Checked before the id test, so even the more tile does nothing offline except show the
        // toast.
        if(!NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
            ToastUtil.show(fragment.getActivity(), 2131230813);
            return;
        }

        // The "more" tile is recognised by its id and needs no tag. Every other tile must carry a
        // CategoryInfo tag, or a toast is shown instead.
        if (v.getId() == R.id.specials_layout_more) {
            Intent i = new Intent();
            i.setClass(fragment.getActivity(), SpecialsShowActivity.class);
            fragment.startActivity(i);
        } else {
            CategoryInfo special = (CategoryInfo) v.getTag();
            if (special != null) {
                Intent i = new Intent();
                // The whole CategoryInfo is passed as an extra, so it must be a type that Intent
                // can carry.
                i.putExtra(PrefKeys.SPECIAL, special);
                i.setClass(fragment.getActivity(), SpecialDetailsActivity.class);
                fragment.startActivity(i);
            } else {
                ToastUtil.show(fragment.getActivity(), 2131230810);
            }
        }
    }
}
