/*
 * Prints a walkthrough of the plug-in instead of asserting: each step prints its reply, then the
 * events and TUICore log lines it caused. It covers the JS APIs with good and bad input,
 * deliveries in background and foreground with foreground posting disabled, a revoke, and clicks
 * before and after init. Steps build on one another, since registration and the switch stay set
 * for the later deliveries.
 */
package com.torridor.pushstate

import android.app.NotificationManager
import com.tencent.qcloud.tim.push.TIMPushMessage
import com.tencent.qcloud.tim.push.TIMPushServer
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The plug-in started as the hosts start it, each JS API called by its name, and the push server
 * played: prints every reply, every plug-in event and every TUICore call.
 * Run: mvn -q test -Dtest=PushPluginExample
 */
@RunWith(RobolectricTestRunner::class)
class PushPluginExample {
    /**
     * How many TUICore log entries are already printed; ShadowLog keeps all of them, so show()
     * prints only the newer ones.
     */
    private var tuiCoreCallsShown = 0
    private lateinit var host: PluginHost

    private fun show(what: String, result: Any? = null) {
        println(if (result == null) "-- $what" else "-- $what -> $result")
        // Runs main-looper work first so the events it posts are printed with this step.
        host.idle()
        // Prints queued events until poll() gives null, which breaks the loop.
        while (true) println("   event: " + (host.events.poll() ?: break))
        val calls = ShadowLog.getLogsForTag("TUICore")
        calls.drop(tuiCoreCallsShown).forEach { println("   TUICore: ${it.msg}") }
        tuiCoreCallsShown = calls.size
    }

    private fun call(name: String, params: JSONObject? = null) = show("$name $params", host.call(name, params))

    private fun callSync(name: String, params: JSONObject? = null) = show("$name $params (sync)", host.callSync(name, params))

    private fun notificationsShown() =
        show("notifications shown", shadowOf(host.app.getSystemService(NotificationManager::class.java)).allNotifications.size)

    @Test
    fun run() {
        host = PluginHost()
        show("app started, plug-in created and connected")
        callSync("getPlatform")
        callSync("getVersion")
        call("registerPush", JSONObject().put("sdkAppID", 1400000001).put("appKey", "example-key"))
        // sdkAppID 0 shows how a refused registration is answered.
        call("registerPush", JSONObject().put("sdkAppID", 0).put("appKey", "example-key"))
        call("getRegistrationID")
        call("setRegistrationID", JSONObject().put("registrationID", "example-device"))
        call("getRegistrationID")
        call("setCustomBadgeNumber", JSONObject().put("badgeNumber", 5))
        // No params: shows the answer for a missing badge number.
        call("setCustomBadgeNumber")
        call("createNotificationChannel", JSONObject().put("channelID", "news").put("channelName", "News"))
        call("createNotificationChannel", JSONObject().put("channelName", "no ID"))
        callSync("disablePostNotificationInForeground", JSONObject().put("disable", true))

        // No activity has started yet; the count after it shows what this delivery posted.
        show("push server delivers m1 while the app is in the background", TIMPushServer.deliverMessage(TIMPushMessage("m1", "Hello", "first", "{\"page\":\"inbox\"}")))
        notificationsShown()
        val activity = PluginHost.startActivity()
        show("an activity started")
        show("push server delivers m2 while the app is in the foreground", TIMPushServer.deliverMessage(TIMPushMessage("m2", "Hello", "second", "{}")))
        notificationsShown()
        PluginHost.stopActivity(activity)
        show("the activity stopped")
        // Revoked after the activity stopped; the following count shows whether m1's notification
        // was removed.
        TIMPushServer.revokeMessage("m1")
        show("push server revoked m1")
        notificationsShown()

        // PushPluginTest expects this click to be held until init and then sent once.
        TIMPushServer.clickNotification("{\"page\":\"inbox\"}")
        show("notification clicked before init")
        callSync("init")
        TIMPushServer.clickNotification("{\"page\":\"settings\"}")
        show("notification clicked after init")
        call("unRegisterPush")
        call("getRegistrationID")
    }
}
