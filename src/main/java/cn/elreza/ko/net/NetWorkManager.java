/*
 * Tracks whether a connected network exists and tells the registered listeners when that changes.
 * onCreate must be called first with the Application: it stores the application context, records
 * the current state and registers a connectivity broadcast receiver. On each broadcast the
 * receiver takes a fresh reading and calls the listeners only when availability differs from the
 * recorded state. hasNetwork and getCurrentNetWorkType ask the system on every call instead of
 * using the recorded state.
 */
package cn.elreza.ko.net;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.elreza.ko.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络状态管理: follows connectivity broadcasts and tells the listeners when the network comes
 * or goes.
 */
public class NetWorkManager {
    /**
     * Network types given by getCurrentNetWorkType.
     */
    public static final int NETWORK_TYPE_NONE = 0;
    public static final int NETWORK_TYPE_ETHERNET = 1;
    public static final int NETWORK_TYPE_WIFI = 2;
    public static final int NETWORK_TYPE_MOBILE = 3;

    private static final Logger LOG = Logger.getLogger(NetWorkManager.class);
    private static NetWorkManager instance;
    private Context context;
    /**
     * This is the last state seen by onCreate or the receiver, and it is used only to skip
     * broadcasts that leave availability unchanged.
     */
    private boolean hasNetwork;
    private final List<INetWorkChangeListener> listeners = new ArrayList<INetWorkChangeListener>();

    public interface INetWorkChangeListener {
        void onNetWorkChanged(boolean isAvailable);
    }

    public static synchronized NetWorkManager getInstance() {
        if (instance == null) {
            instance = new NetWorkManager();
        }
        return instance;
    }

    public void onCreate(Application application) {
        context = application.getApplicationContext();
        hasNetwork = readNetworkInfo() != null;
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                boolean available = readNetworkInfo() != null;
                // A switch from Wi-Fi to mobile data keeps available true, so no listener is
                // called.
                if (available != hasNetwork) {
                    hasNetwork = available;
                    LOG.i("network changed, available: " + available);
                    // Looping over a copy lets a listener unregister itself or others inside
                    // onNetWorkChanged.
                    for (INetWorkChangeListener listener : new ArrayList<INetWorkChangeListener>(listeners)) {
                        listener.onNetWorkChanged(available);
                    }
                }
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private NetworkInfo readNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // An active network that is not yet connected counts as no network.
        return info != null && info.isConnected() ? info : null;
    }

    public boolean hasNetwork() {
        // Before onCreate nothing is known, and the request is let through.
        return context == null || readNetworkInfo() != null;
    }

    /**
     * @return true on a wired or Wi-Fi connection
     */
    public boolean isNetworkGood() {
        int type = getCurrentNetWorkType();
        return type == NETWORK_TYPE_ETHERNET || type == NETWORK_TYPE_WIFI;
    }

    public int getCurrentNetWorkType() {
        // Before onCreate the type is NONE, even though hasNetwork returns true at that point.
        NetworkInfo info = context == null ? null : readNetworkInfo();
        if (info == null) {
            return NETWORK_TYPE_NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_ETHERNET:
                return NETWORK_TYPE_ETHERNET;
            case ConnectivityManager.TYPE_WIFI:
                return NETWORK_TYPE_WIFI;
            // Any connected type other than Ethernet or Wi-Fi is reported as mobile.
            default:
                return NETWORK_TYPE_MOBILE;
        }
    }

    public void registerNetWorkChangeListener(INetWorkChangeListener listener) {
        // Each listener is added once, and registering it again does nothing.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterNetWorkChangeListener(INetWorkChangeListener listener) {
        listeners.remove(listener);
    }
}
