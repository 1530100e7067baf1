// Stand-in name: kb.k_2 is kotlin.collections.CollectionsKt (R8-merged facade); its renamed members hand on to the real ones.
package kb

object k_2 {
    /** Iterable.plus(Iterable): CollectionsKt.plus(Collection|Iterable, Iterable). */
    @JvmStatic
    fun <T> G(a: Iterable<T>, b: Iterable<T>): List<T> = a + b

    /** Iterable.toMutableSet(): CollectionsKt.toMutableSet(Iterable). */
    @JvmStatic
    fun <T> Q(a: Iterable<T>): MutableSet<T> = a.toMutableSet()
}
