/*
 * Puts one of two small Compose contents behind one invokable object. The two public constructors
 * fix variant, and invoke casts payload back. Variant 0 shows a header for passenger or driver, a
 * five-star row and the quoted comment. Variant 1 only picks the photo button's label.
 */
package com.tordaren.ui

import android.graphics.Bitmap
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.tordaren.network.CalificacionDada
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.StarOutline
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.RatingStarColor
import theme.accentColor
import theme.textSecondary
import theme.textTertiary

/**
 * variant 0: contenido de la tarjeta con la calificación dada.
 * variant 1: texto del botón para tomar la foto.
 */
class RatingOrPhotoButtonContent private constructor(
    val variant: Int,
    val payload: Any?,
    val flag: Boolean,
) {
    /**
     * Variant 1 stores the bitmap as payload and tieneFoto as flag.
     */
    constructor(bitmap: Bitmap?, tieneFoto: Boolean) : this(1, bitmap, tieneFoto)

    /**
     * Variant 0 stores the rating as payload, and esPasajero as flag, which picks the passenger
     * header.
     */
    constructor(esPasajero: Boolean, calificacion: CalificacionDada) : this(0, calificacion, esPasajero)

    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                val calificacion = payload as CalificacionDada
                Text(
                    if (flag) "TU CALIFICACI\u00d3N AL PASAJERO" else "TU CALIFICACI\u00d3N AL CONDUCTOR",
                    color = textTertiary,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.sp,
                )
                stars(calificacion.estrellas)
                if (calificacion.comentario.isNotBlank()) {
                    // A blank comment shows nothing, and any other comment is wrapped in curly
                    // quotes.
                    Text("\u201c" + calificacion.comentario + "\u201d", color = textSecondary, fontSize = 13.sp)
                }
            }
            else -> {
                // A present bitmap wins over the flag, so non-null always shows "Tomar otra vez".
                // With no bitmap, a true flag gives "Reemplazar foto".
                val bitmap = payload as Bitmap?
                Text(
                    if (bitmap != null) "Tomar otra vez" else if (flag) "Reemplazar foto" else "Tomar foto",
                    color = accentColor,
                    fontSize = 12.sp,
                )
            }
        }
    }
}

/** The rating as five stars, the first [estrellas] of them filled. */
@Composable
private fun stars(estrellas: Int) {
    Row {
        // Star i is filled while i <= estrellas, so 3 gives three filled and two outlined stars.
        // Values below 1 fill none, and values above 5 fill all.
        for (i in 1..5) {
            Icon(
                imageVector = if (i <= estrellas) Icons.Filled.Star else Icons.Outlined.StarOutline,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = RatingStarColor
            )
        }
    }
}
