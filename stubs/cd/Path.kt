// Stand-in name: cd.Path is okio.Path (made-up name); bytes is its (okio-internal) byte form, the UTF-8 of its text.
package cd

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

typealias Path = okio.Path

/** okio.Path.bytes (internal to okio): the UTF-8 bytes of the path's text. */
val okio.Path.bytes: ByteString get() = toString().encodeUtf8()
