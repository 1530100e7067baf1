/*
 * Maps a numeric index to contentType applied to the item at that index. A non-Number index or an
 * out-of-range index throws.
 */
package com.tordaren.ui

class IndexedItemMapper4(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        val i = (index as Number).toInt()
        val item = items[i]
        return contentType.invoke(item)
    }
}
