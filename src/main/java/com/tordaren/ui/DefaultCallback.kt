/*
 * A single shared function object that ignores its argument and returns null.
 */
package com.tordaren.ui

object DefaultCallback : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return null
    }
}
