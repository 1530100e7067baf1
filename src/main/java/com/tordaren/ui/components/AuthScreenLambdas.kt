package com.tordaren.ui.components

import androidx.compose.runtime.Composer
import com.tordaren.ui.composeWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.com.tordaren.R

// Contenido del botón de acceso con Google.
internal val googleSignInContent: @Composable () -> Unit = {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fixed 24 dp icon. Its contentDescription gives screen readers a label for the logo.
        Image(
            painter = painterResource(R.drawable.ic_google),
            contentDescription = "Google",
            modifier = Modifier.size(24.dp)
        )
        // A 12 dp gap between logo and label. The Row centers both on each axis, so the pair stays
        // centered inside the button.
        Spacer(Modifier.width(12.dp))
        // Dark gray text, which expects the button behind it to have a light background.
        Text(
            "Continuar con Google",
            color = Color.DarkGray,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

// Icono del botón de cancelar.
internal val cancelIconContent: @Composable () -> Unit = {
    Icon(Icons.Default.Close, "Cancelar", tint = Color.White)
}

// Asa de arrastre de la hoja inferior.
internal val sheetDragHandle: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .padding(vertical = 12.dp)
            .width(38.dp)
            .height(4.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(Color(0xFF3F3F46))
    )
}

// Las opciones anchas ocupan dos columnas de la rejilla.
internal val optionSpan: LazyGridItemSpanScope.(GridOption) -> GridItemSpan = { option ->
    GridItemSpan(if (option.isFullWidth) 2 else 1)
}

// Título del diálogo de salida.
internal val exitDialogTitle: @Composable () -> Unit = {
    Text("Cerrar Auditapp", color = Color.White, fontWeight = FontWeight.Medium)
}

// Texto del diálogo de salida.
internal val exitDialogText: @Composable () -> Unit = {
    Text("¿Estás seguro de que quieres salir de la aplicación?", color = Color.Gray)
}

/**
 * The slot contents above by number, as the holders that wrap them in composable lambdas build
 * them: 0 Google button, 1 cancel icon, 2 drag handle, 6 exit dialog title, 7 exit dialog text.
 */
class AuthScreenLambdas(val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content = when (kind) {
            0 -> googleSignInContent
            1 -> cancelIconContent
            2 -> sheetDragHandle
            6 -> exitDialogTitle
            else -> exitDialogText
        }
        composeWith(composer, content)
    }
}
