// Stand-in for the push SDK on the device: registration, notification channels, the switch that
// keeps notifications back while the app is in the foreground, incoming pushes, and the app state
// that TUICore's "TIMPushService" is told of. The push server's part is TIMPushServer.
package com.tencent.qcloud.tim.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.tencent.qcloud.tim.push.utils.TIMPushLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TIMPushManager {
    public static final String SERVICE_NAME = "TIMPushService";
    public static final int ERR_INVALID_PARAMETERS = 1;
    public static final int ERR_NOT_REGISTERED = 2;
    public static final int ERR_UNKNOWN_METHOD = 3;

    private static final String TAG = "TIMPushManager";
    private static final String DEFAULT_CHANNEL_ID = "push_default";
    private static final TIMPushManager INSTANCE = new TIMPushManager();

    /** Answers one request: onSuccess with its data, or onError with a non-zero code. */
    public interface Callback {
        void onSuccess(String data);

        void onError(int code, String desc);
    }

    /** Hears what reaches this device. */
    public interface Listener {
        void onRecvPushMessage(TIMPushMessage message);

        void onRevokePushMessage(String messageID);

        void onNotificationClicked(String ext);
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private Context context;
    private String registrationID;
    private boolean postDisabledInForeground;
    private boolean appForeground;
    private int appUnreadCount;

    public static TIMPushManager getInstance() {
        return INSTANCE;
    }

    /** Checks the app's credentials, then keeps this device's ID, or makes one. */
    public synchronized void registerPush(Context context, int sdkAppID, String appKey, Callback callback) {
        if (sdkAppID <= 0 || appKey == null || appKey.isEmpty()) {
            callback.onError(ERR_INVALID_PARAMETERS, "invalid sdkAppID or appKey");
            return;
        }
        this.context = context.getApplicationContext();
        if (registrationID == null) {
            registrationID = UUID.randomUUID().toString().replace("-", "");
        }
        callback.onSuccess(registrationID);
    }

    public synchronized void getRegistrationID(Callback callback) {
        if (registrationID == null) {
            callback.onError(ERR_NOT_REGISTERED, "push is not registered");
        } else {
            callback.onSuccess(registrationID);
        }
    }

    public synchronized void setRegistrationID(String registrationID, Callback callback) {
        if (registrationID == null || registrationID.isEmpty()) {
            callback.onError(ERR_INVALID_PARAMETERS, "registrationID is empty");
            return;
        }
        this.registrationID = registrationID;
        callback.onSuccess(null);
    }

    public synchronized void unRegisterPush(Callback callback) {
        registrationID = null;
        callback.onSuccess(null);
    }

    /** channelInfo is JSON text: channelID and channelName, with channelDesc if any. */
    public void createNotificationChannel(Context context, String channelInfo, Callback callback) {
        NotificationChannel channel;
        try {
            JSONObject info = new JSONObject(channelInfo);
            channel = new NotificationChannel(info.getString("channelID"), info.getString("channelName"),
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(info.optString("channelDesc", null));
        } catch (JSONException e) {
            callback.onError(ERR_INVALID_PARAMETERS, "invalid channel: " + e.getMessage());
            return;
        }
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        callback.onSuccess(null);
    }

    public synchronized void disablePostNotificationInForeground(boolean disable) {
        postDisabledInForeground = disable;
    }

    public void addPushListener(Listener listener) {
        listeners.add(listener);
    }

    /** The app state service: doForeground, or doBackground with appUnreadCountKey. */
    public synchronized int onCall(String method, Map<String, Object> param) {
        if ("doForeground".equals(method)) {
            appForeground = true;
        } else if ("doBackground".equals(method)) {
            appForeground = false;
            Object unread = param == null ? null : param.get("appUnreadCountKey");
            appUnreadCount = unread instanceof Integer ? (Integer) unread : 0;
        } else {
            return ERR_UNKNOWN_METHOD;
        }
        return 0;
    }

    /** The unread count that the app gave on its last switch to the background. */
    public synchronized int getAppUnreadCount() {
        return appUnreadCount;
    }

    /** A message reaches only a registered device; its notification shows unless held back. */
    boolean receive(TIMPushMessage message) {
        synchronized (this) {
            if (registrationID == null) {
                TIMPushLog.i(TAG, "not registered, message " + message.getMessageID() + " dropped");
                return false;
            }
            if (appForeground && postDisabledInForeground) {
                TIMPushLog.i(TAG, "app in the foreground, no notification for " + message.getMessageID());
            } else {
                showNotification(message);
            }
        }
        // Listeners are called outside the lock: they may cross to another process.
        for (Listener listener : listeners) {
            listener.onRecvPushMessage(message);
        }
        return true;
    }

    void revoke(String messageID) {
        synchronized (this) {
            if (context != null) {
                context.getSystemService(NotificationManager.class).cancel(messageID, 0);
            }
        }
        for (Listener listener : listeners) {
            listener.onRevokePushMessage(messageID);
        }
    }

    void click(String ext) {
        for (Listener listener : listeners) {
            listener.onNotificationClicked(ext);
        }
    }

    private void showNotification(TIMPushMessage message) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager.getNotificationChannel(DEFAULT_CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(DEFAULT_CHANNEL_ID, "Push",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        Notification notification = new Notification.Builder(context, DEFAULT_CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(message.getTitle())
                .setContentText(message.getDesc())
                .setAutoCancel(true)
                .build();
        manager.notify(message.getMessageID(), 0, notification);
    }
}
