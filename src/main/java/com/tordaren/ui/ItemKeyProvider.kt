/*
 * Turns a per-item key function into an index-based one: invoke(i) returns key(items[i]).
 */
package com.tordaren.ui

import kotlin.jvm.internal.Lambda

internal class ItemKeyProvider(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        return key.invoke(items[i])
    }
}
