package com.tordaren.ui

// Maps a list index to the content type of the item at that index.
class ItemIndexMapper(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside items throws IndexOutOfBoundsException; there is no bounds check.
        return contentType(items[index])
    }
}
