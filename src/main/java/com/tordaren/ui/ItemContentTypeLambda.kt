package com.tordaren.ui

// Devuelve el tipo de contenido del elemento en la posicion dada.
class ItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * index must lie in 0 until items.size, or items[index] throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
