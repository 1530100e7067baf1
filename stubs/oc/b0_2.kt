// Stand-in name: oc.b0_2 is okhttp3.Response (R8 name); f() = isSuccessful, field N = code, field Q = body.
package oc

import okhttp3.Response
import okhttp3.ResponseBody

typealias b0_2 = Response

/** Response.isSuccessful. */
fun Response.f(): Boolean = isSuccessful

/** The field code: Response.code. */
val Response.N: Int get() = code

/** The field body: Response.body. */
val Response.Q: ResponseBody? get() = body
