// Stand-in name: n1.k_2 is androidx.compose.runtime.Composer.Companion (R8 name); a = Composer.Empty.
package n1

import androidx.compose.runtime.Composer

object k_2 {
    /** Composer.Empty, the marker rememberedValue() returns for an empty slot. */
    @JvmField
    val a: Any = Composer.Empty
}
