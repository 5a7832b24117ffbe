/*
 * Receives the specials response, stores it on the SpecialFragment so a rebuilt view can reuse it,
 * and shows it when it is non-null.
 */
package cn.elreza.ko.tv.fragments;

import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.tv.model.CategoryInfo;

final class SpecialsRequestCallback extends SimpleRequestCallback {

    final SpecialFragment fragment;

    SpecialsRequestCallback(SpecialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponseSucceed(Object result) {
        Response catResp = (Response) result;
        String arg = catResp.dataJson;
        if (catResp != null) {
            // The field is assigned before the null check, so a null data field clears any earlier
            // list and the next onResume fetches again.
            fragment.specials = (CategoryInfo[]) catResp.data;
            if (fragment.specials != null) {
                fragment.showSpecials(fragment.specials);
            }
        }
    }

}
