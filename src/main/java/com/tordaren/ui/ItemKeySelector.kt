package com.tordaren.ui

// Key selector that maps a position to the key of the item at that position
class ItemKeySelector(private val key: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    /**
     * A position outside items throws IndexOutOfBoundsException, as List indexing does.
     */
    override operator fun invoke(position: Int): Any? {
        return key(items[position])
    }
}
