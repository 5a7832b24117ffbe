/*
 * Receives the specials request result and stores the CategoryInfo array on the fragment, so that
 * later onActivityCreated calls reuse it instead of requesting again. It fills the tiles only when
 * the array is not null.
 */
package cn.elreza.ko.tv.fragments;

import cn.elreza.ko.net.ApiResult;
import cn.elreza.ko.net.DelegatingCallback;
import cn.elreza.ko.tv.model.CategoryInfo;

final class SpecialsCallback extends DelegatingCallback {

    final SpecialsFragment fragment;

	SpecialsCallback(SpecialsFragment f) {
		fragment = f;
	}

    @Override
    public final void onSuccess(Object data) {
        ApiResult result = (ApiResult) data;
        String dataJson = result.dataJson;
        if (result != null) {
            fragment.specials = (CategoryInfo[]) result.data;
            if (fragment.specials != null) {
                fragment.populateSpecials(fragment.specials);
            }
        }
    }
}
