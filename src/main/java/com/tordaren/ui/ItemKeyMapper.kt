/*
 * Maps a list index to the key function's result for the item at that index.
 */
package com.tordaren.ui

class ItemKeyMapper(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
