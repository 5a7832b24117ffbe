/*
 * Turns key and motion callbacks into Binder transactions for a KeyEventCallback that lives in
 * another process. It uses the same null-flag framing and pooled-parcel handling as the
 * change-callback proxy, and it waits for each reply so that remote exceptions are rethrown.
 */
package cn.elreza.ko.gp.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import cn.elreza.ko.gp.vo.KOKeyEvent;
import cn.elreza.ko.gp.vo.KOMotionEvent;

final class KeyEventCallbackProxy implements KeyEventCallback {
    private IBinder binder;

    KeyEventCallbackProxy(IBinder remote) {
        this.binder = remote;
    }

    public void onKeyEvent(KOKeyEvent event) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // This token differs from the change-callback token and must match
            // KeyEventCallbackStub's DESCRIPTOR.
            data.writeInterfaceToken("cn.elreza.ko.gp.aidl.IEventCallback");
            if (event != null) {
                // A 1 marks an event that follows, and a 0 alone stands for null, which the stub
                // turns back into a null event.
                data.writeInt(1);
                event.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            binder.transact(KeyEventCallbackStub.MSG_onKeyEvent, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public void onMotionEvent(KOMotionEvent event) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("cn.elreza.ko.gp.aidl.IEventCallback");
            if (event != null) {
                data.writeInt(1);
                event.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            binder.transact(KeyEventCallbackStub.MSG_onMotionEvent, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

}
