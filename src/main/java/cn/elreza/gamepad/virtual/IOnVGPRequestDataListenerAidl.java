package cn.elreza.gamepad.virtual;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import cn.elreza.gamepad.server.MGameSummary;

import java.util.List;

/**
 * Implemented by the app: its game list for the phone pads, and the starts they ask for.
 */
public interface IOnVGPRequestDataListenerAidl extends IInterface {

    List<MGameSummary> onRequestMyGameList() throws RemoteException;

    void startKoTvGamebox() throws RemoteException;

    void startMyGameById(int gameId) throws RemoteException;

    abstract class Stub extends Binder implements IOnVGPRequestDataListenerAidl {

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
