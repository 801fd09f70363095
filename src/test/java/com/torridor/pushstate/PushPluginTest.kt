/*
 * Robolectric tests of the plug-in through PluginHost, with TIMPushServer playing the push server.
 * They check the JS API answers, registration and bad input, notification channels, badge numbers,
 * foreground holding back of notifications, events reaching the mini program and clicks held until
 * init. The last three put ServiceProcess between plug-in and service to force Parcel crossings
 * and service deaths. They reconnect by calling the recorded ServiceConnection directly.
 */
package com.torridor.pushstate

import android.app.NotificationManager
import android.content.Context
import android.os.Binder
import android.os.DeadObjectException
import android.os.IBinder
import android.os.Parcel
import com.tencent.qcloud.tim.push.TIMPushManager
import com.tencent.qcloud.tim.push.TIMPushMessage
import com.tencent.qcloud.tim.push.TIMPushServer
import com.tencent.qcloud.tim.push.config.TIMPushConfig
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PushPluginTest {
    /**
     * A positive sdkAppID with a non-empty appKey, which registration accepts.
     */
    private fun registerParams() = JSONObject().put("sdkAppID", 1400000001).put("appKey", "key")

    private fun notifications(host: PluginHost) =
        shadowOf(host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun pluginAnswersSyncApisAndRunsQueuedCallsOnItsWorkerOnceConnected() {
        val host = PluginHost(connect = false)
        assertEquals("Android", host.callSync("getPlatform"))
        assertEquals("8.6.1", host.callSync("getVersion"))
        host.callSync("init")
        val answeredOn = LinkedBlockingQueue<Thread>()
        // Called directly instead of by name, so the test can see which thread answers.
        host.plugin.setCustomBadgeNumber(JSONObject().put("badgeNumber", 2), { answeredOn.add(Thread.currentThread()) }, host.activity)
        // No answer while unconnected: the call waits for the connection instead of failing.
        assertNull(answeredOn.poll(200, TimeUnit.MILLISECONDS))

        host.idle()
        val worker = answeredOn.poll(5, TimeUnit.SECONDS)
        assertNotNull(worker)
        // Answered on a thread other than the test's, the plug-in's worker.
        assertNotEquals(Thread.currentThread(), worker)
    }

    @Test
    fun registrationGivesAnIdThatCanBeSetAndIsGoneAfterUnregistering() {
        val host = PluginHost()
        val registered = host.call("registerPush", registerParams())
        assertEquals(0, registered.getInt("errCode"))
        assertEquals("success", registered.getString("errMsg"))
        val id = registered.getString("data")
        assertEquals(id, host.call("getRegistrationID").getString("data"))

        assertEquals(0, host.call("setRegistrationID", JSONObject().put("registrationID", "device-7")).getInt("errCode"))
        assertEquals("device-7", host.call("getRegistrationID").getString("data"))
        // Registering again keeps the ID that was set instead of making a new one.
        assertEquals("device-7", host.call("registerPush", registerParams()).getString("data"))

        assertEquals(0, host.call("unRegisterPush").getInt("errCode"))
        val none = host.call("getRegistrationID")
        // After unregistering, the ID is gone: an error code and no data key.
        assertNotEquals(0, none.getInt("errCode"))
        assertFalse(none.has("data"))
    }

    @Test
    fun badRegistrationInputIsRefusedByThePushService() {
        val host = PluginHost()
        assertNotEquals(0, host.call("registerPush", JSONObject().put("sdkAppID", 0).put("appKey", "key")).getInt("errCode"))
        assertNotEquals(0, host.call("registerPush", JSONObject().put("sdkAppID", 1400000001).put("appKey", "")).getInt("errCode"))
        assertNotEquals(0, host.call("registerPush").getInt("errCode"))
        assertNotEquals(0, host.call("setRegistrationID").getInt("errCode"))
    }

    @Test
    fun badgeNumberIsSentWithTheNextSwitchToBackground() {
        val host = PluginHost()
        assertEquals(0, host.call("setCustomBadgeNumber", JSONObject().put("badgeNumber", 9)).getInt("errCode"))
        assertEquals(9, TIMPushConfig.getInstance().getCustomBadgeNumber())

        // TIMPushManager sets its unread count only on doBackground, from appUnreadCountKey, so 9
        // means the switch to background carried the badge number.
        PluginHost.stopActivity(PluginHost.startActivity())
        assertEquals(9, TIMPushManager.getInstance().getAppUnreadCount())
    }

    @Test
    fun nullBadgeNumberIsAnsweredAtOnceAndQueuesNothing() {
        val host = PluginHost(connect = false)
        val replies = LinkedBlockingQueue<Any>()
        host.callAsync("setCustomBadgeNumber", null, replies)
        // Polled without waiting, so the null case must be answered before callAsync returns.
        val reply = replies.poll() as JSONObject
        assertEquals(800000, reply.getInt("errCode"))
        assertEquals("badgeNumber is null", reply.getString("errMsg"))
        assertFalse(reply.has("data"))
        host.idle()
        // Idling connects the service and runs anything queued; no second answer within 200 ms
        // shows the null call queued nothing.
        assertNull(replies.poll(200, TimeUnit.MILLISECONDS))
    }

    @Test
    fun notificationChannelIsCreatedAndUnusableInputRefused() {
        val host = PluginHost()
        val channel = JSONObject().put("channelID", "orders").put("channelName", "Orders").put("channelDesc", "Order news")
        assertEquals(0, host.call("createNotificationChannel", channel).getInt("errCode"))
        val manager = host.app.getSystemService(NotificationManager::class.java)!!
        assertEquals("Orders", manager.getNotificationChannel("orders").name)
        assertEquals("Order news", manager.getNotificationChannel("orders").description)

        // A channel without channelName is refused and, as checked below, never created.
        assertNotEquals(0, host.call("createNotificationChannel", JSONObject().put("channelID", "x")).getInt("errCode"))
        assertNotEquals(0, host.call("createNotificationChannel").getInt("errCode"))
        assertNull(manager.getNotificationChannel("x"))
    }

    @Test
    fun disabledForegroundNotificationsShowOnlyInBackground() {
        val host = PluginHost()
        host.call("registerPush", registerParams())
        // The awaited getRegistrationID after the switch separates it from the deliveries below;
        // the same pair is used when the switch is turned off.
        host.callSync("disablePostNotificationInForeground", JSONObject().put("disable", true))
        host.call("getRegistrationID")
        val activity = PluginHost.startActivity()
        // Delivery still reports true because the device is registered; only the notification is
        // held back, so the count stays 0.
        assertTrue(TIMPushServer.deliverMessage(TIMPushMessage("m1", "Hi", "in foreground", "{}")))
        assertEquals(0, notifications(host).size)

        PluginHost.stopActivity(activity)
        // With the activity stopped the app is in the background, so m2 is shown despite the
        // switch.
        TIMPushServer.deliverMessage(TIMPushMessage("m2", "Hi", "in background", "{}"))
        assertEquals(1, notifications(host).size)

        host.callSync("disablePostNotificationInForeground", JSONObject().put("disable", false))
        host.call("getRegistrationID")
        val again = PluginHost.startActivity()
        TIMPushServer.deliverMessage(TIMPushMessage("m3", "Hi", "allowed in foreground", "{}"))
        // Stopped before counting, so a total of 2 means m3 was posted while the activity was in
        // the foreground.
        PluginHost.stopActivity(again)
        assertEquals(2, notifications(host).size)
    }

    @Test
    fun pushServerEventsReachTheMiniProgram() {
        val host = PluginHost()
        host.call("registerPush", registerParams())
        TIMPushServer.deliverMessage(TIMPushMessage("m1", "Title", "Body", "{\"page\":\"home\"}"))
        val received = host.nextEvent()!!
        assertEquals(PushEvents.MESSAGE_RECEIVED, received["eventName"])
        // The message reaches the mini program as a JSONObject carrying its messageID and desc.
        val message = received["data"] as JSONObject
        assertEquals("m1", message.getString("messageID"))
        assertEquals("Body", message.getString("desc"))

        TIMPushServer.revokeMessage("m1")
        // A revoke event carries the bare message ID as a string, not a JSONObject.
        assertEquals(mapOf("eventName" to PushEvents.MESSAGE_REVOKED, "data" to "m1"), host.nextEvent())
        // notify and cancel both use the message ID as tag with id 0, so the revoke removes m1's
        // notification.
        assertEquals(0, notifications(host).size)
    }

    @Test
    fun clickBeforeInitIsHeldAndSentOnceAtInit() {
        val host = PluginHost()
        host.call("getRegistrationID")
        TIMPushServer.clickNotification("{\"page\":\"early\"}")
        // A click before init sends no event; nextEvent waits its 2 s and gives null.
        assertNull(host.nextEvent())

        host.callSync("init")
        val held = host.nextEvent()!!
        assertEquals(PushEvents.NOTIFICATION_CLICKED, held["eventName"])
        // The held ext was JSON text, so its data arrives parsed into a JSONObject.
        assertEquals("early", (held["data"] as JSONObject).getString("page"))
        host.callSync("init")
        // A second init does not send the held click again.
        assertNull(host.nextEvent())

        TIMPushServer.clickNotification("plain ext")
        // After init a click is sent at once; ext that is not JSON stays a plain string.
        assertEquals(mapOf("eventName" to PushEvents.NOTIFICATION_CLICKED, "data" to "plain ext"), host.nextEvent())
    }

    @Test
    fun callsAndAnswersCrossAProcessBoundaryThroughParcels() {
        val service = PushService().onBind(null)
        // ServiceProcess is not the service's own binder, so asInterface returns a proxy and every
        // call is written to a Parcel.
        val pushManager = PushManager.Stub.asInterface(ServiceProcess(service))
        assertNotEquals(service, pushManager)
        val answers = LinkedBlockingQueue<String>()
        val callback = object : PushResultHandler.Callback() {
            override fun onResult(errCode: Int, errMsg: String, data: String?) {
                answers.add("$errCode $errMsg $data")
            }

            override fun onSuccess(data: String?) {
                answers.add("ok $data")
            }
        }
        pushManager.setRegistrationId("across", callback)
        pushManager.getRegistrationId(callback)
        pushManager.setBadgeNumber(4, callback)
        pushManager.setRegistrationId("", callback)
        // Checked right after the calls, so each answer must arrive before its call returns.
        // Successes come through onSuccess; the empty ID comes through onResult with code 1,
        // TIMPushManager's ERR_INVALID_PARAMETERS, and null data.
        assertEquals(listOf("ok null", "ok across", "ok null", "1 registrationID is empty null"), answers.toList())
        // The badge number set across the boundary lands in the TIMPushConfig that this process
        // reads.
        assertEquals(4, TIMPushConfig.getInstance().getCustomBadgeNumber())
    }

    @Test
    fun aCallMadeWhileTheServiceIsDeadIsAnsweredOnceItIsBackWithOneListener() {
        // Wraps no service, so any call it lets through reaches only Binder's default onTransact.
        val first = ServiceProcess()
        val host = PluginHost(binder = first)
        // Fails unless the plug-in bound exactly one connection; calling it below plays Android
        // reconnecting.
        val connection = shadowOf(host.app).boundServiceConnections.single()
        first.alive = false
        val replies = LinkedBlockingQueue<Any>()
        host.callAsync("registerPush", registerParams(), replies)
        // The service is dead, so the call is held instead of answered.
        assertNull(replies.poll(200, TimeUnit.MILLISECONDS))

        // Restarted, the service dies once more at once, then stays.
        connection.onServiceConnected(null, ServiceProcess().apply { alive = false })
        connection.onServiceConnected(null, ServiceProcess(host.service.onBind(null)))
        assertEquals(0, (replies.poll(5, TimeUnit.SECONDS) as JSONObject).getInt("errCode"))
        TIMPushServer.deliverMessage(TIMPushMessage("m4", "Title", "Body", "{}"))
        // Read without idling after two reconnections: exactly one event means the service has
        // exactly one listener.
        assertEquals(listOf(PushEvents.MESSAGE_RECEIVED), host.events.map { it["eventName"] })
    }

    @Test
    fun aServiceThatDiesDuringACallOrWhileIdleLeavesOneWorkerThatAnswersEveryCall() {
        val first = ServiceProcess(PushService().onBind(null))
        val host = PluginHost(binder = first)
        val connection = shadowOf(host.app).boundServiceConnections.single()
        host.call("getRegistrationID")
        // From here every transact into first marks it dead and throws DeadObjectException.
        first.diesOnCall = true
        val replies = LinkedBlockingQueue<Any>()
        host.callAsync("getRegistrationID", null, replies)
        // The call that hit the dying binder gets no answer yet.
        assertNull(replies.poll(200, TimeUnit.MILLISECONDS))

        val second = ServiceProcess(host.service.onBind(null))
        connection.onServiceConnected(null, second)
        assertNotNull(replies.poll(5, TimeUnit.SECONDS))
        // Dies while idle, with no call in flight.
        second.alive = false
        connection.onServiceConnected(null, ServiceProcess(host.service.onBind(null)))
        val release = CountDownLatch(1)
        // This callback blocks the thread that answers it until release counts down.
        host.plugin.getRegistrationID(null, { release.await() }, host.activity)
        host.callAsync("getRegistrationID", null, replies)
        // No answer while the first callback blocks, so both calls are answered by one worker, one
        // at a time.
        assertNull(replies.poll(200, TimeUnit.MILLISECONDS))
        release.countDown()
        assertNotNull(replies.poll(5, TimeUnit.SECONDS))
    }

    /** A service's binder as another process sees it: calls cross through Parcels, and it can die. */
    private class ServiceProcess(private val service: IBinder? = null) : Binder() {
        /**
         * Written by the test and read on whichever thread makes a binder call, hence volatile.
         */
        @Volatile var alive = true
        @Volatile var diesOnCall = false

        /**
         * Only reports death; a transact still goes through unless diesOnCall is set.
         */
        override fun isBinderAlive() = alive

        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            if (diesOnCall) {
                alive = false
                throw DeadObjectException()
            }
            // Forwards the same code and Parcels to the wrapped binder, which unmarshals them as
            // the service would; with none, Binder's default onTransact handles them.
            return service?.transact(code, data, reply, flags) ?: super.onTransact(code, data, reply, flags)
        }
    }
}
