// Stand-in name: text.KeyHashUpdater is a made-up name for the outlined "set compositeKeyHash" step of an inline Layout (same as h3.a0_2.t).
package text

object KeyHashUpdater {
    /** composer.updateRememberedValue(hash); composer.apply(hash2, setCompositeKeyHash) */
    @JvmStatic
    fun update(hash: Int, composer: androidx.compose.runtime.Composer, hash2: Int, setCompositeKeyHash: Function2<*, *, *>) =
        h3.a0_2.t(hash, composer, hash2, setCompositeKeyHash)
}
