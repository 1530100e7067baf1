@file:JvmName("BackTopBarKt")

package com.tordaren.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import theme.ScreenBackground

/** Pantalla con barra superior que permite volver atrás mediante [onBack]. */
@Composable
fun BackTopBar(onBack: () -> Unit) {
    // Only the top bar is drawn. The content slot is empty, so the screen shows just the back
    // button over ScreenBackground.
    Scaffold(
        topBar = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        containerColor = ScreenBackground,
        content = { }
    )
}

/** The form the navigation graph calls, with its composer passed by hand. */
@JvmName("backTopBarWith")
fun BackTopBar(onBack: () -> Unit, composer: Composer, changed: Int) = composeWith(composer) { BackTopBar(onBack) }
