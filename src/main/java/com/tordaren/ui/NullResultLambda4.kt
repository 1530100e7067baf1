/*
 * A function object that ignores its argument and always returns null.
 */
package com.tordaren.ui

object NullResultLambda4 : (Any?) -> Any? {
	override fun invoke(value: Any?): Any? = null
}
