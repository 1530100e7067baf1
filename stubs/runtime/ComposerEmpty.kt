// Stand-in name: runtime.ComposerEmpty is androidx.compose.runtime.Composer.Companion; EMPTY = Composer.Empty (the decompiled n1.k_2.a).
package runtime

object ComposerEmpty {
    /** Composer.Empty */
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
