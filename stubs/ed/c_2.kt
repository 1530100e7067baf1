// Stand-in name: ed.c_2 is org.json.JSONObject (R8 name of the bundled copy; on Android the platform class); its renamed members hand on to the real ones.
package ed

import org.json.JSONObject

typealias c_2 = JSONObject

/** JSONObject.getBoolean(name). */
fun JSONObject.b(name: String): Boolean = getBoolean(name)

/** JSONObject.getDouble(name). */
fun JSONObject.c(name: String): Double = getDouble(name)

/** JSONObject.getInt(name). */
fun JSONObject.d(name: String): Int = getInt(name)

/** JSONObject.getString(name). */
fun JSONObject.h(name: String): String = getString(name)

/** JSONObject.opt(name). */
fun JSONObject.i(name: String): Any? = opt(name)

/** JSONObject.optDouble(name, fallback). */
fun JSONObject.j(name: String, fallback: Double): Double = optDouble(name, fallback)

/** JSONObject.optString(name, fallback). */
fun JSONObject.k(name: String, fallback: String): String = optString(name, fallback)

/** JSONObject.put(name, value: long); the decompiled call passes the value first. */
fun JSONObject.m(value: Long, name: String): JSONObject = put(name, value)

/** JSONObject.put(name, value: double). */
fun JSONObject.n(name: String, value: Double): JSONObject = put(name, value)

/** JSONObject.put(name, value: Object); a null value removes the name. */
fun JSONObject.o(name: String, value: Any?): JSONObject = put(name, value)

/** JSONObject.put(name, value: boolean). */
fun JSONObject.p(name: String, value: Boolean): JSONObject = put(name, value)
