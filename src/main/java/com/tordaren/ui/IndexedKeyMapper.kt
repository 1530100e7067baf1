package com.tordaren.ui

// Convierte un índice de la lista en la clave del elemento correspondiente.
class IndexedKeyMapper(
    private val key: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {

    /**
     * index must lie within items, or the lookup throws.
     */
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
