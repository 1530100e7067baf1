// Stand-in name: oc.w_2 is okhttp3.OkHttpClient (R8 name); a(request) = newCall(request), and f() on the okhttp3.Call it returns = execute().
package oc

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

typealias w_2 = OkHttpClient

/** OkHttpClient.newCall(request). */
fun OkHttpClient.a(request: Request): Call = newCall(request)

/** okhttp3.Call.execute() (the call a(request) returns). */
fun Call.f(): Response = execute()
