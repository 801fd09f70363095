/*
 * Counts processes that report being in the foreground through PushPluginProcessStateChanged
 * broadcasts, and turns that count into app-level events for one listener. init registers a
 * receiver on the application context. Each broadcast with ProcessState 0 adds one, and any other
 * broadcast subtracts one. The listener fires only on the 0→1 and 1→0 transitions, and
 * isBackground reports 1 exactly while the count is 0.
 */
package com.torridor.pushstate.lifecycle

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.torridor.pushstate.EventListener
import com.tencent.qcloud.tim.push.utils.TIMPushLog

/**
 * 提供 App 处于前后台的能力，通过接收各进程发送的前后台状态广播进行判定
 */
class AppLifecycleOwner private constructor() {
    /**
     * Not bounded by the code. isBackground treats only exactly 0 as background, so any other
     * value, negative included, reads as foreground.
     */
    private var foregroundCount: Int = 0
    /**
     * Holds the count after the previous broadcast and is compared with the new count to detect
     * transitions.
     */
    private var appState = STATE_BACKGROUND
    private var listener: EventListener? = null

    companion object {
        private const val TAG = "AppLifecycleOwner"
        const val STATE_BACKGROUND = 0
        const val STATE_FOREGROUND = 1

        private var INSTANCE = AppLifecycleOwner()

        /**
         * 初始化，必须提前调用
         */
        fun init(context: Context) {
            INSTANCE.registerProcessReceiver(context)
        }

        /**
         * 监听 App 前后台状态变化
         */
        fun setListener(listener: EventListener?) {
            // Only one listener is held: a new call replaces the old one, and null removes it.
            INSTANCE.listener = listener
        }

        /**
         * 当前 App 是否处于后台（后台返回 1，否则返回 0），必须在 init() 调用后才能获取到正确的值
         */
        fun isBackground(): Int {
            return if (INSTANCE.foregroundCount == 0) {
                1
            } else {
                0
            }
        }
    }

    /**
     * 注册广播接收器，根据前台进程的数量判断 App 处于前后台
     * */
    private fun registerProcessReceiver(context: Context) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Bundle.getInt returns 0 for a missing key. So a bundle without ProcessState
                // counts as foreground, and state is null only when the intent has no extras at
                // all.
                val processId = intent.extras?.getInt("ProcessID")
                val state = intent.extras?.getInt("ProcessState")
                if (state != null && state == 0) {
                    foregroundCount++
                    TIMPushLog.i(TAG, "Process $processId is in the foreground state")
                } else {
                    foregroundCount--
                    TIMPushLog.i(TAG, "Process $processId is in the background state")
                }
                // This is checked before appState is updated, so appState still holds the previous
                // count here.
                if (foregroundCount == 0 && appState == STATE_FOREGROUND) {
                    TIMPushLog.i(TAG, "App is in the background state")
                    listener?.onBackground()
                }
                if (foregroundCount == 1 && appState == STATE_BACKGROUND) {
                    TIMPushLog.i(TAG, "App is in the foreground state")
                    listener?.onForeground()
                }
                // appState takes the count itself, which matches STATE_BACKGROUND and
                // STATE_FOREGROUND at 0 and 1. Example: counts 0→1 call onForeground, 1→2→1 call
                // nothing, 1→0 calls onBackground.
                appState = foregroundCount
            }
        }
        val intentFilter = IntentFilter("PushPluginProcessStateChanged")
        // Registering on the application context ties the receiver to the app rather than to the
        // caller's context lifetime.
        val application = context.applicationContext
        // From TIRAMISU on, registerReceiver takes an export flag. RECEIVER_NOT_EXPORTED keeps
        // broadcasts from other apps out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            application.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            application.registerReceiver(receiver, intentFilter)
        }
    }
}
