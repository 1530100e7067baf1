package com.tordaren.ui.components

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import y0.a

/**
 * Función que calcula el tamaño de un ítem de la grilla, obteniendo el ítem
 * a partir del índice y aplicándole la función [span].
 */
class ItemSpanLambda(
    private val span: (Any?, Any?) -> Any?,
    private val items: List<Any?>
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?): Any? {
        // scope must be a LazyGridItemSpanScope and span must return a y0.b_2. Its a value is wrapped in a new
        // y0.b_2.
        val grid = scope as LazyGridItemSpanScope
        return y0.b_2(
            (span(grid, items[(index as Number).toInt()]) as y0.b_2).a
        )
    }
}
