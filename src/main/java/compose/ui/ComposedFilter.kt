/*
 * Combines two filters so that a match needs both filters to match, and folding visits first's
 * elements before second's.
 */
package compose.ui

internal class ComposedFilter(
    val first: Filter,
    val second: Filter,
) : Filter {
    override fun matches(predicate: (FilterElement) -> Boolean): Boolean {
        return first.matches(predicate) && second.matches(predicate)
    }

    override fun <T> fold(initial: T, operation: (T, FilterElement) -> T): T {
        // The inner fold's result seeds the outer fold, so elements of first are accumulated
        // before those of second.
        return second.fold(first.fold(initial, operation), operation)
    }

    override fun equals(other: Any?): Boolean {
        return other is ComposedFilter && first == other.first && second == other.second
    }

    override fun hashCode(): Int {
        return second.hashCode() * 31 + first.hashCode()
    }

    override fun toString(): String {
        return "[" + fold("") { acc, e -> Joiner(acc, e) } + "]"
    }
}
