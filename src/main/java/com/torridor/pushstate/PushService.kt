/*
 * Serves the PushManager binder to clients that bind to this service, and every binding gets the
 * same Stub. Each call is passed on to TIMPushManager. The answer adapter turns the SDK's success
 * or error into a call on the client's PushResultHandler. Pushes the SDK delivers later go out
 * through the MessageCallbacks binder the client registered, each message flattened to a JSON
 * string.
 */
package com.torridor.pushstate

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.tencent.qcloud.tim.push.TIMPushManager
import com.tencent.qcloud.tim.push.TIMPushMessage
import com.tencent.qcloud.tim.push.config.TIMPushConfig
import org.json.JSONObject

/**
 * Runs in the main process and serves PushManager to the plug-in: each call goes to the push SDK,
 * and its answers and incoming pushes go back through the caller's binder callbacks.
 */
class PushService : Service() {
    private val pushManager = object : PushManager.Stub() {
        // Looked up on every call rather than held, so each method uses whatever instance
        // getInstance returns at that moment.
        private val push get() = TIMPushManager.getInstance()

        override fun setPostNotificationDisabled(disable: Boolean) =
            push.disablePostNotificationInForeground(disable)

        override fun registerMessageCallback(callback: MessageCallbacks) =
            push.addPushListener(object : TIMPushManager.Listener {
                override fun onRecvPushMessage(message: TIMPushMessage) =
                    callback.onMessageReceived(toJson(message))

                override fun onRevokePushMessage(messageID: String) = callback.onMessageRevoked(messageID)

                override fun onNotificationClicked(ext: String) = callback.onNotificationClicked(ext)
            })

        override fun getRegistrationId(callback: PushResultHandler) = push.getRegistrationID(answer(callback))

        override fun registerPush(sdkAppId: Int, appKey: String, callback: PushResultHandler) =
            push.registerPush(this@PushService, sdkAppId, appKey, answer(callback))

        override fun setRegistrationId(registrationId: String, callback: PushResultHandler) =
            push.setRegistrationID(registrationId, answer(callback))

        override fun unRegisterPush(callback: PushResultHandler) = push.unRegisterPush(answer(callback))

        // Only stores the number in the SDK config and reports success at once; no error path
        // reaches the caller.
        override fun setBadgeNumber(badgeNumber: Int, callback: PushResultHandler) {
            TIMPushConfig.getInstance().setCustomBadgeNumber(badgeNumber)
            callback.onSuccess(null)
        }

        override fun createNotificationChannel(channelInfo: String, callback: PushResultHandler) =
            push.createNotificationChannel(this@PushService, channelInfo, answer(callback))
    }

    override fun onBind(intent: Intent?): IBinder = pushManager

    /**
     * Adapts one SDK callback to one caller's handler: errors become onResult with the SDK's code
     * and description and null data.
     */
    private fun answer(callback: PushResultHandler) = object : TIMPushManager.Callback {
        override fun onSuccess(data: String?) = callback.onSuccess(data)

        override fun onError(code: Int, desc: String) = callback.onResult(code, desc, null)
    }

    /**
     * Carries four message fields under fixed keys, and a receiver reads them by these names.
     */
    private fun toJson(message: TIMPushMessage) = JSONObject().apply {
        put("messageID", message.messageID)
        put("title", message.title)
        put("desc", message.desc)
        put("ext", message.ext)
    }.toString()
}
