package com.tordaren.ui

// Traduce el índice de la lista perezosa al tipo de contenido de su elemento.
class ItemContentMapper<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    /**
     * The index must lie within items; an out-of-range index throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
