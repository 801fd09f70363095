/*
 * Test fixture that builds one TimPushPlugin against PushService under Robolectric. The
 * constructor registers the binder that bindService will hand out, then creates the plug-in and
 * routes every event it sends into events. By default it then drains the main looper so the
 * connection arrives. Tests reach JS APIs by reflection on their annotation names and call idle()
 * after anything that posts to the main looper.
 */
package com.torridor.pushstate

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.IBinder
import android.os.Looper
import com.tencent.luggage.wxa.SaaA.plugin.AsyncJsApi
import com.tencent.luggage.wxa.SaaA.plugin.SyncJsApi
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Does the hosts' part and no more: Android binds PushService as it would (or binder, as another
 * process shows it), and the mini-program host creates TimPushPlugin, calls its JS APIs by their
 * annotated names and receives its events.
 */
class PluginHost(connect: Boolean = true, binder: IBinder? = null) {
    val app = RuntimeEnvironment.getApplication()
    val activity: Activity = Robolectric.buildActivity(Activity::class.java).get()
    val events = LinkedBlockingQueue<Map<String, Any?>>()
    val service: PushService = Robolectric.setupService(PushService::class.java)
    val plugin: TimPushPlugin

    init {
        val intent = Intent(app, PushService::class.java)
        // Registered before the plug-in exists, so a bind it makes to PushService receives this
        // binder; passing a binder lets a test put a dying or Parcel-crossing wrapper in the
        // service's place.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PushService::class.java), binder ?: service.onBind(intent))
        plugin = TimPushPlugin()
        plugin.setMiniPluginEventReceiver { _, event -> events.add(event) }
        // Robolectric delivers onServiceConnected through the main looper, so with connect = false
        // the plug-in stays unconnected until idle().
        if (connect) idle()
    }

    /** Runs what waits on the main looper: the service connection, init and clicks. */
    fun idle() = idleMain()

    /** Calls a sync JS API and gives what it returns. */
    fun callSync(name: String, params: JSONObject? = null): Any? =
        plugin.javaClass.methods.first { it.getAnnotation(SyncJsApi::class.java)?.methodName == name }
            .invoke(plugin, params, activity)

    /** Calls an async JS API; its answers go to the queue. */
    fun callAsync(name: String, params: JSONObject?, replies: LinkedBlockingQueue<Any>) {
        // Passed by reflection, so this Kotlin function must fit the plug-in's callback parameter;
        // every answer is queued, not only the first.
        val callback: (Any) -> Unit = { replies.add(it) }
        plugin.javaClass.methods.first { it.getAnnotation(AsyncJsApi::class.java)?.methodName == name }
            .invoke(plugin, params, callback, activity)
    }

    /** Calls an async JS API and waits for its answer. */
    fun call(name: String, params: JSONObject? = null): JSONObject {
        val replies = LinkedBlockingQueue<Any>()
        callAsync(name, params, replies)
        // Waits at most 5 s; no answer fails with the API's name, and an answer that is not a
        // JSONObject fails the cast.
        return replies.poll(5, TimeUnit.SECONDS) as JSONObject? ?: error("no answer to $name")
    }

    /** The next plug-in event, after the main looper has run. */
    fun nextEvent(): Map<String, Any?>? {
        // Idling first delivers events posted to the main looper; the 2 s wait covers events sent
        // from other threads, and null means none came.
        idle()
        return events.poll(2, TimeUnit.SECONDS)
    }

    companion object {
        /** Starts an activity, so this process broadcasts its state and the app may switch. */
        fun startActivity(): ActivityController<Activity> =
            Robolectric.buildActivity(Activity::class.java).setup().also { idleMain() }

        fun stopActivity(controller: ActivityController<Activity>) {
            controller.pause().stop()
            idleMain()
        }

        fun idleMain() = shadowOf(Looper.getMainLooper()).idle()
    }
}
