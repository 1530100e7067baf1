/*
 * Turns an index into the key function's result for items[index].
 */
package com.tordaren.ui

class ListItemKeyLambda(private val key: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
