/*
 * Binder receiving side for key and motion events. onTransact verifies the token, rebuilds the
 * optional KOKeyEvent or KOMotionEvent and calls the subclass's handler, as
 * KeyEventCallbackListener does for the client. asInterface returns the local object when the
 * binder is in this process and a KeyEventCallbackProxy otherwise.
 */
package cn.elreza.ko.gp.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class KeyEventCallbackStub extends Binder implements KeyEventCallback {
    private static final String DESCRIPTOR = "cn.elreza.ko.gp.aidl.IEventCallback";

    /**
     * Only two codes are defined here, and they must match what KeyEventCallbackProxy sends.
     */
    static final int MSG_onKeyEvent = 1;
    static final int MSG_onMotionEvent = 2;

    public KeyEventCallbackStub() {
        this.attachInterface(this, DESCRIPTOR);
    }

    public static KeyEventCallback asInterface(IBinder binder) {
        // A null binder yields null, so the caller must check the result before using it.
        if ((binder == null)) {
            return null;
        }
        IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
        if (((iin != null) && (iin instanceof KeyEventCallback))) {
            return ((KeyEventCallback) iin);
        }
        return new KeyEventCallbackProxy(binder);
    }

    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case MSG_onKeyEvent: {
                data.enforceInterface(DESCRIPTOR);
                cn.elreza.ko.gp.vo.KOKeyEvent keyEvent;
                // The presence flag is read first; a non-zero value means a full event follows,
                // and CREATOR reads it from the same position.
                if ((0 != data.readInt())) {
                    keyEvent = cn.elreza.ko.gp.vo.KOKeyEvent.CREATOR.createFromParcel(data);
                } else {
                    keyEvent = null;
                }
                this.onKeyEvent(keyEvent);
                reply.writeNoException();
                return true;
            }
            case MSG_onMotionEvent: {
                data.enforceInterface(DESCRIPTOR);
                cn.elreza.ko.gp.vo.KOMotionEvent motionEvent;
                if ((0 != data.readInt())) {
                    motionEvent = cn.elreza.ko.gp.vo.KOMotionEvent.CREATOR.createFromParcel(data);
                } else {
                    motionEvent = null;
                }
                this.onMotionEvent(motionEvent);
                reply.writeNoException();
                return true;
            }
            default: {

                // Any other code is left to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
