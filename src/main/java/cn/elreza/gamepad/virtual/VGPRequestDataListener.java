/*
 * Serves the phone pads' game list from the app's proxy in VirtualGamePadManger.dataProxy and
 * starts the game a phone picks. getGames caches the proxy's latest list in games, and selectGame
 * indexes into that cached list. An index therefore refers to the list from the most recent
 * getGames.
 */
package cn.elreza.gamepad.virtual;

import android.os.RemoteException;

import cn.elreza.gamepad.server.GameListListener;
import cn.elreza.gamepad.server.MGameSummary;
import cn.elreza.gpsocket.GameItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers the phones' game list from the app's proxy (setVGPGameRequestDataProxy); a game picked
 * there is started through the proxy. Without a proxy the list is empty.
 */
final class VGPRequestDataListener implements GameListListener {

    final IVGPSImp service;

    /**
     * Last list fetched from the proxy. It is empty until a fetch succeeds and keeps its old
     * contents when the proxy throws.
     */
    private List<MGameSummary> games = new ArrayList<MGameSummary>();

    VGPRequestDataListener(IVGPSImp service) {
        this.service = service;
    }

    @Override
    public final List<GameItem> getGames() {
        List<GameItem> items = new ArrayList<GameItem>();
        IOnVGPRequestDataListenerAidl proxy = VirtualGamePadManger.dataProxy;
        if (proxy == null) {
            return items;
        }
        try {
            List<MGameSummary> list = proxy.onRequestMyGameList();
            // A null list is stored as empty, so the loops and size checks below never meet null.
            games = list != null ? list : new ArrayList<MGameSummary>();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // After a RemoteException this walks the previous fetch, so phones still get the last
        // known list.
        for (MGameSummary s : games) {
            GameItem item = new GameItem();
            item.id = s.gameId;
            item.name = s.gameName;
            item.icon = s.icoUrl;
            item.rating = s.rate;
            items.add(item);
        }
        return items;
    }

    @Override
    public final void selectGame(int index) {
        IOnVGPRequestDataListenerAidl proxy = VirtualGamePadManger.dataProxy;
        // An index outside the cached list, or a missing proxy, does nothing; e.g. index 3 with 3
        // cached games is ignored.
        if (proxy != null && index >= 0 && index < games.size()) {
            try {
                proxy.startMyGameById(games.get(index).gameId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
