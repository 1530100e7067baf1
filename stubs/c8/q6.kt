// Stand-in name: c8.q6 is okhttp3.MediaType.Companion (R8 name): c = get(mediaType) ("text/plain".toMediaType()).
package c8

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object q6 {
    /** MediaType.get(mediaType) */
    @JvmStatic
    fun c(mediaType: String): MediaType = mediaType.toMediaType()
}
