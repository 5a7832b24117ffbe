/*
 * Wraps the DCAgent and DCEvent analytics calls in static methods that each do nothing while the
 * public enabled flag is false. Lifecycle hooks, events, event ends and error reports go straight
 * to the agent. The two reportEvent methods also send the event's KORequest to the server: one
 * expects no data and the other parses a GuidData body.
 */
package cn.elreza.ko.support;

import android.app.Activity;
import android.content.Context;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.KORequestWorker;
import cn.elreza.ko.net.KOResponseCallback;
import cn.elreza.ko.net.Response;
import cn.elreza.ko.support.guid.GuidData;
import cn.elreza.ko.support.request.RequestSender;
import cn.elreza.ko.support.request.event.EventData;
import cn.elreza.ko.util.AppUtils;

import com.dataeye.DCAgent;
import com.dataeye.DCEvent;

public class SupportAnalytics {
    private static final Logger log = Logger.getLogger(SupportAnalytics.class);
    /**
     * Public and mutable, so any caller can turn all reporting off at runtime; every method reads
     * it on each call.
     */
    public static boolean enabled = true;

    public static final void resumeAnalytics(Activity pActivity) {
        if (enabled) {
            DCAgent.onResume(pActivity);
        }
    }

    public static final void initAnalytics(Context pContext) {
        if (enabled) {
            DCAgent.setReportMode(1);
            DCAgent.setDebugMode(false);
            DCAgent.setVersion(AppUtils.getVersionName(pContext));
        }
    }

    public static final void onEvent(EventData pEventData) {
        if (enabled) {
            DCEvent.onEvent(pEventData.eventName, pEventData.params);
        }
    }

    public static final void reportEventAndRequest(Context pContext, EventData pEventData, KOResponseCallback<Response<Void>> pCallback) {
        // Null event data, or a code of zero or less, means nothing is logged or sent. An empty
        // params map selects the name-only DCEvent overload.
        if (enabled && pEventData != null && pEventData.code > 0) {
            if (pEventData.params.size() > 0) {
                DCEvent.onEvent(pEventData.eventName, pEventData.params);
            } else {
                DCEvent.onEvent(pEventData.eventName);
            }
            // The event is logged before the request goes out, so it is recorded whether or not
            // the request later succeeds.
            RequestSender.request(pContext.getApplicationContext(), pEventData, pCallback);
        }
    }

    public static final void reportEventAndFetch(Context pContext, EventData pEventData, KOResponseCallback<? extends Response<? extends GuidData>> pCallback) {
        if (enabled && pEventData != null && pEventData.code > 0) {
            if (pEventData.params.size() > 0) {
                DCEvent.onEvent(pEventData.eventName, pEventData.params);
            } else {
                DCEvent.onEvent(pEventData.eventName);
            }
            // Same gating as reportEventAndRequest, but the worker parses the response body into
            // GuidData for the callback.
            new KORequestWorker().doRequest(pContext.getApplicationContext(), pEventData.request, GuidData.class, pCallback);
        }
    }

    public static final void endEvent(String pEventName) {
        if (enabled) {
            DCEvent.onEventEnd(pEventName);
        }
    }

    public static final void reportThrowable(Throwable pThrowable) {
        if (enabled) {
            DCAgent.reportError("Throwable:", pThrowable);
        }
    }

    public static final void reportErrorMessage(String pMessage) {
        if (enabled) {
            DCAgent.reportError("error:", pMessage);
        }
    }

    public static final void pauseAnalytics(Activity pActivity) {
        if (enabled) {
            DCAgent.onPause(pActivity);
        }
    }
}
