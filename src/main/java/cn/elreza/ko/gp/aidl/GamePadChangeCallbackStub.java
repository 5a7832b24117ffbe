/*
 * Receiving side of the change-callback interface. It is a Binder subclass whose onTransact checks
 * the interface token, decodes the arguments and calls the matching callback method, which a
 * subclass such as the client's listener implements. asInterface gives callers this object
 * directly for an in-process binder, or a GamePadChangeCallbackProxy that turns calls into
 * transactions.
 */
package cn.elreza.ko.gp.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import cn.elreza.ko.gp.vo.GamePad;

import java.util.List;

public abstract class GamePadChangeCallbackStub extends Binder implements GamePadChangeCallback {
    /**
     * Must match the token that the proxy writes before each call.
     */
    private static final String DESCRIPTOR = "cn.elreza.ko.gp.aidl.IGamePadChangeCallaback";

    /**
     * These codes are shared with the proxy, and changing one side without the other sends calls
     * to the wrong method.
     */
    static final int MSG_onGamePadAdded = 1;
    static final int MSG_onGamePadRemoved = 2;
    static final int MSG_onGamePadsRefreshed = 3;
    static final int MSG_onGamePadKeyMapChanged = 4;
    static final int MSG_onGamePadsLoaded = 5;

    public GamePadChangeCallbackStub() {
        // Registering this object under DESCRIPTOR is what lets queryLocalInterface find it in
        // asInterface.
        this.attachInterface(this, DESCRIPTOR);
    }

    public static GamePadChangeCallback asInterface(IBinder binder) {
        if ((binder == null)) {
            return null;
        }
        IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
        // In the same process the binder is this stub, so calls skip parceling entirely.
        if (((iin != null) && (iin instanceof GamePadChangeCallback))) {
            return ((GamePadChangeCallback) iin);
        }
        return new GamePadChangeCallbackProxy(binder);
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
            case MSG_onGamePadAdded: {
                data.enforceInterface(DESCRIPTOR);
                cn.elreza.ko.gp.vo.GamePad gamePad;
                // For example, the proxy writes 1 and then a pad, so readInt gives 1 and CREATOR
                // rebuilds the pad; a 0 yields null, which the callback must accept.
                if ((0 != data.readInt())) {
                    gamePad = cn.elreza.ko.gp.vo.GamePad.CREATOR.createFromParcel(data);
                } else {
                    gamePad = null;
                }
                this.onGamePadAdded(gamePad);
                // Marks success in the reply so that the proxy's readException returns normally.
                reply.writeNoException();
                return true;
            }
            case MSG_onGamePadRemoved: {
                data.enforceInterface(DESCRIPTOR);
                cn.elreza.ko.gp.vo.GamePad gamePad;
                if ((0 != data.readInt())) {
                    gamePad = cn.elreza.ko.gp.vo.GamePad.CREATOR.createFromParcel(data);
                } else {
                    gamePad = null;
                }
                this.onGamePadRemoved(gamePad);
                reply.writeNoException();
                return true;
            }
            case MSG_onGamePadsRefreshed: {
                data.enforceInterface(DESCRIPTOR);
                this.onGamePadsRefreshed();
                reply.writeNoException();
                return true;
            }
            case MSG_onGamePadKeyMapChanged: {
                data.enforceInterface(DESCRIPTOR);
                cn.elreza.ko.gp.vo.GamePad gamePad;
                if ((0 != data.readInt())) {
                    gamePad = cn.elreza.ko.gp.vo.GamePad.CREATOR.createFromParcel(data);
                } else {
                    gamePad = null;
                }
                this.onGamePadKeyMapChanged(gamePad);
                reply.writeNoException();
                return true;
            }
            case MSG_onGamePadsLoaded: {
                data.enforceInterface(DESCRIPTOR);
                List<GamePad> gamePads;
                gamePads = data.createTypedArrayList(GamePad.CREATOR);
                this.onGamePadsLoaded(gamePads);
                reply.writeNoException();
                return true;
            }
            default: {
                // Unknown codes fall back to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
