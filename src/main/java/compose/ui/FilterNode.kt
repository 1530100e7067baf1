/*
 * Filter element holding a three-argument delegate function and extending ProgressHelper.
 */
package compose.ui

import v2.ProgressHelper

internal class FilterNode(
    val delegate: (Any?, Any?, Any?) -> Any?,
) : ProgressHelper(), FilterElement
