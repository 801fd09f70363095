/*
 * Exposes push operations to a mini program as JS APIs and forwards them to a PushManager reached
 * by binding PushService. Constructing the plugin binds the service and queues the message
 * listener registration. Most API calls then wrap their work in a Runnable on taskQueue, which a
 * single worker thread drains once onServiceConnected has set pushManager and started that thread.
 * Results return through the caller's callback as a JSONObject with errCode, errMsg and optional
 * data, while received and revoked messages and notification clicks become mini program events.
 * Clicks that arrive before the mini program calls init are held on mainHandler's thread and sent
 * when init runs.
 */
package com.torridor.pushstate

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.DeadObjectException
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.tencent.luggage.wxa.SaaA.plugin.AsyncJsApi
import com.tencent.luggage.wxa.SaaA.plugin.NativePluginBase
import com.tencent.luggage.wxa.SaaA.plugin.NativePluginInterface
import com.tencent.luggage.wxa.SaaA.plugin.SyncJsApi
import com.tencent.qcloud.tim.push.utils.TIMPushLog
import org.json.JSONObject
import java.util.concurrent.LinkedBlockingDeque

/**
 * JS API methods are picked out by the SyncJsApi and AsyncJsApi annotations, whose methodName is
 * the name the mini program calls.
 */
class TimPushPlugin : NativePluginBase(), NativePluginInterface {

    /**
     * Unbounded deque of pending work: normal calls add at the tail, while work that must run
     * before what is already waiting goes in with putFirst.
     */
    private val taskQueue = LinkedBlockingDeque<Runnable>()
    /** The queue's one consumer, null while none runs; set and cleared under this plugin's lock. */
    private var taskThread: Thread? = null
    /**
     * Uses the constructing thread's looper, falling back to the main looper; posting here keeps
     * every read and write of initialized and pendingNotificationExt on one thread.
     */
    private val mainHandler = Handler(Looper.myLooper() ?: Looper.getMainLooper())

    /**
     * Assigned only in PushServiceConnection.onServiceConnected, before the worker starts, so
     * queued tasks never read it unset.
     */
    private lateinit var pushManager: PushManager
    /** The service that holds the message listener; touched only on the worker thread. */
    private var listenerRegisteredOn: PushManager? = null

    /**
     * Holds the ext of the latest click before init; a second click before init overwrites the
     * first, so only one is delivered.
     */
    private var pendingNotificationExt: String? = null
    /**
     * Becomes true on the first init call and is never reset.
     */
    private var initialized = false



    /**
     * Binding is asynchronous, so this registration waits in taskQueue until the service connects;
     * being queued first, it runs before any API work.
     */
    init {
        TIMPushLog.d(TAG, "TIMPushPlugin init")
        bindPushService()
        scheduleListenerRegistration()
    }

    private fun setPostNotificationDisabled(disable: Boolean) {
        pushManager.setPostNotificationDisabled(disable)
    }

    private fun registerListener() {
        // One listener for each service: when a registration kept from a dead one and the one
        // queued on reconnecting both reach the new service, only the first registers.
        if (listenerRegisteredOn === pushManager) return
        listenerRegisteredOn = pushManager
        // Revocations pass the message ID as a plain string, while received messages and click ext
        // strings are parsed by JsonConverter before sending.
        pushManager.registerMessageCallback(object : MessageCallbacks.Callback() {
            override fun onMessageRevoked(messageID: String) {
                sendMiniProgramEvent(PushEvents.MESSAGE_REVOKED, messageID)
            }

            override fun onMessageReceived(message: String) {
                sendMiniProgramEvent(PushEvents.MESSAGE_RECEIVED, JsonConverter.parse(message))
            }

            override fun onNotificationClicked(ext: String) {
                // Posted so the check of initialized and the write of pendingNotificationExt
                // cannot interleave with handleNotificationClick.
                mainHandler.post {
                    if (initialized) {
                        sendMiniProgramEvent(PushEvents.NOTIFICATION_CLICKED, JsonConverter.parse(ext))
                    } else {
                        // 小程序尚未 init，先缓存，init 时再发送
                        pendingNotificationExt = ext
                    }
                }
            }
        })
    }

    /**
     * Keeps the service's own errCode and errMsg; data, when present, is parsed by JsonConverter,
     * and a null data leaves the key out.
     */
    private fun replyWithResult(callback: (Any) -> Unit, errCode: Int, errMsg: String, data: String?) {
        callback(JSONObject().apply {
            put("errCode", errCode)
            put("errMsg", errMsg)
            data?.let { put("data", JsonConverter.parse(it)) }
        })
    }

    /**
     * errCode is fixed at 0 and errMsg at "success"; data is handled as in replyWithResult.
     */
    private fun replySuccess(callback: (Any) -> Unit, data: String?) {
        callback(JSONObject().apply {
            put("errCode", 0)
            put("errMsg", "success")
            data?.let { put("data", JsonConverter.parse(it)) }
        })
    }

    private fun enqueue(task: Runnable) {
        taskQueue.add(task)
    }

    private fun scheduleListenerRegistration() {
        enqueue { registerListener() }
    }

    /**
     * Starts the consumer of the queue unless one is running. take() blocks until a task arrives.
     */
    @Synchronized
    fun startTaskThread() {
        if (taskThread != null) return
        // Tasks run one at a time in queue order, so calls reach the service in the order they
        // were made, except tasks put back or put first.
        taskThread = Thread {
            while (true) {
                val task = taskQueue.take()
                // Checked before every task. On a dead binder the thread exits, the task just
                // taken goes back to the head of the queue, and the next connection starts
                // another thread for them all.
                synchronized(this) {
                    // Clearing taskThread under the same lock as startTaskThread stops a reconnect
                    // from seeing it still set while this thread quits, which would leave no
                    // consumer.
                    if (!pushManager.asBinder().isBinderAlive) {
                        TIMPushLog.e(TAG, "push manager in main process is dead")
                        taskQueue.putFirst(task)
                        taskThread = null
                        return@Thread
                    }
                }
                try {
                    task.run()
                } catch (e: DeadObjectException) {
                    // The service died during the call: the task goes back for the check above.
                    taskQueue.putFirst(task)
                }
            }
        }.apply { start() }
    }

    /**
     * Only logs; work resumes when onServiceConnected runs again and restarts the consumer.
     */
    private fun onPushManagerDied() {
        TIMPushLog.i(TAG, "push manager in main process is dead")
    }

    /**
     * BIND_AUTO_CREATE creates the service if needed; the connection keeps the death recipient so
     * every binder it receives is linked to it.
     */
    private fun bindPushService() {
        val deathRecipient = IBinder.DeathRecipient { onPushManagerDied() }
        val serviceConnection = PushServiceConnection(deathRecipient, this)
        val app = ApplicationHolder.get()
        val intent = Intent(app, PushService::class.java)
        app.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * data may be a parsed JSON value, a plain string or null.
     */
    private fun sendMiniProgramEvent(name: String, data: Any?) {
        TIMPushLog.i(TAG, "Send $name event to mini program")
        sendMiniPluginEvent(HashMap<String, Any?>().apply {
            this["eventName"] = name
            this["data"] = data
        })
    }

    /**
     * Only the first init flushes and clears the pending click; later calls do nothing, since
     * later clicks go straight out from onNotificationClicked.
     */
    private fun handleNotificationClick() {
        if (!initialized) {
            initialized = true
            pendingNotificationExt?.let {
                sendMiniProgramEvent(PushEvents.NOTIFICATION_CLICKED, JsonConverter.parse(it))
                pendingNotificationExt = null
            }
        }
    }

    /**
     * Each task method runs on the worker thread: onResult replies with the service's code and
     * message, onSuccess with the fixed success reply.
     */
    private fun getRegistrationIdTask(callback: (Any) -> Unit) {
        pushManager.getRegistrationId(object : PushResultHandler.Callback() {
            override fun onResult(errCode: Int, errMsg: String, data: String?) =
                replyWithResult(callback, errCode, errMsg, data)

            override fun onSuccess(data: String?) =
                replySuccess(callback, data)
        })
    }

    private fun registerPushTask(sdkAppId: Int, appKey: String, callback: (Any) -> Unit) {
        pushManager.registerPush(sdkAppId, appKey, object : PushResultHandler.Callback() {
            override fun onResult(errCode: Int, errMsg: String, data: String?) =
                replyWithResult(callback, errCode, errMsg, data)

            override fun onSuccess(data: String?) =
                replySuccess(callback, data)
        })
    }

    private fun setRegistrationIdTask(registrationId: String, callback: (Any) -> Unit) {
        pushManager.setRegistrationId(registrationId, object : PushResultHandler.Callback() {
            override fun onResult(errCode: Int, errMsg: String, data: String?) =
                replyWithResult(callback, errCode, errMsg, data)

            override fun onSuccess(data: String?) =
                replySuccess(callback, data)
        })
    }

    private fun unRegisterPushTask(callback: (Any) -> Unit) {
        pushManager.unRegisterPush(object : PushResultHandler.Callback() {
            override fun onResult(errCode: Int, errMsg: String, data: String?) =
                replyWithResult(callback, errCode, errMsg, data)

            override fun onSuccess(data: String?) =
                replySuccess(callback, data)
        })
    }

    private fun setBadgeNumberTask(badgeNumber: Int, callback: (Any) -> Unit) {
        pushManager.setBadgeNumber(badgeNumber, object : PushResultHandler.Callback() {
            override fun onResult(errCode: Int, errMsg: String, data: String?) =
                replyWithResult(callback, errCode, errMsg, data)

            override fun onSuccess(data: String?) =
                replySuccess(callback, data)
        })
    }

    /**
     * Null params sends an empty string; otherwise the whole params object goes on as its JSON
     * text.
     */
    private fun createNotificationChannelTask(params: JSONObject?, callback: (Any) -> Unit) {
        val channelInfo = params?.toString() ?: ""
        pushManager.createNotificationChannel(channelInfo, object : PushResultHandler.Callback() {
            override fun onResult(errCode: Int, errMsg: String, data: String?) =
                replyWithResult(callback, errCode, errMsg, data)

            override fun onSuccess(data: String?) =
                replySuccess(callback, data)
        })
    }

    /** 设置禁用通知 */
    @SyncJsApi(methodName = "disablePostNotificationInForeground")
    fun disablePostNotificationInForeground(params: JSONObject?, activity: Activity) {
        TIMPushLog.i(TAG, "disablePostNotificationInForeground")
        // Null params gives false; params without a boolean disable key makes getBoolean throw
        // JSONException before anything is queued.
        val disable = params?.getBoolean("disable") ?: false
        enqueue { setPostNotificationDisabled(disable) }
    }

    @AsyncJsApi(methodName = "getRegistrationID")
    fun getRegistrationID(params: JSONObject?, callback: (Any) -> Unit, activity: Activity) {
        TIMPushLog.i(TAG, "getRegistrationID")
        enqueue { getRegistrationIdTask(callback) }
    }

    @AsyncJsApi(methodName = "registerPush")
    fun registerPush(params: JSONObject?, callback: (Any) -> Unit, activity: Activity) {
        TIMPushLog.i(TAG, "registerPush")
        // Null params gives 0 and an empty key; a missing field in non-null params makes getInt or
        // getString throw before queuing.
        val sdkAppID: Int = params?.getInt("sdkAppID") ?: 0
        val appKey: String = params?.getString("appKey") ?: ""
        enqueue { registerPushTask(sdkAppID, appKey, callback) }
    }

    @SyncJsApi(methodName = "init")
    fun init(params: JSONObject?, activity: Activity) {
        TIMPushLog.i(TAG, "init")
        // Posted rather than run directly so it shares mainHandler's thread with click handling.
        mainHandler.post {
            handleNotificationClick()
        }
    }

    @AsyncJsApi(methodName = "setRegistrationID")
    fun setRegistrationID(params: JSONObject?, callback: (Any) -> Unit, activity: Activity) {
        TIMPushLog.i(TAG, "setRegistrationID")
        // Null params queues an empty registration ID.
        val registrationID: String = params?.getString("registrationID") ?: ""
        enqueue { setRegistrationIdTask(registrationID, callback) }
    }

    @AsyncJsApi(methodName = "unRegisterPush")
    fun unRegisterPush(params: JSONObject?, callback: (Any) -> Unit, activity: Activity) {
        TIMPushLog.i(TAG, "unRegisterPush")
        enqueue { unRegisterPushTask(callback) }
    }

    @SyncJsApi(methodName = "getPlatform")
    fun getPlatform(params: JSONObject?, activity: Activity): String {
        TIMPushLog.i(TAG, "getPlatform")
        return "Android"
    }

    @AsyncJsApi(methodName = "setCustomBadgeNumber")
    fun setCustomBadgeNumber(params: JSONObject?, callback: (Any) -> Unit, activity: Activity) {
        TIMPushLog.i(TAG, "setCustomBadgeNumber")
        // Null params is answered at once with error code 800000 and nothing is queued; a missing
        // badgeNumber in non-null params throws from getInt instead.
        val badgeNumber: Int = params?.getInt("badgeNumber") ?: run {
            replyWithResult(callback, 800000, "badgeNumber is null", null)
            return
        }
        enqueue { setBadgeNumberTask(badgeNumber, callback) }
    }

    @AsyncJsApi(methodName = "createNotificationChannel")
    fun createNotificationChannel(params: JSONObject?, callback: (Any) -> Unit, activity: Activity) {
        TIMPushLog.i(TAG, "createNotificationChannel")
        // params is read on the worker thread after this call has returned.
        enqueue { createNotificationChannelTask(params, callback) }
    }

    /** 获取版本号 */
    @SyncJsApi(methodName = "getVersion")
    fun getVersion(params: JSONObject?, activity: Activity): String {
        TIMPushLog.i(TAG, "getVersion")
        return "8.6.1"
    }

    override fun getPluginID(): String = "YOUR_PLUGIN_APP_ID"

    companion object {
        private const val TAG = "TIMPushPlugin"
    }
    /**
     * Only onServiceConnected acts; the other callbacks just log.
     */
    class PushServiceConnection(
        private val deathRecipient: IBinder.DeathRecipient,
        private val plugin: TimPushPlugin
    ) : ServiceConnection {
        override fun onBindingDied(name: ComponentName?) {
            TIMPushLog.i(TAG, "binding to push manager in main process is dead")
        }

        override fun onNullBinding(name: ComponentName?) {
            TIMPushLog.i(TAG, "binding to push manager in main process is null")
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            TIMPushLog.i(TAG, "connected to push manager in main process")
            // A null binder links no death recipient.
            service?.linkToDeath(deathRecipient, 0)
            // pushManager is unset before the first connection, so this is true only when the
            // service connects again.
            val reconnected = plugin::pushManager.isInitialized
            plugin.pushManager = PushManager.Stub.asInterface(service)
            // A restarted service has lost the message listener: it is registered again first.
            if (reconnected) plugin.taskQueue.putFirst { plugin.registerListener() }
            // Started only after pushManager is assigned, so no queued task can see it
            // uninitialised. A consumer still waiting from before the restart goes on alone.
            plugin.startTaskThread()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            TIMPushLog.i(TAG, "disconnected from push manager in main process")
        }
    }
}
