// Stand-in for the mini-program host's plug-in SDK (not rebuilt): the base class of a native
// plug-in. The host that loads the plug-in sets the receiver of its events.
package com.tencent.luggage.wxa.SaaA.plugin;

import android.util.Log;

import java.util.Map;
import java.util.function.BiConsumer;

public abstract class NativePluginBase {
    private BiConsumer<String, Map<String, Object>> eventReceiver;

    public abstract String getPluginID();

    /** The host's side: where this plug-in's events go, with its plug-in ID. */
    public void setMiniPluginEventReceiver(BiConsumer<String, Map<String, Object>> eventReceiver) {
        this.eventReceiver = eventReceiver;
    }

    /** Hands an event to the mini-program side; with no host attached it is dropped. */
    public void sendMiniPluginEvent(Map<String, Object> event) {
        if (eventReceiver == null) {
            Log.w("NativePluginBase", "no mini program to receive " + event);
            return;
        }
        eventReceiver.accept(getPluginID(), event);
    }
}
