package com.calvilio.user.sdk;

import cn.elreza.ko.net.NetWorkManager;

/**
 * NETManager status listener
 **/
class NetworkChangeListener implements NetWorkManager.INetWorkChangeListener {

    final UserManager manager;
    NetworkChangeListener(UserManager manager) {
        this.manager = manager;
    }

    @Override
    public void onNetWorkChanged(boolean isAvailable) {
        // auto-login when the network is back, not logged in and no operation listener is set
        if (isAvailable && !manager.isLogin() && manager.mAccountOperateResultListener == null) {
            // This runs on every change to available, so each reconnect retries until isLogin() is
            // true.
            manager.autoLogin(null);
        }
    }
}
