/*
 * Hand-written binder interface for three string events, in the stub and proxy shape that AIDL
 * generates. asInterface turns a received IBinder into a MessageCallbacks: the local Callback
 * itself when the binder is in this process, else a Proxy around it. Proxy sends each string
 * through call with the interface descriptor and a fixed transaction code, and Callback.onTransact
 * checks the descriptor, reads the one string and dispatches on the code to the matching abstract
 * method.
 */
package com.torridor.pushstate

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

/**
 * What the push service hands the plug-in, in the aidl pattern: an incoming message as JSON text,
 * a revoked message's ID and a clicked notification's ext.
 */
interface MessageCallbacks : IInterface {
    fun onMessageReceived(message: String)
    fun onMessageRevoked(messageID: String)
    fun onNotificationClicked(ext: String)

    /** The plug-in's side: receives the events, in its own process. */
    abstract class Callback : Binder(), MessageCallbacks {
        init {
            attachInterface(this, DESCRIPTOR)
        }

        override fun asBinder(): IBinder = this

        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            // Codes outside the three defined here, such as the platform's interface transaction,
            // fall to Binder's default handling.
            if (code !in TRANSACTION_ON_MESSAGE_RECEIVED..TRANSACTION_ON_NOTIFICATION_CLICKED) {
                return super.onTransact(code, data, reply, flags)
            }
            data.enforceInterface(DESCRIPTOR)
            // All three transactions carry exactly one string, so it is read once before dispatch;
            // a null string throws from !!.
            val text = data.readString()!!
            when (code) {
                TRANSACTION_ON_MESSAGE_RECEIVED -> onMessageReceived(text)
                TRANSACTION_ON_MESSAGE_REVOKED -> onMessageRevoked(text)
                TRANSACTION_ON_NOTIFICATION_CLICKED -> onNotificationClicked(text)
            }
            reply?.writeNoException()
            return true
        }
    }

    private class Proxy(private val remote: IBinder) : MessageCallbacks {
        override fun asBinder(): IBinder = remote

        override fun onMessageReceived(message: String) =
            remote.call(DESCRIPTOR, TRANSACTION_ON_MESSAGE_RECEIVED) { writeString(message) }

        override fun onMessageRevoked(messageID: String) =
            remote.call(DESCRIPTOR, TRANSACTION_ON_MESSAGE_REVOKED) { writeString(messageID) }

        override fun onNotificationClicked(ext: String) =
            remote.call(DESCRIPTOR, TRANSACTION_ON_NOTIFICATION_CLICKED) { writeString(ext) }
    }

    companion object {
        private const val DESCRIPTOR = "com.torridor.pushstate.MessageCallbacks"
        /**
         * The three codes are consecutive, which the range check in onTransact depends on.
         */
        private const val TRANSACTION_ON_MESSAGE_RECEIVED = IBinder.FIRST_CALL_TRANSACTION
        private const val TRANSACTION_ON_MESSAGE_REVOKED = IBinder.FIRST_CALL_TRANSACTION + 1
        private const val TRANSACTION_ON_NOTIFICATION_CLICKED = IBinder.FIRST_CALL_TRANSACTION + 2

        /**
         * A null obj throws from !!; a local Callback is found because its init block attached it
         * under DESCRIPTOR.
         */
        fun asInterface(obj: IBinder?): MessageCallbacks =
            obj!!.queryLocalInterface(DESCRIPTOR) as? MessageCallbacks ?: Proxy(obj)
    }
}
