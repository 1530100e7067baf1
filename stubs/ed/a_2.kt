// Stand-in name: ed.a_2 is org.json.JSONArray (R8 name of the bundled copy; on Android the platform class); its renamed members hand on to the real ones.
package ed

import org.json.JSONArray
import org.json.JSONObject

typealias a_2 = JSONArray

/** JSONArray.get(index). */
fun JSONArray.a(index: Int): Any = get(index)

/** JSONArray.getDouble(index). */
fun JSONArray.b(index: Int): Double = getDouble(index)

/** JSONArray.getJSONObject(index). */
fun JSONArray.c(index: Int): JSONObject = getJSONObject(index)

/** JSONArray.put(value). */
fun JSONArray.e(value: Any?): JSONArray = put(value)
