/*
 * A singleton function object that ignores its argument and always returns null.
 */
package com.tordaren.ui

object NullResultLambda5 : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return null
    }
}
