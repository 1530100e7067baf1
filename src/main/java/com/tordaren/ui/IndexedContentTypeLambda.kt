package com.tordaren.ui

// Tipo de contenido del elemento que ocupa la posición dada.
class IndexedContentTypeLambda<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    /**
     * index must be within items, or the list access throws.
     */
    override fun invoke(index: Int) = contentType(items[index])
}
