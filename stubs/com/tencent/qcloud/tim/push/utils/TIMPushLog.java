// Stand-in for the push SDK's logger: writes to android.util.Log.
package com.tencent.qcloud.tim.push.utils;

import android.util.Log;

public final class TIMPushLog {
    private TIMPushLog() {}

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
