/*
 * Implements every Application.ActivityLifecycleCallbacks method as an empty body, so a subclass
 * overrides only the callbacks it needs and inherits no-ops for the rest.
 */
package com.torridor.pushstate

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Activity 生命周期空实现，子类只需重写关心的回调 */
open class ActivityLifecycleObserver : Application.ActivityLifecycleCallbacks {
    /**
     * savedInstanceState is null when the activity starts fresh and non-null when it is recreated.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
