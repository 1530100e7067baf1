/*
 * Wraps a list as an index-to-value function that applies contentType to items[index], so an
 * out-of-range index throws.
 */
package com.tordaren.ui

class IndexedItemMapper3 <T, R>(
    private val contentType: (T) -> R,
    private val items: List<T>
) : (kotlin.Int) -> R {
    override fun invoke(indexedValue: kotlin.Int): R = contentType(items[indexedValue])
}
