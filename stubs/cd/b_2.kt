// Stand-in name: cd.b_2 is okio.Okio (R8 name of okio's -Okio facade); c(source) = source.buffer().
package cd

import okio.BufferedSource
import okio.Source
import okio.buffer

object b_2 {
    /** Okio.buffer(source). */
    @JvmStatic
    fun c(source: Source): BufferedSource = source.buffer()
}
