/*
 * Predicate that accepts every filter element except FilterNode instances.
 */
package compose.ui

object NotNodeFilter : (FilterElement) -> Boolean {
    override fun invoke(e: FilterElement): Boolean {
        return e !is FilterNode
    }
}
