// Stand-in name: compose.ui.Filter / FilterElement are made-up names for the shape of androidx.compose.ui.Modifier / Modifier.Element (matches = all, fold = foldIn); written from their callers (ComposedFilter, FilterNode, Joiner, NotNodeFilter override or call these members).
package compose.ui

/** A chain of elements; ComposedFilter joins two chains. */
interface Filter {
    /** True when every element of the chain matches (Modifier.all). */
    fun matches(predicate: (FilterElement) -> Boolean): Boolean

    /** Folds the elements from first to last (Modifier.foldIn). */
    fun <T> fold(initial: T, operation: (T, FilterElement) -> T): T
}

/** One element of a chain (Modifier.Element): the chain of just itself. */
interface FilterElement : Filter {
    override fun matches(predicate: (FilterElement) -> Boolean): Boolean = predicate(this)

    override fun <T> fold(initial: T, operation: (T, FilterElement) -> T): T = operation(initial, this)
}
