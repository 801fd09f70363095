/*
 * Parses only the leading JSON value of the text and returns it when it is an object or array;
 * scalars, JSON null and malformed text give back the original string.
 */
package com.torridor.pushstate

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/** Turns text from the push service into what the mini program receives. */
object JsonConverter {
    /** The JSONObject or JSONArray that the text holds, else the text itself. */
    fun parse(text: String): Any = try {
        when (val value = JSONTokener(text).nextValue()) {
            is JSONObject, is JSONArray -> value
            else -> text
        }
    } catch (e: JSONException) {
        text
    }
}
