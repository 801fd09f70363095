// Stand-in for the service core: routes callService to the services it knows, here the push SDK's
// "TIMPushService", logs each call under the tag TUICore and answers through the callback.
package com.tencent.qcloud.tuicore;

import android.os.Bundle;
import android.util.Log;

import com.tencent.qcloud.tim.push.TIMPushManager;
import com.tencent.qcloud.tuicore.interfaces.TUIServiceCallback;

import java.util.Map;

public final class TUICore {
    public static final int ERR_SERVICE_NOT_FOUND = -1;

    private TUICore() {}

    public static Object callService(String serviceName, String method, Map<String, Object> param,
                                     TUIServiceCallback callback) {
        Log.i("TUICore", "callService " + serviceName + "." + method + " " + param);
        // Only the push SDK's service is recognised here and null is always returned, whereas the
        // real TUICore dispatches to any service registered with it and returns that service's
        // result.
        int code = TIMPushManager.SERVICE_NAME.equals(serviceName)
                ? TIMPushManager.getInstance().onCall(method, param)
                : ERR_SERVICE_NOT_FOUND;
        if (callback != null) {
            callback.onServiceCallback(code, code == 0 ? "" : "cannot serve " + serviceName + "." + method,
                    new Bundle());
        }
        return null;
    }
}
