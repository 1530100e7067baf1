// Stand-in name: oc.b_2 holds okhttp3.RequestBody.Companion's create functions (R8 name); d(text, type) = RequestBody.create(text, type).
package oc

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object b_2 {
    /** RequestBody.create(content, contentType), i.e. content.toRequestBody(contentType). */
    @JvmStatic
    fun d(content: String, contentType: MediaType?): RequestBody = content.toRequestBody(contentType)
}
