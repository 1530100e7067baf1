/*
 * Draws a full-width white sign-in button labelled by googleSignInContent. Its click runs a
 * PermissionActions action built from the context, kind 0 and onClick.
 */
package com.tordaren.ui.components

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** "Continuar con Google": shows "Conectando con Google..." (PermissionActions kind 0), then signs in. */
@Composable
fun SocialSignInButton(context: Context, onClick: () -> Unit) {
    // Keyed on context and onClick, so the action is rebuilt only when one of them changes, not on
    // every recomposition.
    val onConnect = remember(context, onClick) { PermissionActions(context, 0, onClick) }
    Button(
        onClick = { onConnect() },
        modifier = Modifier.fillMaxWidth().height(52.dp),
        shape = RoundedCornerShape(14.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color.White)
    ) {
        googleSignInContent()
    }
}
