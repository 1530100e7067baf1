// Stand-in name: cd.ByteString is okio.ByteString (made-up name); the static-looking lastIndexOf/substring calls are R8's $default forms of its members.
package cd

typealias ByteString = okio.ByteString

/** ByteString.lastIndexOf$default(bytes, other, 0, 2, null): bytes.lastIndexOf(other). */
fun okio.ByteString.Companion.lastIndexOf(bytes: okio.ByteString, other: okio.ByteString): Int = bytes.lastIndexOf(other)

/** ByteString.substring$default(bytes, beginIndex, endIndex, mask, null): mask bit 2 means endIndex is left at its default. */
fun okio.ByteString.Companion.substring(bytes: okio.ByteString, beginIndex: Int, endIndex: Int, mask: Int): okio.ByteString =
    if (mask and 2 != 0) bytes.substring(beginIndex) else bytes.substring(beginIndex, endIndex)
