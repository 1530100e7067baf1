package com.tordaren.ui

/** Devuelve el tipo de contenido del elemento de [items] que está en la posición recibida. */
class MappedContentItem(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? =
        contentType(items[index])
}
