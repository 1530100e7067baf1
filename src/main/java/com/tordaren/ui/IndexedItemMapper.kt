/*
 * Maps a numeric index to contentType applied to the item at that position.
 */
package com.tordaren.ui

class IndexedItemMapper(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = contentType.invoke(items[(it as Number).toInt()])
}
