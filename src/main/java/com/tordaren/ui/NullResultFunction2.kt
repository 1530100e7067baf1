/*
 * A one-argument function that ignores its input and returns null.
 */
package com.tordaren.ui

object NullResultFunction2 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
