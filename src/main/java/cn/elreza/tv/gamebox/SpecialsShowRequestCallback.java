/*
 * Delivers the specials request result to SpecialsShowActivity through a weak reference, so a
 * response arriving after the activity is collected is dropped. The payload is cast to
 * CategoryInfo[] and passed to showSpecials, which therefore receives null when the response has
 * no data.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.tv.model.CategoryInfo;

import java.lang.ref.WeakReference;

final class SpecialsShowRequestCallback extends SimpleRequestCallback {
    private WeakReference<SpecialsShowActivity> activityRef;

    /**
     * 构造方法
     */
    public SpecialsShowRequestCallback(SpecialsShowActivity activity) {
        activityRef = new WeakReference<SpecialsShowActivity>(activity);
    }

    @Override
    public final void onResponseSucceed(Object result) {
        Response response = (Response)result;
        SpecialsShowActivity activity = activityRef.get();
        if (activity != null) {
            String dataJson = response.dataJson;
            // 处理返回结果
            CategoryInfo[] specialEntryArray = null;
            if (response != null) {
                specialEntryArray = (CategoryInfo[])response.data;
            }
            // 显示专题列表
            activity.showSpecials(specialEntryArray);
        }
    }
}
