/*
 * Client side of the change-callback Binder interface. Each method writes the interface token and
 * its arguments into a pooled Parcel, makes a blocking transact with the matching stub code, and
 * rethrows any exception the remote side wrote into the reply.
 * GamePadChangeCallbackStub.asInterface returns this class when the callback object lives in
 * another process.
 */
package cn.elreza.ko.gp.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import cn.elreza.ko.gp.vo.GamePad;

import java.util.List;

final class GamePadChangeCallbackProxy implements GamePadChangeCallback {
    private IBinder binder;

    GamePadChangeCallbackProxy(IBinder remote) {
        this.binder = remote;
    }

    public void onGamePadsRefreshed() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token must equal the stub's DESCRIPTOR exactly, because enforceInterface on the
            // receiving side rejects a mismatch.
            data.writeInterfaceToken("cn.elreza.ko.gp.aidl.IGamePadChangeCallaback");
            // Flags 0 make this a two-way call that waits for the reply, which lets readException
            // surface remote failures.
            binder.transact(GamePadChangeCallbackStub.MSG_onGamePadsRefreshed, data, reply, 0);
            reply.readException();
        } finally {
            // Recycling in finally returns both parcels to the pool even when transact or
            // readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    public void onGamePadAdded(GamePad gamepad) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("cn.elreza.ko.gp.aidl.IGamePadChangeCallaback");
            if (gamepad != null) {
                // Nullable-object framing writes 1 followed by the pad's fields, or 0 alone for
                // null; the stub reads the int first and decodes a pad only when it is non-zero.
                data.writeInt(1);
                gamepad.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            binder.transact(GamePadChangeCallbackStub.MSG_onGamePadAdded, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public void onGamePadsLoaded(List<GamePad> gamepads) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("cn.elreza.ko.gp.aidl.IGamePadChangeCallaback");
            // writeTypedList writes a length prefix, with -1 for a null list, so the stub's
            // createTypedArrayList gives back either null or a list of the same size.
            data.writeTypedList(gamepads);
            binder.transact(GamePadChangeCallbackStub.MSG_onGamePadsLoaded, data, reply, 0);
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

    public void onGamePadRemoved(GamePad gamepad) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("cn.elreza.ko.gp.aidl.IGamePadChangeCallaback");
            if (gamepad != null) {
                data.writeInt(1);
                gamepad.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            binder.transact(GamePadChangeCallbackStub.MSG_onGamePadRemoved, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public void onGamePadKeyMapChanged(GamePad gamepad) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("cn.elreza.ko.gp.aidl.IGamePadChangeCallaback");
            if (gamepad != null) {
                data.writeInt(1);
                gamepad.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            binder.transact(GamePadChangeCallbackStub.MSG_onGamePadKeyMapChanged, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
