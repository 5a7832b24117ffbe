/* Stand-in for the DataEye analytics SDK (com.dataeye, not served): only the members SupportAnalytics calls; it writes each event to the log. */
package com.dataeye;

import android.util.Log;

import java.util.Map;

public class DCEvent {
    public static void onEvent(String eventId) {
        Log.i(DCAgent.TAG, "event " + eventId);
    }

    public static void onEvent(String eventId, Map<String, String> params) {
        Log.i(DCAgent.TAG, "event " + eventId + " " + params);
    }

    public static void onEventEnd(String eventId) {
        Log.i(DCAgent.TAG, "event end " + eventId);
    }
}
