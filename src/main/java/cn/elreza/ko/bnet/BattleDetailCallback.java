/*
 * Base for callbacks on player-detail requests: a successful response is cast to a Response of a
 * RoundUserInfo array and passed to onDetailLoaded.
 */
package cn.elreza.ko.bnet;

import cn.elreza.ko.bnet.bean.RoundUserInfo;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;

public abstract class BattleDetailCallback extends SimpleRequestCallback{

    public BattleDetailCallback() {
        super();
    }
    @Override
    public void onResponseSucceed(Object pData) {
        Response<RoundUserInfo[]> response = (Response<RoundUserInfo[]>) pData;
        onDetailLoaded(response);
    }

    public abstract void onDetailLoaded(Response<RoundUserInfo[]> pResponse);
}
