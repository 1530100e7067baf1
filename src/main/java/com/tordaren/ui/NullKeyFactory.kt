package com.tordaren.ui

/**
 * Helper que siempre retorna null
 */
internal object NullKeyFactory : (Any?) -> Any? {
    /**
     * Returns null for every item, including null ones.
     */
    override fun invoke(item: Any?): Any? = null
}
