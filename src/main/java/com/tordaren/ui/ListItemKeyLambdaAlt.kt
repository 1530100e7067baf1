package com.tordaren.ui

/**
 * Lambda que proporciona una clave estable para el elemento de un índice.
 */
class ListItemKeyLambdaAlt(private val key: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The index must be within items, or the call throws IndexOutOfBoundsException.
        val item = items[index]
        return key(item)
    }
}
