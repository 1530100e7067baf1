// Stand-in name: cd.m_2 is okio.BufferedSource (R8 name); l() = readIntLe(), u() = readShortLe(), w(n) = readUtf8(n).
package cd

import okio.BufferedSource

typealias m_2 = BufferedSource

/** BufferedSource.readIntLe(). */
fun BufferedSource.l(): Int = readIntLe()

/** BufferedSource.readShortLe(). */
fun BufferedSource.u(): Short = readShortLe()

/** BufferedSource.readUtf8(byteCount). */
fun BufferedSource.w(byteCount: Long): String = readUtf8(byteCount)
