/*
 * Draws the inner content of many buttons, cards and list rows from a single class: each instance
 * holds an integer case, and invoking it composes the matching labels, icons and layout through
 * one when over that integer. Colors come from AppColors or fixed Color values, and font size and
 * weight are chosen per case. The three-argument invoke lets generic callers reach the same
 * content by handing it to composeWith together with the Composer they pass in.
 */
package com.tordaren.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Payment
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors

// Shared content of buttons, cards and list items; [case] selects which one is drawn.
class ComposableContentLambda(val case: Int) : @Composable (Any) -> Unit {
    /**
     * The scope argument is never read, so one instance can fill slots whose receiver scopes
     * differ, and only case decides what appears.
     */
    @Composable
    override fun invoke(scope: Any) {
        // Cases run from 0 through 28. Any other value, whether negative or above 28, falls
        // through to the else branch and draws its label.
        when (case) {
        0 -> Text(text = "Recargar", color = Color.Black, fontWeight = FontWeight.Bold)
        1 -> Text(text = "Actualizar fechas", color = Color.Black, fontWeight = FontWeight.Bold)
        2 -> Text(text = "Entendido", color = AppColors.accent)
        3 -> Text(text = "Ahora no", color = AppColors.textSecondary)
        // The icon and the label sit side by side with an 8dp gap. The contentDescription is null,
        // so accessibility services announce only the text. Case 5 repeats the same layout with a
        // different icon.
        4 -> {
            Icon(imageVector = c8.o7_2.b(), contentDescription = null, tint = AppColors.textPrimary)
            Spacer(Modifier.width(8.dp))
            Text(text = "CHAT CON PASAJERO", color = AppColors.textPrimary)
        }
        5 -> {
            Icon(imageVector = d8.k1_2.a(), contentDescription = null, tint = AppColors.textPrimary)
            Spacer(Modifier.width(8.dp))
            Text(text = "LLAMAR AL PASAJERO", color = AppColors.textPrimary)
        }
        6 -> Text(text = "PASAJERO A BORDO · INICIAR VIAJE", color = Color.Black, fontWeight = FontWeight.Bold)
        7 -> Text(text = "FINALIZAR VIAJE", color = Color.Black, fontWeight = FontWeight.Bold)
        8 -> Text(text = "Cancelar viaje", color = AppColors.textSecondary, fontWeight = FontWeight.SemiBold)
        9 -> Text(text = "Entendido", color = AppColors.accent, fontWeight = FontWeight.Bold)
        10 -> Text(text = "Cancelar viaje", color = Color.Black, fontWeight = FontWeight.Bold)
        11 -> Text(text = "Cerrar", color = AppColors.accent)
        // Padding comes before fillMaxWidth, so the row spans the full width while its content
        // sits 16dp in from every edge. SpaceBetween pushes the trailing icon to the far end.
        12 -> Row(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The inner Row keeps the payment icon and its label together as one group, so
            // SpaceBetween places only the trailing icon apart from them.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(imageVector = Icons.Filled.Payment, contentDescription = null, tint = AppColors.textPrimary)
                Spacer(modifier = Modifier.width(16.dp))
                Text(text = "Métodos de pago recibidos", color = AppColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Medium)
            }
            Icon(imageVector = d8.i6_2.a(), contentDescription = null, tint = AppColors.textSecondary)
        }
        13 -> {
            val collection: String = "Movimientos"
            // The 8dp top padding separates this heading from whatever sits above it.
            Text(text = collection, modifier = Modifier.padding(top = 8.dp), color = AppColors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        // This is an empty-state block centered horizontally, with 28dp of vertical padding above
        // and below.
        14 -> Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 28.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // At 40dp the icon is larger than the default Material3 icon size of 24dp, which marks
            // it as the focal point of the empty state.
            Icon(imageVector = c8.u7_2.b(), contentDescription = null, modifier = Modifier.size(40.dp), tint = AppColors.textTertiary)
            Spacer(Modifier.height(8.dp))
            Text(text = "Aún no tienes movimientos", color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            Text(text = "Aquí verás tus recargas y las comisiones de tus viajes.", color = AppColors.textTertiary, fontSize = 13.sp)
        }
        15 -> Text(text = "Reintentar", color = Color.White)
        16 -> Text(text = "Recargar", color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        17 -> Text(text = "Cerrar", color = AppColors.textSecondary)
        18 -> Text(text = "Llamar al 123 (Policía)", color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        19 -> Text(text = "Agregar un contacto de confianza", color = AppColors.textPrimary)
        20 -> Text(text = "Guardar", color = AppColors.accent, fontWeight = FontWeight.Bold)
        21 -> Text(text = "Cancelar", color = AppColors.textSecondary)
        22 -> Text(text = "Quitar contacto", color = AppColors.errorRed)
        23 -> Text(text = "Leer la autorización completa", color = AppColors.accent, fontSize = 12.sp)
        24 -> Text(text = "GUARDAR FOTO Y CONTINUAR", color = Color.Black, fontWeight = FontWeight.Bold)
        25 -> Text(text = "Cerrar sesión", color = AppColors.textSecondary)
        26 -> Text(text = "No acepto y cerrar sesión", color = AppColors.textTertiary, fontSize = 13.sp)
        27 -> Text(text = "Revocar mi autorización", color = AppColors.errorRed)
        28 -> Text(text = "Revocar mi autorización", color = AppColors.errorRed)
        else -> Text(text = "Pedir que una persona revise mi caso", color = AppColors.accent, fontSize = 13.sp)
    }}

    /**
     * The generic entry that composableLambdaInstance and the other holders call: the compiled form
     * of a class implementing a composable function type lacks it, so it is given here and runs the
     * content in the caller's composer.
     */
    operator fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The cast throws if composer is not a Composer, and scope!! throws on null, so callers
        // must pass a real composer and a non-null scope. The changed argument is not read.
        composeWith(composer as Composer) { invoke(scope!!) }
        // Unit is always returned, matching the result of the Unit-returning composable invoke.
        return Unit
    }
}
