/*
 * Stores one Application process-wide; get throws UninitializedPropertyAccessException until set
 * has run, and a later set replaces the value.
 */
package com.torridor.pushstate

import android.app.Application

/** Holds the app's Application, set once at start, for code that is handed no Context. */
object ApplicationHolder {
    private lateinit var application: Application

    fun set(application: Application) {
        this.application = application
    }

    fun get(): Application = application
}
