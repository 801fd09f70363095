/*
 * Starts each process of the app and hooks a per-process activity counter into it.
 * ProcessStateBroadcaster broadcasts only at the edges of its count. A process sends 0 once, when
 * its first activity starts, and 1 once, when its last one stops, whatever starts and stops happen
 * in between.
 */
package com.torridor.pushstate

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Process
import com.torridor.pushstate.lifecycle.AppLifecycleOwner

/**
 * The app's start, in each of its processes: holds the Application, counts the processes in the
 * foreground, reports this one's state and tells the push service of each switch.
 */
class PushApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        ApplicationHolder.set(this)
        AppLifecycleOwner.init(this)
        registerActivityLifecycleCallbacks(ProcessStateBroadcaster(this))
        PushAppStateNotifier.start()
    }
}

/**
 * Broadcasts this process's state to every AppLifecycleOwner of the app: 0 when its first activity
 * starts, 1 when its last one stops.
 */
class ProcessStateBroadcaster(private val context: Context) : ActivityLifecycleObserver() {
    private var startedActivities = 0

    override fun onActivityStarted(activity: Activity) {
        if (++startedActivities == 1) send(0)
    }

    override fun onActivityStopped(activity: Activity) {
        if (--startedActivities == 0) send(1)
    }

    private fun send(state: Int) {
        context.sendBroadcast(Intent("PushPluginProcessStateChanged").apply {
            // Limits delivery to receivers in this app's own package.
            setPackage(context.packageName)
            // The pid lets receivers count each process separately.
            putExtra("ProcessID", Process.myPid())
            putExtra("ProcessState", state)
        })
    }
}
