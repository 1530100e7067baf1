package com.tordaren.ui

// Función de un argumento que siempre devuelve null.
object NullResultLambda2 : (Any?) -> Any? {
    /**
     * The argument is ignored, so every input gives null.
     */
    override fun invoke(ignored: Any?): Any? = null
}
