package com.tordaren.ui.components

/**
 * Función que mapea el índice de un ítem a su clave, obteniendo el ítem
 * de la lista capturada y aplicándole la función [key].
 */
class KeyedItemLambda(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Any?) -> Any? {
    /**
     * index must be a Number inside items' bounds, or the cast or lookup throws.
     */
    override fun invoke(index: Any?): Any? {
        return key(items[(index as Number).toInt()])
    }
}
