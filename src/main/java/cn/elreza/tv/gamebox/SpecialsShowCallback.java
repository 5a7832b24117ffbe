/*
 * Casts the API result's data to a GameTypeInfo array and passes it to SpecialsShowActivity
 * through access$1300.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.ApiResult;
import cn.elreza.ko.net.DelegatingCallback;
import cn.elreza.ko.tv.model.GameTypeInfo;

final class SpecialsShowCallback extends DelegatingCallback {

    final SpecialsShowActivity activity;

    SpecialsShowCallback(SpecialsShowActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object data) {

        GameTypeInfo[] modules = null;

        final ApiResult result = (ApiResult) data;

        Logger logger = SpecialsShowActivity.log;
        String dataJson = result.dataJson;

        if (result != null)
            modules = (GameTypeInfo[]) result.data;

        // The array is passed as received, so an empty or null data array reaches the activity
        // unchanged.
        SpecialsShowActivity.access$1300(this.activity, modules);
    }
}
