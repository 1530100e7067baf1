package com.tordaren.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.tordaren.network.Movimiento

// Contenido de cada ítem de la lista de movimientos, según su índice.
fun movementItemContent(
    items: List<Movimiento>
): @Composable LazyItemScope.(Int) -> Unit = { index -> MovementRow(items[index]) }
