/*
 * Draws the navigation drawer: a circular avatar from a photo URL or a placeholder icon, the
 * user's name with a trips and rating line, one row per menu item, and mode-switch and logout
 * buttons at the bottom. All clicks go out through callbacks passed in, and none of these
 * composables holds state of its own. The remaining functions forward to these under other names.
 * One is a plain function, ProfileHeader, that runs its call inside composeWith using the composer
 * it is given.
 */
package com.tordaren.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.SubcomposeAsyncImage
import theme.AccentColor

@Composable
internal fun ProfileAvatar(photo: String?, onPhotoClick: () -> Unit) {
    // Null, blank or the literal text "null" give no URL, and the icon is shown instead. A value
    // starting with "http" (so https too) is used as it is. Anything else is treated as a file
    // name and appended to the fixed uploads base, so "a.jpg" becomes that base followed by
    // "a.jpg".
    val photoUrl = photo?.takeIf { !it.isNullOrBlank() && it != "null" }?.let {
        if (it.startsWith("http")) it else "https://api.miapp.example/uploads/$it"
    }

    // The first clip and border draw the gradient ring. The 2.5-dp padding insets the content, and
    // the second clip keeps the accent background and image inside the inner circle. Because
    // clickable comes after the clips, its ripple stays round.
    Box(
        modifier = Modifier
            .size(56.dp)
            .clip(CircleShape)
            .border(2.dp, Brush.linearGradient(listOf(Color.White, Color(0xFFA1A1AA))), CircleShape)
            .padding(2.5.dp)
            .clip(CircleShape)
            .background(AccentColor)
            .clickable(onClick = onPhotoClick),
        contentAlignment = Alignment.Center
    ) {

        if (photoUrl != null) {
            // A spinner shows until the image loads. Crop fills the whole circle, trimming the
            // image edges.
            SubcomposeAsyncImage(
                model = photoUrl,
                contentDescription = "Foto de perfil",
                modifier = Modifier.fillMaxSize(),
                loading = { CircularProgressIndicator() },
                contentScale = ContentScale.Crop
            )
        } else {
            Icon(
                imageVector = Icons.Default.Person,
                contentDescription = "Foto de perfil",
                modifier = Modifier.fillMaxSize(),
                tint = Color(0xFF94A3B8)
            )
        }

    }
}

@Composable
fun DrawerMenuRow(item: DrawerMenuItem) {
    // A selected item gets a dark background, a white icon and SemiBold text. Other items get a
    // transparent background, a grey icon and Medium text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (item.selected) Color(0xFF1F1F22) else Color.Transparent)
            .clickable { item.onClick() }
            .padding(horizontal = 20.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = item.icon,
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = if (item.selected) Color.White else Color(0xFFD4D4D8)
        )
        Spacer(Modifier.width(16.dp))
        Text(
            text = item.label,
            modifier = Modifier.weight(1f),
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = if (item.selected) FontWeight.SemiBold else FontWeight.Medium
        )
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = Color.White.copy(alpha = 0.3f)
        )
    }
}

@Composable
fun DrawerContent(
    userName: String,
    photo: String?,
    subtitle: String? = "",
    tripCount: Int,
    rating: Double?,
    ratingCount: Int,
    menuItems: List<DrawerMenuItem>?,
    modeLabel: String?,
    onModeSwitch: () -> Unit,
    onProfileClick: () -> Unit,
    onPhotoClick: () -> Unit,
    onLogout: () -> Unit
) {
    ModalDrawerSheet(
        modifier = Modifier.width(310.dp),
        drawerContainerColor = Color(0xFF0D0D0F)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onProfileClick)
                .padding(20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ProfileAvatar(photo, onPhotoClick)
            Spacer(Modifier.width(14.dp))
            Column {
                Text(
                    text = userName,
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Text(
                    text = "$tripCount viajes · ★ ${rating ?: "-"} ($ratingCount)",
                    color = Color.White.copy(alpha = 0.6f),
                    fontSize = 13.sp
                )
            }
        }
        // A null menuItems list draws no rows rather than failing.
        menuItems?.forEach { DrawerMenuRow(it) }
        // The weighted spacer takes all spare height in the sheet's column, which pins the two
        // buttons to the bottom.
        Spacer(Modifier.weight(1f))
        // A null modeLabel still shows the button, with empty text.
        TextButton(onClick = onModeSwitch) { Text(modeLabel.orEmpty()) }
        TextButton(onClick = onLogout) { Text("Cerrar sesión") }
    }
}

/** DrawerContent under the name the profile screen calls it by (every argument given). */
@Composable
fun ProfileDrawerContent(
    userName: String,
    photo: String?,
    subtitle: String?,
    tripCount: Int,
    rating: Double?,
    ratingCount: Int,
    menuItems: List<DrawerMenuItem>?,
    modeLabel: String?,
    onModeSwitch: () -> Unit,
    onProfileClick: () -> Unit,
    onPhotoClick: () -> Unit,
    onLogout: () -> Unit
) = DrawerContent(userName, photo, subtitle, tripCount, rating, ratingCount, menuItems, modeLabel, onModeSwitch, onProfileClick, onPhotoClick, onLogout)

/**
 * ProfileHeader (DriverHomeComponents.kt) in the compiled form its restart lambda (HeaderComposable)
 * calls it: composer and the two changed words.
 */
@Suppress("UNCHECKED_CAST")
fun ProfileHeader(
    userName: String, photo: String?, subtitle: String?, tripCount: Int, rating: Double?, ratingCount: Int,
    menuItems: List<*>?, modeLabel: String?, onModeSwitch: Function0<*>, onProfileClick: Function0<*>,
    onPhotoClick: Function0<*>, onLogout: Function0<*>,
    composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int
) = com.tordaren.ui.composeWith(composer) {
    // The arguments arrive with erased list and function types and are cast back before the call.
    // These casts are unchecked, so a list with the wrong element type fails only when an element
    // is read.
    ProfileHeader(
        userName, photo, subtitle, tripCount, rating, ratingCount, menuItems as List<ProfileMenuItem>?, modeLabel,
        onModeSwitch as () -> Unit, onProfileClick as () -> Unit, onPhotoClick as () -> Unit, onLogout as () -> Unit
    )
}

/** The drawer row under the name SwitchLambda (kind 8) calls it by: one DrawerEntry drawn as DrawerMenuRow. */
@Composable
fun MenuItem(item: DrawerEntry) = DrawerMenuRow(item)
