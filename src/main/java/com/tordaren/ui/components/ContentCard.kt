/*
 * Stateless Compose pieces for a trip screen, all drawn from shared theme colors and holding no
 * state of their own. Text helpers, small Canvas drawings, a three-step progress track, a
 * formatted plate badge, a fare stepper and an accented card are built from plain rows, columns
 * and boxes. The stepper never stores its number: it reports each new value through its callback,
 * so the caller must pass the updated value back in. The route summary and the card measure their
 * rows at intrinsic minimum height, which lets a full-height drawing or stripe match the height of
 * the text beside it.
 */
package com.tordaren.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import theme.accentOrange
import theme.accentSecondary
import theme.cardDark
import theme.textPrimary
import theme.textSecondary
import theme.textTertiary

// Fondo amarillo de la placa vehicular.
private val AmarilloPlaca = Color(0xFFF7C600)

/** Par etiqueta (en mayúsculas) + valor, apilados en columna. */
@Composable
fun labeledValue(
    etiqueta: String,
    valor: String,
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.End,
    valueColor: Color = accentOrange,
    valueFontSize: Int = 24,
) {
    // The label is uppercased with Locale.ROOT, so the result does not depend on the device
    // language. For example, a Turkish locale would otherwise turn "i" into a dotted capital.
    Column(modifier = modifier, horizontalAlignment = horizontalAlignment) {
        Text(
            text = etiqueta.uppercase(Locale.ROOT),
            color = textTertiary,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.sp,
        )
        Text(
            text = valor,
            color = valueColor,
            fontSize = valueFontSize.sp,
            fontWeight = FontWeight.Black,
        )
    }
}

/** Franja de 16 dp de alto a todo el ancho, dibujada en un Canvas. */
@Composable
fun mapView(
    modifier: Modifier = Modifier,
    startColor: Color = accentSecondary,
    surfaceColor: Color = textTertiary,
) {
    // The caller's modifier comes first, and the fixed 16 dp height and full width are applied
    // after it.
    Canvas(modifier = modifier.fillMaxWidth().height(16.dp)) {
        // Both the dashed track and the start dot sit on the vertical midline of the strip.
        val y = size.height / 2f
        drawLine(
            color = surfaceColor,
            start = Offset(0f, y),
            end = Offset(size.width, y),
            strokeWidth = 2.dp.toPx(),
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(8.dp.toPx(), 6.dp.toPx())),
        )
        // The center is 4 dp in and the radius is 4 dp, so the start dot's left edge touches the
        // strip's start edge.
        drawCircle(color = startColor, radius = 4.dp.toPx(), center = Offset(4.dp.toPx(), y))
    }
}

/** Línea de tiempo horizontal del estado del viaje: Aceptado → Llegó → En viaje. */
@Composable
fun phaseTimeline(fase: String, modifier: Modifier = Modifier) {
    // Any phase string other than "arrived" or "on_trip", including an empty or unknown one, falls
    // back to index 0, so the first step shows as current.
    val index = when (fase) {
        "arrived" -> 1
        "on_trip" -> 2
        else -> 0
    }
    val labels = listOf("Aceptado", "Llegó", "En viaje")
    Row(modifier = modifier.fillMaxWidth()) {
        // Each step gets weight 1f, which makes three equal columns. The right connector of one
        // step and the left connector of the next meet at the column boundary and form one
        // continuous track.
        labels.forEachIndexed { i, label ->
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each connector takes weight 1f on either side of the fixed 26 dp circle, so the
                // circle stays centered in its column.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Tramo que llega al paso (invisible en el primero).
                    val leftColor = if (i == 0) {
                        // A left connector is orange when i <= index. This matches the previous
                        // step's right connector, which is orange when i - 1 < index, so both
                        // halves of a link always share a color.
                        Color.Transparent
                    } else if (i <= index) {
                        accentOrange
                    } else {
                        textTertiary
                    }
                    // With index 1, step 0's right half and step 1's left half are orange, while
                    // step 1's right half and step 2's left half stay grey.
                    Box(modifier = Modifier.weight(1f).height(3.dp).background(leftColor))
                    // The fill is orange for reached steps. The border is white on the current
                    // step, orange on passed steps and grey on future ones.
                    Box(
                        modifier = Modifier
                            .size(26.dp)
                            .clip(CircleShape)
                            .background(if (i <= index) accentOrange else cardDark)
                            .border(
                                2.dp,
                                if (i == index) Color.White else if (i < index) accentOrange else textTertiary,
                                CircleShape,
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Steps are numbered from 1 for display, while i and index count from 0.
                        Text(
                            text = (i + 1).toString(),
                            color = if (i <= index) Color.Black else textSecondary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                    // Tramo que sale del paso (invisible en el último).
                    val rightColor = if (i == labels.lastIndex) {
                        Color.Transparent
                    } else if (i < index) {
                        accentOrange
                    } else {
                        textTertiary
                    }
                    // A right connector turns orange only when i < index, so the track leaving the
                    // current step stays grey until the next phase arrives.
                    Box(modifier = Modifier.weight(1f).height(3.dp).background(rightColor))
                }
                Spacer(modifier = Modifier.height(4.dp))
                // Only the current step's label is bold and drawn in the primary text color.
                Text(
                    text = label,
                    color = if (i == index) textPrimary else textSecondary,
                    fontSize = 11.sp,
                    fontWeight = if (i == index) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
}

/**
 * Placa vehicular: recuadro amarillo con borde negro, formateada al patrón colombiano
 * (ABC123 → "ABC 123") cuando tiene 5 o más caracteres. Con [compact] se omite la leyenda
 * "COLOMBIA". No dibuja nada si la placa no tiene letras ni dígitos.
 */
@Composable
fun licensePlate(placa: String, modifier: Modifier = Modifier, compact: Boolean = false) {
    // Separators and spaces are dropped after uppercasing, so "abc-123" becomes "ABC123".
    // isLetterOrDigit also keeps non-Latin letters and digits.
    val clean = placa.uppercase(Locale.ROOT).filter { it.isLetterOrDigit() }
    // If nothing is left after filtering, the function returns before composing anything, so the
    // caller gets no placeholder and takes up no space.
    if (clean.isBlank()) return
    // The space always goes after the third character once the length is 5 or more: "ABC123"
    // becomes "ABC 123" and "ABC12D" becomes "ABC 12D". Shorter plates stay as they are. The
    // length check keeps both substring calls in range.
    val label = if (clean.length >= 5) "${clean.substring(0, 3)} ${clean.substring(3)}" else clean
    // Clipping comes before the background so the yellow follows the rounded corners. The border
    // uses the same shape, and padding is applied last so the text sits inside the border.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .background(AmarilloPlaca)
            .border(2.dp, Color.Black, RoundedCornerShape(6.dp))
            .padding(
                horizontal = if (compact) 7.dp else 10.dp,
                vertical = if (compact) 2.dp else 4.dp,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = label,
            color = Color.Black,
            fontSize = if (compact) 13.sp else 18.sp,
            fontWeight = FontWeight.Black,
            fontFamily = FontFamily.Monospace,
            letterSpacing = 1.sp,
        )
        // Compact mode also uses the smaller padding and the 13 sp font set above. It drops only
        // this legend line.
        if (!compact) {
            Text(
                text = "COLOMBIA",
                color = Color.Black,
                fontSize = 7.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 2.sp,
            )
        }
    }
}

/**
 * Resumen de ruta de dos líneas (recogida/destino) con etiqueta + valor.
 * Valores recortados con [maxLines] para que rutas largas no rompan el layout.
 */
@Composable
fun routeSummary(
    origen: String,
    destino: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 2,
) {
    // Measuring the row at its intrinsic minimum height makes the Canvas's fillMaxHeight span
    // exactly the height of the text column.
    Row(modifier = modifier.height(IntrinsicSize.Min)) {
        // Traza vertical recogida → destino.
        Canvas(
            modifier = Modifier
                .width(18.dp)
                .fillMaxHeight()
                .padding(vertical = 6.dp),
        ) {
            // The trace is centered in the 18 dp column. The 6 dp vertical padding shrinks the
            // drawing area, so the dots line up with the text rather than the row's edges.
            val x = size.width / 2f
            val radius = 4.dp.toPx()
            // The line is inset by one radius at each end, so it runs from the center of the top
            // dot to the center of the bottom dot.
            drawLine(
                color = textTertiary,
                start = Offset(x, radius),
                end = Offset(x, size.height - radius),
                strokeWidth = 2.dp.toPx(),
            )
            // The pickup dot is orange at the top, and the destination dot uses the primary text
            // color at the bottom.
            drawCircle(color = accentOrange, radius = radius, center = Offset(x, radius))
            drawCircle(color = textPrimary, radius = radius, center = Offset(x, size.height - radius))
        }
        Spacer(modifier = Modifier.width(10.dp))
        // SpaceBetween pushes the destination pair down when the row is taller than the text,
        // keeping it level with the bottom dot.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = "RECOGIDA",
                color = textTertiary,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp,
            )
            // A blank or whitespace-only origin shows a placeholder, so the pickup line never
            // collapses to empty text.
            Text(
                text = if (origen.isBlank()) "Ubicación del pasajero" else origen,
                color = textPrimary,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = "DESTINO",
                color = textTertiary,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp,
            )
            // The destination also falls back to a placeholder when blank, and it is slightly
            // bolder than the origin.
            Text(
                text = if (destino.isBlank()) "Destino" else destino,
                color = textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
            )
        }
    }
}

/**
 * Selector de valor con botones − / + de a 500 (el paso de la tarifa del pasajero), acotado a
 * [minimo]..[maximo], y una leyenda que compara [valor] con [propuesto].
 */
@Composable
fun valueStepper(
    propuesto: Int,
    valor: Int,
    onCambio: (Int) -> Unit,
    formato: (Int) -> String,
    modifier: Modifier = Modifier,
    minimo: Int,
    maximo: Int,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The decrement is clamped, not rejected. For example, with valor 1200 and minimo
            // 1000, the step gives 700, which is coerced to 1000. The button disables once valor
            // reaches minimo.
            val puedeBajar = valor > minimo
            IconButton(
                onClick = { onCambio((valor - 500).coerceAtLeast(minimo)) },
                modifier = Modifier
                    .size(52.dp)
                    .clip(CircleShape)
                    .border(2.dp, if (valor > minimo) Color.White else textTertiary, CircleShape),
                enabled = puedeBajar,
            ) {
                Text(
                    text = "−",
                    color = if (valor > minimo) textPrimary else textTertiary,
                    fontSize = 24.sp,
                )
            }
            // Formatting is left entirely to the caller's formato, which is also used for the
            // difference legend below.
            Text(
                text = formato(valor),
                modifier = Modifier.padding(horizontal = 20.dp),
                color = textPrimary,
                fontSize = 34.sp,
                fontWeight = FontWeight.Black,
            )
            // The increment is clamped the same way. With valor 9800 and maximo 10000, 10300
            // becomes 10000, and the button disables at maximo.
            val puedeSubir = valor < maximo
            IconButton(
                onClick = { onCambio((valor + 500).coerceAtMost(maximo)) },
                modifier = Modifier
                    .size(52.dp)
                    .clip(CircleShape)
                    .background(if (valor < maximo) Color.White else cardDark),
                enabled = puedeSubir,
            ) {
                Text(
                    text = "+",
                    color = if (valor < maximo) Color.Black else textTertiary,
                    fontSize = 24.sp,
                )
            }
        }
        Spacer(modifier = Modifier.height(6.dp))
        // The sign of the difference selects the legend. Negative values are negated before
        // formatting, so formato always gets a positive amount.
        val diferencia = valor - propuesto
        // For example, valor 7000 and propuesto 8000 give -1000, which shows formato(1000) + "
        // menos de lo propuesto". Only the "equal" case is drawn in secondary color.
        Text(
            text = if (diferencia > 0) {
                formato(diferencia) + " más de lo propuesto"
            } else if (diferencia < 0) {
                formato(-diferencia) + " menos de lo propuesto"
            } else {
                "Igual a lo propuesto"
            },
            color = if (diferencia == 0) textSecondary else Color.White,
            fontSize = 13.sp,
        )
    }
}

/** Tarjeta redondeada con una franja de acento a la izquierda y el contenido en columna. */
@Composable
fun contentCard(
    modifier: Modifier,
    accentColor: Color = accentOrange,
    containerColor: Color = cardDark,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Modifier has no default here, so every caller must pass one. Clip comes before background so
    // the container is rounded. The intrinsic minimum height lets the stripe below match the
    // content's height.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(18.dp))
            .background(containerColor)
            .height(IntrinsicSize.Min),
    ) {
        // The 5 dp accent stripe fills the full card height. It is clipped by the card's rounded
        // corners on the left.
        Box(
            modifier = Modifier
                .width(5.dp)
                .fillMaxHeight()
                .background(accentColor),
        )
        // The content column takes all remaining width with 16 dp padding. The content lambda runs
        // in its ColumnScope, so its children stack vertically.
        Column(modifier = Modifier.weight(1f).padding(16.dp)) {
            content()
        }
    }
}
