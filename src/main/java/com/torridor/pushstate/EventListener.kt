/*
 * Interface with two optional hooks, both empty by default, so implementers override only the one
 * they need.
 */
package com.torridor.pushstate

interface EventListener {
    fun onForeground() {}
    fun onBackground() {}
}
