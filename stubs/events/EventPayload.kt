// Stand-in name: events.EventPayload is org.json.JSONObject (made-up name); getString(name, fallback) = optString(name, fallback).
package events

import org.json.JSONObject

typealias EventPayload = JSONObject

/** JSONObject.optString(name, fallback). */
fun JSONObject.getString(name: String, fallback: String): String = optString(name, fallback)
