package com.tordaren.ui

/** Lambda que devuelve siempre null. */
object NullLambda : (Any?) -> Any? {
    /**
     * Ignores its argument, so it fits wherever an (Any?) -> Any? is expected.
     */
    override fun invoke(p: Any?): Any? = null
}
