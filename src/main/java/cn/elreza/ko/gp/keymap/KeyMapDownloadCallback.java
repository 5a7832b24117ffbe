/*
 * Takes a downloaded key map and stores it both in KeyMapStore's memory cache and in its
 * SharedPreferences profile, keyed by the fitted pad's display name.
 */
package cn.elreza.ko.gp.keymap;

import android.content.Context;

import cn.elreza.ko.gp.vo.KOKeyMap;
import cn.elreza.ko.net.ApiResult;
import cn.elreza.ko.net.DelegatingCallback;

/**
 * 下载键值映射关系回调
 */
public class  KeyMapDownloadCallback extends DelegatingCallback<KOKeyMap> {

    private Context context;
    public KeyMapDownloadCallback(Context context){
        this.context = context;
    }

    @Override
    public void onSuccess(ApiResult<KOKeyMap> result) {
        KOKeyMap km = result.data;
        // A result with no data or no fitGamePad is dropped without any action.
        if(km != null && km.fitGamePad != null){

            if(KeyMapStore.keyMapCache != null){
                KeyMapStore.keyMapCache.put(km.fitGamePad.getDisplayName(), km);
            }

            // The index is built here so the cached object can translate codes at once. The index
            // is transient and is not part of the saved JSON.
            km.buildIndex();
            KeyMapStore.saveKeyMapLocal(context, km);

        }
    }

    @Override
    public void onBusinessError(ApiResult<KOKeyMap> result) {
        super.onBusinessError(result);
    }
}
