/*
 * Maps socket clients to virtual GamePad entries. A connecting peer gets a new pad that is added
 * to the manager and stored by its address string. A disconnecting peer's pad is looked up by that
 * string, dropped from the map and removed from the manager by device id.
 */
package cn.elreza.ko.gp;

import cn.elreza.gpsocket.ClientListener;
import cn.elreza.gpsocket.ClientPeer;
import cn.elreza.ko.gp.vo.GamePad;

/**
 * 虚拟手柄的监听管理器
 * 
 */
final class VirtualGamePadListener implements ClientListener {

    final VirtualGamePadManager owner;

    VirtualGamePadListener(VirtualGamePadManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onClientConnected(final ClientPeer client) {
        if (client == null || client.address == null) {
            return;
        }
        
        /**
         * 初始化手柄并设置对应信息
         */
        final GamePad gp = new GamePad();
        gp.virtual = true;
        gp.name = client.name;
        // Post-decrement hands out ids -1, -2, -3 in order, keeping virtual ids negative.
        gp.deviceId = owner.nextVirtualId--;
        gp.alias = client.address.toString();
        gp.displayName = client.uid;
        gp.reserved = client.uid;

        /**
         * 将手柄信息存入缓存中
         */
        owner.addGamePad(gp);

        /**
         * 按地址缓存手柄,并将手柄的playerId同步给客户端
         */
        VirtualGamePadManager.gamePadsByIp.put(gp.alias, gp);
        // Read after addGamePad, so the peer receives whatever playerId the pad holds once the
        // manager has stored it.
        client.playerId = gp.playerId;
    }

    @Override
    public final void onClientDisconnected(final ClientPeer client) {
        if (client == null || client.address == null) {
            return;
        }

        String ip = client.address.toString();
        final GamePad gp = VirtualGamePadManager.gamePadsByIp.get(ip);
        if (gp == null) {
            return;
        }
        VirtualGamePadManager.gamePadsByIp.remove(ip);

        owner.removeGamePadByDeviceId(gp.deviceId);
    }
}
