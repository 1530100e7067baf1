/*
 * Turns an item list into an index-to-content-type function by applying contentType to
 * items[index].
 */
package com.tordaren.ui

class ItemContentMapper2(
    private val contentType: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any {
        return contentType(items[index])
    }
}
