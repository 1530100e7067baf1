/*
 * Function object that ignores its argument and always returns null.
 */
package com.tordaren.ui

object NullResultFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?) = null
}
