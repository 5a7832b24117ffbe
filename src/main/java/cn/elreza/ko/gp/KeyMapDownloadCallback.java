/*
 * Completes the asynchronous key map download that GamePadManager.addGamePad starts for a
 * non-virtual pad with no stored map. Each outcome clears the pad's active flag. onSuccess applies
 * a non-null map and then broadcasts through updateKeyMap. onBusinessError broadcasts a null map.
 * onFinish only clears the flag.
 */
package cn.elreza.ko.gp;

import android.content.Context;

import cn.elreza.ko.gp.vo.GamePad;
import cn.elreza.ko.gp.vo.KOKeyMap;
import cn.elreza.ko.net.ApiResult;

final class KeyMapDownloadCallback extends cn.elreza.ko.gp.keymap.KeyMapDownloadCallback {

    final GamePadManager manager;
    final GamePad gamePad;

    KeyMapDownloadCallback(GamePadManager manager, Context context, GamePad gamePad) {
        super(context);
        this.manager = manager;
        this.gamePad = gamePad;
    }

    @Override
    public final void onSuccess(ApiResult<KOKeyMap> result) {
        // The base handling runs first, then the downloaded map is applied.
        super.onSuccess(result);
        KOKeyMap keyMap = result.data;
        if (keyMap != null) {
            GamePadManager.applyKeyMap(this.gamePad, keyMap);
        }
        gamePad.active = false;
        // result.data is passed even when null, so listeners are notified either way.
        this.manager.updateKeyMap(gamePad, keyMap);
    }

    @Override
    public final void onFinish() {
        super.onFinish();
        gamePad.active = false;
    }

    @Override
    public final void onBusinessError(ApiResult<KOKeyMap> result) {
        super.onBusinessError(result);
        gamePad.active = false;
        this.manager.updateKeyMap(gamePad, null);
    }
}
