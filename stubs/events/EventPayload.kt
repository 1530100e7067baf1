// Stand-in member of org.json.JSONObject under a made-up name: getString(name, fallback) = optString(name, fallback).
package events

import org.json.JSONObject

/** JSONObject.optString(name, fallback). */
fun JSONObject.getString(name: String, fallback: String): String = optString(name, fallback)
