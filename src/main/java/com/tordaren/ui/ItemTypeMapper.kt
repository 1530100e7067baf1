/*
 * Adapts a per-message contentType function to an index lookup into the given list.
 */
package com.tordaren.ui

/**
 * Helper para mapear contentType
 */
internal class ItemTypeMapper(
    private val contentType: (ChatMessage) -> Any?,
    private val items: List<ChatMessage>,
) : (Int) -> Any? {
    override fun invoke(it: Int): Any? = contentType(items[it])
}
