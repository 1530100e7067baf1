/*
 * A key function that ignores its argument and always returns null.
 */
package com.tordaren.ui

import kotlin.jvm.internal.Lambda

internal object NullKeyProvider2 : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        return null
    }
}
