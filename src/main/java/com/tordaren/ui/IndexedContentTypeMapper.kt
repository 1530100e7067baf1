/*
 * Maps an index to contentType(items[index]); an index outside items throws from the list lookup.
 */
package com.tordaren.ui

class IndexedContentTypeMapper(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType.invoke(item)
    }
}
