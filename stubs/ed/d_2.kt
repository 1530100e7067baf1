// Stand-in name: ed.d_2 is org.json.JSONTokener (R8 name of the bundled copy); a() = back(), d() = nextClean(), e() = nextValue(), f(msg) = syntaxError(msg).
package ed

import org.json.JSONException
import org.json.JSONTokener

typealias d_2 = JSONTokener

/** JSONTokener.back(). */
fun JSONTokener.a() = back()

/** JSONTokener.nextClean(). */
fun JSONTokener.d(): Char = nextClean()

/** JSONTokener.nextValue(). */
fun JSONTokener.e(): Any? = nextValue()

/** JSONTokener.syntaxError(message). */
fun JSONTokener.f(message: String): JSONException = syntaxError(message)
