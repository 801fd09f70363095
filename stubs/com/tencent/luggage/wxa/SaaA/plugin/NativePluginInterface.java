// Stand-in for the mini-program host's plug-in SDK (not rebuilt): marks a class that the host
// loads as a native plug-in.
package com.tencent.luggage.wxa.SaaA.plugin;

public interface NativePluginInterface {
}
