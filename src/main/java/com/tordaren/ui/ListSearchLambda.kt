package com.tordaren.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Aviso al cancelar una solicitud, según cuántos conductores están interesados.
@Composable
fun CancelRequestWarningText(values: List<Any?>) {
    val n = values.size
    Text(
        text = if (values.isEmpty()) "Los conductores dejarán de ver tu solicitud." else "Ya tienes $n ${if (n == 1) "conductor interesado" else "conductores interesados"}. Si cancelas, se pierden sus ofertas."
    )
}

// Busca desde un índice la primera aparición de cualquiera de los textos; devuelve (posición, longitud).
class ListSearchLambda(
    private val values: List<Any?>
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Casts throw ClassCastException for any other argument type, including non-String entries
        // in values.
        val value = p1 as CharSequence
        val charOffset = p2 as Int
        // Null when nothing matches or values is empty; "abcab" from offset 2 with ["b"] gives (4,
        // 1).
        return value.findAnyOf(values.map { it as String }, charOffset, ignoreCase = false)?.let { it.first to it.second.length }
    }
}
