package com.tordaren.ui.components

/**
 * Función que siempre devuelve null.
 */
object NullResultFunction : (Any?) -> Any? {
    /**
     * The argument is ignored, so every input, including null, gives null.
     */
    override fun invoke(value: Any?): Any? {
        return null
    }
}
