/*
 * Drives the app-state chain under Robolectric. Activities started and stopped through PluginHost
 * make this process broadcast its state. AppLifecycleOwner counts processes in the foreground from
 * such broadcasts. PushAppStateNotifier reports each app-wide switch to the push service, which
 * the test reads back from the log. Other processes are faked by sending the same intent with
 * another pid.
 */
package com.torridor.pushstate

import android.content.Intent
import android.os.Looper
import android.os.Process
import com.tencent.qcloud.tim.push.config.TIMPushConfig
import com.torridor.pushstate.lifecycle.AppLifecycleOwner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppStateTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Takes the newest process-state broadcast; -1 marks a missing extra.
     */
    private fun lastProcessState(): Pair<Int, Int> =
        shadowOf(app).broadcastIntents.last { it.action == "PushPluginProcessStateChanged" }
            .let { it.getIntExtra("ProcessID", -1) to it.getIntExtra("ProcessState", -1) }

    private fun processState(processId: Int, state: Int) {
        app.sendBroadcast(Intent("PushPluginProcessStateChanged").putExtra("ProcessID", processId).putExtra("ProcessState", state))
        // Idling the main looper delivers the broadcast before the next assertion reads the state.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each push service call shows up as a TUICore log line, and the prefix is cut so only the
     * method and its argument remain.
     */
    private fun pushServiceCalls() = ShadowLog.getLogsForTag("TUICore").map { it.msg.removePrefix("callService TIMPushService.") }

    @Test
    fun processBroadcastsItsStateAndTheAppSwitches() {
        val first = PluginHost.startActivity()
        val second = PluginHost.startActivity()
        assertEquals(Process.myPid() to 0, lastProcessState())
        assertEquals(0, AppLifecycleOwner.isBackground())

        PluginHost.stopActivity(first)
        // Still one broadcast: stopping the first of two activities leaves the count at 1, so
        // nothing is sent.
        assertEquals(1, shadowOf(app).broadcastIntents.count { it.action == "PushPluginProcessStateChanged" })
        PluginHost.stopActivity(second)
        assertEquals(Process.myPid() to 1, lastProcessState())
        assertEquals(1, AppLifecycleOwner.isBackground())
    }

    @Test
    fun listenerHearsOnlyTransitionsOfTheProcessCount() {
        val heard = mutableListOf<String>()
        AppLifecycleOwner.setListener(object : EventListener {
            override fun onForeground() {
                heard.add("foreground")
            }

            override fun onBackground() {
                heard.add("background")
            }
        })
        val answers = mutableListOf<Int>()
        // Process 100 goes up (count 1, foreground), then 200 (2), then 100 goes down (1, still
        // foreground), then 200 (0, background). Only the first and last steps reach the listener.
        for ((processId, state) in listOf(100 to 0, 200 to 0, 100 to 1, 200 to 1)) {
            processState(processId, state)
            answers.add(AppLifecycleOwner.isBackground())
        }
        assertEquals(listOf(0, 0, 0, 1), answers)
        assertEquals(listOf("foreground", "background"), heard)
    }

    @Test
    fun pushServiceHearsTheStateAtStartThenEachSwitchUntilStopped() {
        TIMPushConfig.getInstance().setCustomBadgeNumber(3)
        ShadowLog.clear()
        PushAppStateNotifier.start()
        // Start reports the present state at once: no activity is up, so background, with badge 3
        // as the unread count.
        assertEquals(listOf("doBackground {appUnreadCountKey=3}"), pushServiceCalls())

        PluginHost.stopActivity(PluginHost.startActivity())
        // drop(1) skips the report from start; one start and stop gives exactly one foreground and
        // one background call.
        assertEquals(listOf("doForeground null", "doBackground {appUnreadCountKey=3}"), pushServiceCalls().drop(1))

        PushAppStateNotifier.stop()
        PluginHost.stopActivity(PluginHost.startActivity())
        // After stop nothing new is reported, though AppLifecycleOwner still tracks the switch.
        assertEquals(3, pushServiceCalls().size)
        assertEquals(1, AppLifecycleOwner.isBackground())
    }
}
