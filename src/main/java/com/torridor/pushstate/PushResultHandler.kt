/*
 * Defines the binder interface the push service uses to answer a caller. Callback is the receiving
 * end in the caller's process, and a private Proxy is the sending end. The service reaches the
 * Proxy by passing the binder that came with the request to asInterface.
 */
package com.torridor.pushstate

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

/**
 * Answers one PushManager call back to the caller, in the aidl pattern: onSuccess when the push
 * service succeeds, onResult with its code and message when it doesn't.
 */
interface PushResultHandler : IInterface {
    fun onResult(errCode: Int, errMsg: String, data: String?)
    fun onSuccess(data: String?)

    /** The caller's side: receives the answer, in its own process. */
    abstract class Callback : Binder(), PushResultHandler {
        init {
            attachInterface(this, DESCRIPTOR)
        }

        override fun asBinder(): IBinder = this

        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            // As in PushManager.Stub, only this interface's two codes are handled here, so
            // ON_SUCCESS must stay the highest.
            if (code !in TRANSACTION_ON_RESULT..TRANSACTION_ON_SUCCESS) {
                return super.onTransact(code, data, reply, flags)
            }
            data.enforceInterface(DESCRIPTOR)
            when (code) {
                // Reads code, message and data in the order Proxy.onResult writes them; only
                // errMsg must be non-null.
                TRANSACTION_ON_RESULT -> onResult(data.readInt(), data.readString()!!, data.readString())
                TRANSACTION_ON_SUCCESS -> onSuccess(data.readString())
            }
            reply?.writeNoException()
            return true
        }
    }

    private class Proxy(private val remote: IBinder) : PushResultHandler {
        override fun asBinder(): IBinder = remote

        override fun onResult(errCode: Int, errMsg: String, data: String?) =
            remote.call(DESCRIPTOR, TRANSACTION_ON_RESULT) {
                writeInt(errCode)
                writeString(errMsg)
                // data may be null: writeString carries that, and readString on the far side
                // returns null.
                writeString(data)
            }

        override fun onSuccess(data: String?) = remote.call(DESCRIPTOR, TRANSACTION_ON_SUCCESS) { writeString(data) }
    }

    companion object {
        private const val DESCRIPTOR = "com.torridor.pushstate.PushResultHandler"
        private const val TRANSACTION_ON_RESULT = IBinder.FIRST_CALL_TRANSACTION
        private const val TRANSACTION_ON_SUCCESS = IBinder.FIRST_CALL_TRANSACTION + 1

        fun asInterface(obj: IBinder?): PushResultHandler =
            obj!!.queryLocalInterface(DESCRIPTOR) as? PushResultHandler ?: Proxy(obj)
    }
}
