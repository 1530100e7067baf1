// Stand-in name: c8.s6_2 is okhttp3.MultipartBody.Part.Companion merged by R8 (b = createFormData(name, filename, body)); d is library-internal (not identified).
package c8

import okhttp3.MultipartBody
import okhttp3.RequestBody

object s6_2 {
    /** MultipartBody.Part.createFormData(name, filename, body) */
    @JvmStatic
    fun b(name: String, filename: String?, body: RequestBody): MultipartBody.Part =
        MultipartBody.Part.createFormData(name, filename, body)
}
