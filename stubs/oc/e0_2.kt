// Stand-in name: oc.e0_2 is okhttp3.ResponseBody (R8 name); u() = string().
package oc

import okhttp3.ResponseBody

typealias e0_2 = ResponseBody

/** ResponseBody.string(). */
fun ResponseBody.u(): String = string()
