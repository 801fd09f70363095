// Stand-in for the push server, the one entry through which the example and tests play it: it
// sends a message or a revoke to this device, and clicks the notification that a message showed.
package com.tencent.qcloud.tim.push;

public final class TIMPushServer {
    private TIMPushServer() {}

    /** Returns whether the device took the message: only a registered one does. */
    public static boolean deliverMessage(TIMPushMessage message) {
        return TIMPushManager.getInstance().receive(message);
    }

    public static void revokeMessage(String messageID) {
        TIMPushManager.getInstance().revoke(messageID);
    }

    public static void clickNotification(String ext) {
        TIMPushManager.getInstance().click(ext);
    }
}
