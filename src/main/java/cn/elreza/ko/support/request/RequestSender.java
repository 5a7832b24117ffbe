/*
 * Sends an event's prepared KORequest through a new KORequestWorker that expects no response data,
 * so the callback receives a Response of Void.
 */
package cn.elreza.ko.support.request;

import android.content.Context;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.KORequestWorker;
import cn.elreza.ko.net.KOResponseCallback;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.support.request.event.EventData;

public class RequestSender {
    private static final Logger log = Logger.getLogger(RequestSender.class);

    public static final void request(Context pContext, EventData pEventData, KOResponseCallback<Response<Void>> pCallback) {
        new KORequestWorker().doRequest(pContext, pEventData.request, Void.class, pCallback);
    }
}
