/*
 * Forwards process-wide foreground and background changes from AppLifecycleOwner to TIMPushService
 * through TUICore.callService. start() installs a listener and at once reports the current state,
 * so the push service learns it without waiting for a change. stop() clears the listener.
 * Foreground calls send no parameters, while background calls send the custom badge number under
 * appUnreadCountKey. Results are only logged, never retried.
 */
package com.torridor.pushstate

import android.os.Bundle
import com.torridor.pushstate.lifecycle.AppLifecycleOwner
import com.tencent.qcloud.tim.push.config.TIMPushConfig
import com.tencent.qcloud.tim.push.utils.TIMPushLog
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.interfaces.TUIServiceCallback

/**
 * 推送 App 前后台状态通知器
 * 主应用层维护进程级前后台状态，并在变化时回调 TUICore Push 服务
 */
class PushAppStateNotifier private constructor() {
    companion object {
        private const val TAG = "PushAppStateNotifier"

        /**
         * Single shared instance; the private constructor leaves start() and stop() as the only
         * entry points.
         */
        private val INSTANCE = PushAppStateNotifier()

        fun start() {
            INSTANCE.registerAppStateListener()
        }

        fun stop() {
            INSTANCE.clearListener()
        }
    }

    private fun registerAppStateListener() {
        AppLifecycleOwner.setListener(object : EventListener {
            override fun onForeground() {
                notifyForeground()
            }

            override fun onBackground() {
                notifyBackground()
            }
        })
        // This runs after the listener is set, so later changes are not missed. It relies on
        // AppLifecycleOwner.init having run first, because before that the count is 0 and the app
        // reads as background.
        dispatchInitialState()
    }

    private fun notifyForeground() {
        TUICore.callService(
            "TIMPushService",
            "doForeground",
            null,
            object : TUIServiceCallback() {
                override fun onServiceCallback(errorCode: Int, errorMessage: String, bundle: Bundle) {
                    // errorCode 0 is success; any other code is logged as an error and nothing
                    // else happens.
                    if (errorCode == 0) {
                        TIMPushLog.d(TAG, "doForeground success")
                    } else {
                        TIMPushLog.e(TAG, "doForeground failed, errorCode = $errorCode, errorMessage = $errorMessage")
                    }
                }
            }
        )
    }

    private fun notifyBackground() {
        val param = HashMap<String, Any>().apply {
            // The badge number is read at the moment of each background change, so it always
            // reflects the current config value.
            put("appUnreadCountKey", TIMPushConfig.getInstance().getCustomBadgeNumber())
        }
        TUICore.callService(
            "TIMPushService",
            "doBackground",
            param,
            object : TUIServiceCallback() {
                override fun onServiceCallback(errorCode: Int, errorMessage: String, bundle: Bundle) {
                    if (errorCode == 0) {
                        TIMPushLog.d(TAG, "doBackground success")
                    } else {
                        TIMPushLog.e(TAG, "doBackground failed, errorCode = $errorCode, errorMessage = $errorMessage")
                    }
                }
            }
        )
    }

    private fun clearListener() {
        // setListener replaces whatever listener is held, so this clears the current one even if
        // other code set it.
        AppLifecycleOwner.setListener(null)
    }

    private fun dispatchInitialState() {
        // isBackground returns 0 for foreground. For example, a foreground count of 2 gives 0 here
        // and sends doForeground.
        if (AppLifecycleOwner.isBackground() == 0) {
            notifyForeground()
        } else {
            notifyBackground()
        }
    }
}
