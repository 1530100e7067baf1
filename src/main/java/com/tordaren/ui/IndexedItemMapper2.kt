/*
 * Returns key applied to items[index]; an index outside items throws IndexOutOfBoundsException.
 */
package com.tordaren.ui

class IndexedItemMapper2(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
