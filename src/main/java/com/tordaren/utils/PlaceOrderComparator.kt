/*
 * Orders saved places with casa first, trabajo second and every other tipo last.
 */
package com.tordaren.utils

import java.util.Comparator

/** Orden canónico de la agenda: casa, trabajo, luego otros. */
class PlaceOrderComparator<T> : Comparator<T> {
    /**
     * A null or non-Lugar argument throws on the cast.
     */
    override fun compare(a: T?, b: T?): Int {
        fun rank(type: String): Int = when (type) {
            "casa" -> 0
            "trabajo" -> 1
            else -> 2
        }
        return compareValues(
            rank((a as ContactAndPlaceStore.Lugar).tipo),
            rank((b as ContactAndPlaceStore.Lugar).tipo)
        )
    }
}
