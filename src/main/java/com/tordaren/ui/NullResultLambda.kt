package com.tordaren.ui

/** Función que ignora su argumento y siempre devuelve null. */
object NullResultLambda : (Any?) -> Any? {
    /**
     * Any input, including null, yields null.
     */
    override fun invoke(input: Any?): Any? {
        return null
    }
}
