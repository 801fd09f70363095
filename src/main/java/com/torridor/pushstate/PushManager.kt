/*
 * Defines the binder interface for PushService's calls and both ends of it. A client passes the
 * service's binder to asInterface and gets a Proxy. Each Proxy method packs its arguments into a
 * Parcel through IBinder.call. In the service, Stub.onTransact checks the token, unpacks the
 * arguments in the same order, calls the real method and writes an empty reply. Result handlers
 * cross as binders, so answers come back the same way in the other direction.
 */
package com.torridor.pushstate

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

/**
 * PushService's calls as a binder interface, in the aidl pattern: in the service's process Stub
 * answers them, and from another process Proxy marshals each one through a Parcel.
 */
interface PushManager : IInterface {
    fun setPostNotificationDisabled(disable: Boolean)
    fun registerMessageCallback(callback: MessageCallbacks)
    fun getRegistrationId(callback: PushResultHandler)
    fun registerPush(sdkAppId: Int, appKey: String, callback: PushResultHandler)
    fun setRegistrationId(registrationId: String, callback: PushResultHandler)
    fun unRegisterPush(callback: PushResultHandler)
    fun setBadgeNumber(badgeNumber: Int, callback: PushResultHandler)
    fun createNotificationChannel(channelInfo: String, callback: PushResultHandler)

    /**
     * Registering this object under DESCRIPTOR lets asInterface in the same process find it and
     * skip the Parcel round trip.
     */
    abstract class Stub : Binder(), PushManager {
        init {
            attachInterface(this, DESCRIPTOR)
        }

        override fun asBinder(): IBinder = this

        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            // Codes outside this range, such as the framework's own interface and dump
            // transactions, go to Binder's default handling. The range holds only while
            // CREATE_NOTIFICATION_CHANNEL stays the highest code.
            if (code !in TRANSACTION_SET_POST_NOTIFICATION_DISABLED..TRANSACTION_CREATE_NOTIFICATION_CHANNEL) {
                return super.onTransact(code, data, reply, flags)
            }
            // Checks the token that call writes first; a caller with another descriptor gets a
            // SecurityException instead of a call.
            data.enforceInterface(DESCRIPTOR)
            when (code) {
                // Booleans travel as ints, and any nonzero value reads as true.
                TRANSACTION_SET_POST_NOTIFICATION_DISABLED -> setPostNotificationDisabled(data.readInt() != 0)
                TRANSACTION_REGISTER_MESSAGE_CALLBACK ->
                    registerMessageCallback(MessageCallbacks.asInterface(data.readStrongBinder()))
                TRANSACTION_GET_REGISTRATION_ID -> getRegistrationId(data.readResultHandler())
                // Reads in the exact order Proxy.registerPush writes: int, string, binder. A
                // change on one side alone shifts every later read.
                TRANSACTION_REGISTER_PUSH ->
                    registerPush(data.readInt(), data.readString()!!, data.readResultHandler())
                TRANSACTION_SET_REGISTRATION_ID -> setRegistrationId(data.readString()!!, data.readResultHandler())
                TRANSACTION_UN_REGISTER_PUSH -> unRegisterPush(data.readResultHandler())
                TRANSACTION_SET_BADGE_NUMBER -> setBadgeNumber(data.readInt(), data.readResultHandler())
                TRANSACTION_CREATE_NOTIFICATION_CHANNEL ->
                    createNotificationChannel(data.readString()!!, data.readResultHandler())
            }
            // Marks the reply as carrying no exception, which is what readException in call checks
            // for; reply is null for one-way calls.
            reply?.writeNoException()
            return true
        }

        private fun Parcel.readResultHandler() = PushResultHandler.asInterface(readStrongBinder())

        // Stands in for a service in another process. Each method blocks in call until the
        // service's onTransact returns, since call passes no one-way flag.
        private class Proxy(private val remote: IBinder) : PushManager {
            override fun asBinder(): IBinder = remote

            override fun setPostNotificationDisabled(disable: Boolean) =
                remote.call(DESCRIPTOR, TRANSACTION_SET_POST_NOTIFICATION_DISABLED) { writeInt(if (disable) 1 else 0) }

            override fun registerMessageCallback(callback: MessageCallbacks) =
                remote.call(DESCRIPTOR, TRANSACTION_REGISTER_MESSAGE_CALLBACK) { writeStrongBinder(callback.asBinder()) }

            override fun getRegistrationId(callback: PushResultHandler) =
                remote.call(DESCRIPTOR, TRANSACTION_GET_REGISTRATION_ID) { writeStrongBinder(callback.asBinder()) }

            override fun registerPush(sdkAppId: Int, appKey: String, callback: PushResultHandler) =
                remote.call(DESCRIPTOR, TRANSACTION_REGISTER_PUSH) {
                    writeInt(sdkAppId)
                    writeString(appKey)
                    writeStrongBinder(callback.asBinder())
                }

            override fun setRegistrationId(registrationId: String, callback: PushResultHandler) =
                remote.call(DESCRIPTOR, TRANSACTION_SET_REGISTRATION_ID) {
                    writeString(registrationId)
                    writeStrongBinder(callback.asBinder())
                }

            override fun unRegisterPush(callback: PushResultHandler) =
                remote.call(DESCRIPTOR, TRANSACTION_UN_REGISTER_PUSH) { writeStrongBinder(callback.asBinder()) }

            override fun setBadgeNumber(badgeNumber: Int, callback: PushResultHandler) =
                remote.call(DESCRIPTOR, TRANSACTION_SET_BADGE_NUMBER) {
                    writeInt(badgeNumber)
                    writeStrongBinder(callback.asBinder())
                }

            override fun createNotificationChannel(channelInfo: String, callback: PushResultHandler) =
                remote.call(DESCRIPTOR, TRANSACTION_CREATE_NOTIFICATION_CHANNEL) {
                    writeString(channelInfo)
                    writeStrongBinder(callback.asBinder())
                }
        }

        companion object {
            private const val DESCRIPTOR = "com.torridor.pushstate.PushManager"
            /**
             * Codes are consecutive from FIRST_CALL_TRANSACTION in declaration order, and both
             * sides must agree on them. A new method takes the next number and widens the range
             * check in onTransact.
             */
            private const val TRANSACTION_SET_POST_NOTIFICATION_DISABLED = FIRST_CALL_TRANSACTION
            private const val TRANSACTION_REGISTER_MESSAGE_CALLBACK = FIRST_CALL_TRANSACTION + 1
            private const val TRANSACTION_GET_REGISTRATION_ID = FIRST_CALL_TRANSACTION + 2
            private const val TRANSACTION_REGISTER_PUSH = FIRST_CALL_TRANSACTION + 3
            private const val TRANSACTION_SET_REGISTRATION_ID = FIRST_CALL_TRANSACTION + 4
            private const val TRANSACTION_UN_REGISTER_PUSH = FIRST_CALL_TRANSACTION + 5
            private const val TRANSACTION_SET_BADGE_NUMBER = FIRST_CALL_TRANSACTION + 6
            private const val TRANSACTION_CREATE_NOTIFICATION_CHANNEL = FIRST_CALL_TRANSACTION + 7

            /** The Stub itself within its own process, else a Proxy that marshals to the binder. */
            fun asInterface(obj: IBinder?): PushManager =
                obj!!.queryLocalInterface(DESCRIPTOR) as? PushManager ?: Proxy(obj)
        }
    }
}

/**
 * Sends one call through the binder: the interface token, the arguments that write puts, then the
 * exception that the reply carries, if any.
 */
internal fun IBinder.call(descriptor: String, code: Int, write: Parcel.() -> Unit) {
    val data = Parcel.obtain()
    val reply = Parcel.obtain()
    try {
        // The token has to come first, since enforceInterface on the far side reads it before any
        // argument.
        data.writeInterfaceToken(descriptor)
        data.write()
        transact(code, data, reply, 0)
        // Rethrows an exception the far side recorded in the reply; after writeNoException it
        // returns normally.
        reply.readException()
    } finally {
        // Both parcels go back to the pool even when transact or readException throws.
        reply.recycle()
        data.recycle()
    }
}
