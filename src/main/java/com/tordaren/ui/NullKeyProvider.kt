/*
 * Key function that returns null for every item.
 */
package com.tordaren.ui

object NullKeyProvider : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
