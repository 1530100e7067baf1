/*
 * Turns a per-message key function into a key lookup by index over one fixed list.
 */
package com.tordaren.ui

class SharedRideItemKey(private val key: (SupportMessage) -> Any, private val items: List<SupportMessage>) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
