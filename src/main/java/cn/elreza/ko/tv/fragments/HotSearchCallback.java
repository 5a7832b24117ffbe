/*
 * Receives the hot-keyword response, sets each keyword's sort to the response language id and
 * hands the array to the fragment's adapter. The fragment is held through a weak reference, so a
 * response that arrives after the fragment has been collected is dropped. The cancel, error and
 * failure overrides only defer to the base class.
 */
package cn.elreza.ko.tv.fragments;

import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.tv.model.Keyword;
import cn.elreza.ko.tv.model.KeywordResult;

import java.lang.ref.WeakReference;

final class HotSearchCallback extends SimpleRequestCallback {

    private WeakReference<HotSearchFragment> fragmentWeakReference;

    public HotSearchCallback(HotSearchFragment hotSearchFragment) {

        this.fragmentWeakReference = new WeakReference<HotSearchFragment>(hotSearchFragment);
    }

    @Override
    public final void onRequestCancelled() {
        super.onRequestCancelled();
    }

    @Override
    public final void onRequestError(int code, String message) {
        super.onRequestError(code, message);
    }

    @Override
    public final void onResponseFailure(Response response) {
        super.onResponseFailure(response);
    }
    @Override
    public final void onResponseSucceed(Object response) {
        Response resp = (Response) response;
        HotSearchFragment fragment = fragmentWeakReference.get();
        // get() returns null once the fragment has been garbage-collected; the result is then
        // ignored.
        if (fragment != null) {
            // Every keyword's sort is overwritten with the language id; for example, langId 2 with
            // three keywords gives sort 2 on all three. The click listener later reports this sort
            // value.
            int langid = ((KeywordResult) resp.data).langId.getValue();
            for (Keyword item : ((KeywordResult) resp.data).keywords) {
                 item.sort=langid;
            }
            fragment.adapter.setItems(((KeywordResult) resp.data).keywords);
            // Must follow setItems so the ListView redraws with the new array.
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
