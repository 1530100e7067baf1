/*
 * Holds the fixed composable slots of the end-of-trip rating dialog: the comment field's label and
 * the texts of its send and skip buttons.
 */
package com.tordaren.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.TextSecondary

/** Contenidos fijos del diálogo de calificación al terminar el viaje. */
object TripFinishedDialogSlots {
    /**
     * DriverCommentPlaceholder and PassengerCommentPlaceholder invoke this directly as their
     * fields' placeholder.
     */
    val commentLabel: @Composable () -> Unit = {
        Text("Comentario (opcional)", color = TextSecondary)
    }

    /**
     * The RowScope receiver lets it be passed straight as a Button's content lambda.
     */
    val submitContent: @Composable RowScope.() -> Unit = {
        Text("ENVIAR CALIFICACIÓN", color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }

    val skipContent: @Composable RowScope.() -> Unit = {
        Text("Omitir", color = TextSecondary)
    }
}
