/*
 * Fold step that joins element strings with comma separators, with none before the first.
 */
package compose.ui

internal object Joiner : (String, FilterElement) -> String {

    override fun invoke(acc: String, element: FilterElement): String {
        return if (acc.isEmpty()) element.toString() else "$acc, $element"
    }
}
