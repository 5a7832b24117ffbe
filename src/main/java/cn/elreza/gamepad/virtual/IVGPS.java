package cn.elreza.gamepad.virtual;

import android.content.Intent;

/**
 * The virtual-pad service: the binder it gives to a binding app, and its shutdown.
 */
public interface IVGPS {

    void destory();

    IVGPAidl.Stub onAPPBind(Intent intent);
}
