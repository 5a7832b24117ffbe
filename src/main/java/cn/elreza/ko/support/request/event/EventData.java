/*
 * Holds one event: a code that gates reporting, a name, analytics params and a KORequest. addParam
 * always puts the pair on the request, and into params only when pReport is true.
 */
package cn.elreza.ko.support.request.event;

import cn.elreza.ko.net.KORequest;

import java.util.HashMap;
import java.util.Map;

public class EventData {
    public int code;
    public String eventName;
    public Map<String, String> params = new HashMap();
    public KORequest request;

    public EventData() {
        this.request = new KORequest("", "", "");
    }

    public EventData(KORequest pRequest) {
        this.request = pRequest;
    }

    public final void addParam(String pName, String pValue, boolean pReport) {
        if (pReport) {
            this.params.put(pName, pValue);
        }
        this.request.put(pName, pValue);
    }
}
