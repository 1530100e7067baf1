package com.tordaren.ui

/** Clave de un elemento de la lista a partir de su índice */
class ItemKeyLambda(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any?
{
    /**
     * p1 must be a valid index into items, or an IndexOutOfBoundsException is thrown.
     */
    override fun invoke(p1: Int): Any? {
        return key.invoke(items[p1])
    }
}
