package cn.elreza.gamepad.virtual;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface of the virtual-pad service, handed to apps that bind with VGPIntent.ACTION.
 */
public interface IVGPAidl extends IInterface {

    abstract class Stub extends Binder implements IVGPAidl {

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
