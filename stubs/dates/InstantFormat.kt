// Stand-in name: dates.InstantFormat.normalize is the desugared-library conversion of a java.time.Instant (j$.time TimeConversions.convert); on the JVM it is the same instant.
package dates

import java.time.Instant

object InstantFormat {
    /** The same Instant (the R8 desugaring conversion between j$.time and java.time). */
    @JvmStatic
    fun normalize(instant: Instant): Instant = instant
}
