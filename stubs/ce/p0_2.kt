// Stand-in name: ce.p0_2 is retrofit2.Response (R8 name); its fields a, b, c are raw(), body(), errorBody().
package ce

import okhttp3.ResponseBody
import retrofit2.Response

typealias p0_2<T> = Response<T>

/** The field rawResponse: Response.raw(). */
val Response<*>.a: okhttp3.Response get() = raw()

/** The field body: Response.body(). */
val <T> Response<T>.b: T? get() = body()

/** The field errorBody: Response.errorBody(). */
val Response<*>.c: ResponseBody? get() = errorBody()
