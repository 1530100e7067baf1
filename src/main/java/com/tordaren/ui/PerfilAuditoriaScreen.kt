package com.tordaren.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VerifiedUser
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.oledBlack
import app.theme.tordarenOrange
import app.theme.textSecondary

/**
 * Pantalla que ve el conductor mientras su perfil está en auditoría.
 */
@Composable
fun PerfilAuditoriaScreen(
    onCheckStatus: () -> Unit, // Botón principal — vuelve a consultar el estado
    onSecondaryAction: () -> Unit, // Acción secundaria
    onBack: () -> Unit // Sale de la pantalla
) {
    // Nothing here scrolls. Everything must fit in the screen height minus 48 dp of padding, 24 dp
    // at the top and 24 dp at the bottom.
    Column( // Contenedor vertical anclado arriba
        modifier = Modifier
            .fillMaxSize()
            .background(oledBlack) // Fondo oscuro tipo OLED
            .padding(24.dp), // Margen interno para respirar
        horizontalAlignment = Alignment.CenterHorizontally, // Todo centrado horizontal
        verticalArrangement = Arrangement.Top // Empieza arriba
    ) {
        // The circle is 120 dp and the icon 64 dp, which leaves a 28 dp tinted ring on each side.
        // Change both sizes together.
        Surface( // Círculo del ícono
            modifier = Modifier.size(120.dp), // Tamaño del círculo
            shape = CircleShape,
            color = tordarenOrange.copy(alpha = 0.1f) // Naranja con 10% de opacidad
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center // Centra el ícono adentro del círculo
            ) {
                // The null contentDescription makes screen readers skip the icon. The title below
                // carries the meaning.
                Icon( // Ícono principal de auditoría
                    imageVector = Icons.Default.VerifiedUser,
                    contentDescription = null,
                    tint = tordarenOrange, // Color del ícono
                    modifier = Modifier.size(64.dp) // Tamaño grande para destacar
                )
            }
        }

        // The vertical gaps total 32 + 16 + 50 + 12 + 16 = 126 dp. Keep this in mind before adding
        // blocks to a screen that does not scroll.
        Spacer(modifier = Modifier.height(32.dp)) // Espaciado vertical entre bloques

        Text( // Mensaje principal
            text = "Perfil en Auditoría",
            color = Color.White,
            fontSize = 26.sp,
            fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.height(16.dp)) // Separación moderada

        // Long text is centered, with a 24 sp line height for 15 sp letters. Its length directly
        // pushes the buttons down.
        Text( // Explicación del proceso de revisión
            text = "¡Casi listo! Revisamos tu cédula, licencia, SOAT, tecno-mecánica y fotos del vehículo para garantizar la seguridad de la comunidad. Una inteligencia artificial las revisa en minutos y, si hace falta, una persona del equipo decide. Si alguna foto no cumple, aquí te decimos cuál y por qué.",
            color = textSecondary, // Color de texto secundario
            fontSize = 15.sp,
            textAlign = TextAlign.Center, // Alineación centrada
            lineHeight = 24.sp // Interlineado cómodo
        )

        Spacer(modifier = Modifier.height(50.dp)) // Espacio mayor antes de los botones

        // The label and the action are independent. Editing the text does not change what
        // onCheckStatus does.
        Button( // Botón principal (CTA)
            onClick = onCheckStatus, // Consulta el estado
            modifier = Modifier
                .fillMaxWidth() // Ocupa todo el ancho disponible
                .height(60.dp), // Altura cómoda para tocar
            colors = ButtonDefaults.buttonColors( // Colores personalizados del botón
                containerColor = Color.White, // Fondo blanco
                contentColor = Color.Black // Texto negro
            ),
            shape = RoundedCornerShape(14.dp) // Esquinas redondeadas suaves
        ) {
            // fillMaxWidth on the Text together with TextAlign.Center keeps the label centered
            // across the whole button.
            Text( // Etiqueta del botón principal
                text = "Reintentar Autenticación", // Texto centrado del botón
                style = MaterialTheme.typography.labelLarge, // Tipografía de etiqueta grande
                textAlign = TextAlign.Center, // Centrado horizontal
                modifier = Modifier.fillMaxWidth() // Centra el texto dentro del ancho del botón
            )
        }

        Spacer(modifier = Modifier.height(12.dp)) // Espacio pequeño antes del botón secundario

        // At 52 dp against the primary's 60 dp, this button reads as secondary. The 14 dp corners
        // match the primary.
        OutlinedButton( // Botón secundario
            onClick = onSecondaryAction, // Acción secundaria
            modifier = Modifier
                .fillMaxWidth() // Mismo ancho que el primario
                .height(52.dp), // Altura ligeramente menor
            shape = RoundedCornerShape(14.dp) // Bordes redondeados coherentes
        ) {
            Text( // Etiqueta del secundario
                text = "SALIR DE LÍNEA",
                style = MaterialTheme.typography.bodyMedium
            )
        }

        Spacer(modifier = Modifier.height(16.dp)) // Espacio final antes del botón de volver

        // TextButton has no container, and the gray text keeps it below both buttons in visual
        // weight.
        TextButton(onClick = onBack) { // Botón de navegación hacia atrás (sin relleno)
            Text( // Texto del botón de volver
                text = "VOLVER AL INICIO",
                color = Color.Gray, // Gris tenue para no competir con CTAs
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
