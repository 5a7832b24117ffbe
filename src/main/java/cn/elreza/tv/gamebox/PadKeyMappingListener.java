/*
 * Game pad listener for PadKeyMappingActivity that closes the screen when the pad being mapped is
 * removed; all other pad events are ignored.
 */
package cn.elreza.tv.gamebox;

import cn.elreza.ko.gp.GamePadListener;
import cn.elreza.ko.gp.vo.GamePad;

import java.util.List;

final class PadKeyMappingListener implements GamePadListener {

    final PadKeyMappingActivity activity;

    private PadKeyMappingListener(PadKeyMappingActivity activity) {

        this.activity = activity;
    }

    PadKeyMappingListener(PadKeyMappingActivity activity, byte b) {

        this(activity);
    }

    @Override
    public final void onGamePadsRefreshed() {
    }

    @Override
    public final void onGamePadAdded2(GamePad gamePad) {
    }

    @Override
    public final void onGamePadsLoaded(List<GamePad> gamePadList) {
    }

    @Override
    public final void onGamePadRemoved2(GamePad gamePad) {

        // Matching is by deviceId only: with deviceId 5, removing pad 7 leaves the screen open.
        if (gamePad.deviceId == this.activity.deviceId)
            this.activity.finish();
    }

    @Override
    public final void onGamePadKeyMapChanged2(GamePad gamePad) {
    }
}
