/*
 * Two composables. One shows a full-screen zoom of a profile photo. The other shows a hint under a
 * phone field. The zoom view loads the photo asynchronously, shows a spinner while it loads, and
 * falls back to an icon when no usable path is given. Any tap sets showZoom to false. The hint
 * depends only on the current phone text and the nullable isValidPhone value.
 */
package com.tordaren.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import theme.getRoappOrange

@Composable
fun ProfileImage(showZoom: MutableState<Boolean>, profileImageUrl: String?) {
    // The box covers the whole screen, so a tap anywhere sets showZoom to false. With indication
    // null there is no ripple. remember keeps one interaction source across recompositions.
    Box(
        modifier = Modifier.fillMaxSize().clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
        ) { showZoom.value = false },
        contentAlignment = Alignment.Center,
    ) {
        // A literal "null" string is treated as missing, the same as null or empty. Any value
        // starting with "http", including "https", is used unchanged.
        if (!profileImageUrl.isNullOrEmpty() && profileImageUrl != "null") {
            // Las rutas relativas se resuelven contra el servidor de archivos subidos
            val url =
                if (!profileImageUrl.startsWith("http"))
                    "https://api.service.example/uploads/$profileImageUrl"
                else profileImageUrl
            // The image is scaled to fit the full width, with its corners clipped to a 16 dp
            // radius.
            SubcomposeAsyncImage(
                model = url,
                contentDescription = "Perfil Zoom",
                modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)),
                loading = { CircularProgressIndicator() },
                contentScale = ContentScale.Fit,
            )
        } else {
            // This branch runs for null, empty or "null" paths. It draws a 200 dp icon in the
            // orange tint.
            Icon(
                d8.t0_2.b(),
                "Perfil Zoom",
                modifier = Modifier.size(200.dp),
                tint = getRoappOrange(),
            )
        }
    }
}

@Composable
fun PhoneHint(isValidPhone: String?, phone: MutableState<String>) {
    // Nothing shows while the field is blank. The hint appears only when text has been typed and
    // isValidPhone is null.
    if (phone.value.isNotBlank() && isValidPhone == null)
        Text("Debe ser un celular de Colombia, por ejemplo 3001234567")
}
