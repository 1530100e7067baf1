// Stand-in members of org.json.JSONObject under made-up names: putDouble = put(name, double), getString(name, fallback) = optString, map = its name/value pairs.
package json

import org.json.JSONObject

/** JSONObject.put(name, value: double). */
fun JSONObject.putDouble(name: String, value: Double): JSONObject = put(name, value)

/** JSONObject.optString(name, fallback). */
fun JSONObject.getString(name: String, fallback: String): String = optString(name, fallback)

/** The object's name/value pairs (the bundled copy's field map), read as a snapshot map. */
val JSONObject.map: Map<String, Any?> get() = keys().asSequence().associateWith { opt(it) }

/** JSONObject.put(name, value: boolean). */
fun JSONObject.putBoolean(name: String, value: Boolean): JSONObject = put(name, value)

/** JSONObject.put(name, value: int), the number given first (TicketMessageAction). */
fun JSONObject.putNumber(value: Int, name: String): JSONObject = put(name, value)

/** JSONObject.put(name, value: String). */
fun JSONObject.putString(name: String, value: String): JSONObject = put(name, value)
