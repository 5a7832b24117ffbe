package cn.elreza.ko.gp.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The receiving side of GamePadServiceApi. GamePadService runs in the app's own process (the
 * manifest gives it no process of its own), so clients always get the service object itself from
 * queryLocalInterface and every call is a plain method call.
 */
public abstract class GamePadServiceBase extends Binder implements GamePadServiceApi {
    private static final String DESCRIPTOR = "cn.elreza.ko.gp.aidl.IGamePadService";

    public GamePadServiceBase() {
        this.attachInterface(this, DESCRIPTOR);
    }

    public static GamePadServiceApi asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
        if (iin instanceof GamePadServiceApi) {
            return (GamePadServiceApi) iin;
        }
        throw new IllegalStateException("GamePadService is bound from another process");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
