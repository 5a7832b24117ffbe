/*
 * Takes the response to the recommendation request, stores its data on NewGameFragment and binds
 * it to the tiles.
 */
package cn.elreza.ko.tv.fragments;

import cn.elreza.ko.net.Response;
import cn.elreza.ko.net.SimpleRequestCallback;
import cn.elreza.ko.tv.model.GameBrief;

final class NewGameRequestCallback extends SimpleRequestCallback {

    final NewGameFragment owner;

    NewGameRequestCallback(NewGameFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onResponseSucceed(Object response) {
        Response nwResponse = (Response) response;
        NewGameFragment.LOG.d(nwResponse.dataJson);
        if (nwResponse != null) {
            // Storing the array lets later resumes rebind without a new request; a null array is
            // stored but not bound.
            owner.games = (GameBrief[]) nwResponse.data;
            if (owner.games != null) {
                owner.bindGames(owner.games);
            }
        }
    }
}
