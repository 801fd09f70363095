/*
 * Event names that TimPushPlugin sends to the mini program under the eventName key.
 */
package com.torridor.pushstate

/** 推送事件名称常量 */
object PushEvents {
    const val MESSAGE_RECEIVED = "message_received"
    const val MESSAGE_REVOKED = "message_revoked"
    const val NOTIFICATION_CLICKED = "notification_clicked"
}
