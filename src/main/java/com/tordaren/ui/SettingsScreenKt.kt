/*
 * Builds the settings screen, made of a scaffold with a back arrow, the shared settings body, and
 * two extra entries for route info and device diagnostics. SettingsScreen keeps every flag and
 * value in remembered state and reads the sound flag and the navigator choice from AppPreferences
 * only on first composition. Each dialog is drawn after the Scaffold and only while its flag is
 * true. The navigator picker writes both the state and the "selected_navigator" preference, the
 * key read at startup, so the choice outlives the screen. SettingsItem, SwitchItem and
 * SectionTitle are the row and heading pieces, and navigatorLabel gives each NavigationApp its
 * display name.
 */
@file:JvmName("SettingsScreenKt")

package com.tordaren.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tordaren.utils.AppPreferences
import com.tordaren.utils.AppPreferences.NavigationApp
import com.tordaren.utils.ContactAndPlaceStore
import theme.getAccentOrange
import theme.getBottomBarBg
import theme.getDialogBackground
import theme.getSwitchCheckedTrack
import theme.getSwitchUncheckedTrack
import theme.getTextPrimary
import theme.getTextSecondary
import theme.getTextTertiary

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(onBack: () -> Unit) {
    // Because of remember, this is read once. A null prefs or a missing "sounds_enabled" key both
    // give true, so sound starts on by default.
    val soundEnabled = remember { mutableStateOf(AppPreferences.prefs?.getBoolean("sounds_enabled", true) ?: true) }
    // Resolved once, like the sound flag. The picker below keeps this state and the stored
    // preference in step by writing both on each choice.
    val selectedNavigator = remember {
        mutableStateOf(
            try {
                // valueOf throws IllegalArgumentException for any name that is not an exact
                // NavigationApp constant. A null prefs yields "TORDAREN" without reaching the catch.
                NavigationApp.valueOf(AppPreferences.prefs?.getString("selected_navigator", "TORDAREN") ?: "TORDAREN")
            } catch (e: IllegalArgumentException) {
                // An unknown stored value falls back to the default navigator and is overwritten
                NavigationApp.TORDAREN.also { AppPreferences.prefs?.edit()?.putString("selected_navigator", it.name)?.apply() }
            }
        )
    }
    // Each flag opens one dialog drawn after the Scaffold. A click sets it to true, and that
    // dialog's close path sets it back to false.
    val showNavigatorPicker = remember { mutableStateOf(false) }
    val showNavigatorInfo = remember { mutableStateOf(false) }
    val showSmsInfo = remember { mutableStateOf(false) }
    // Holds only the contact's name, or null when none is stored. It is reloaded when the SMS
    // dialog closes, not on each recomposition.
    val savedContactName = remember { mutableStateOf(ContactAndPlaceStore.loadContact()?.name) }
    val showDiagnostics = remember { mutableStateOf(false) }
    val showDocuments = remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Ajustes") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        containerColor = getBottomBarBg()
    ) { innerPadding ->
        Column(Modifier.fillMaxSize().padding(innerPadding)) {
            // The driver's settings body (TordarenScreenContent): request sound, preferred navigator,
            // the documents' expiry dates and the trusted contact; below it, what only this screen has.
            Box(Modifier.weight(1f)) {
                // The weight(1f) Box takes all height left over by the fixed entries below, which
                // keeps them at the bottom. The content gets empty PaddingValues because the
                // enclosing Column already applies innerPadding.
                settingsScreenContent(soundEnabled, selectedNavigator, showNavigatorPicker, showDocuments, savedContactName, showSmsInfo)(PaddingValues())
            }
            Column(Modifier.padding(horizontal = 16.dp)) {
            // Both entries pass value = null, so SettingsItem shows only the trailing arrow.
            SettingsItem(
                icon = Icons.Default.Info,
                title = "Información",
                subtitle = "Cómo se abren las rutas",
                value = null,
                onClick = { showNavigatorInfo.value = true }
            )
            SectionTitle("Dispositivo")
            SettingsItem(
                icon = Icons.Default.Settings,
                title = "Diagnóstico del dispositivo",
                subtitle = "GPS, permiso de ubicación y batería",
                value = null,
                onClick = { showDiagnostics.value = true }
            )
            }
        }
    }

    if (showDocuments.value) {
        VencimientosDialog({ showDocuments.value = false })
    }

    if (showNavigatorPicker.value) {
        AlertDialog(
            onDismissRequest = { showNavigatorPicker.value = false },
            confirmButton = {
                TextButton(onClick = { showNavigatorPicker.value = false }) {
                    Text("Cerrar")
                }
            },
            title = { Text("Navegador") },
            text = {
                Column {
                    // There is one row per NavigationApp constant, in declaration order. Tapping
                    // anywhere on a row selects, saves and closes in one step, so there is no
                    // separate confirm.
                    NavigationApp.values().forEach { navigator ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    selectedNavigator.value = navigator
                                    // apply() writes in the background. If prefs is null, the
                                    // choice lives only in this state and is read back as the
                                    // default next time.
                                    AppPreferences.prefs?.edit()?.putString("selected_navigator", navigator.name)?.apply()
                                    showNavigatorPicker.value = false
                                }
                                .padding(vertical = 8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // With onClick = null the radio button has no click handling of its
                            // own, so the row's clickable is the single tap target. The dot is
                            // filled for the constant equal to the current state.
                            RadioButton(selected = selectedNavigator.value == navigator, onClick = null)
                            Spacer(Modifier.width(8.dp))
                            Text(navigatorLabel(navigator))
                        }
                    }
                }
            },
            containerColor = getDialogBackground()
        )
    }

    if (showNavigatorInfo.value) {
        ShowInfoDialog({ showNavigatorInfo.value = false })
    }

    if (showSmsInfo.value) {
        // On close the name is reloaded, so the screen reflects any contact saved meanwhile, or
        // null if none is stored.
        showSmsConfirmDialog({
            showSmsInfo.value = false
            savedContactName.value = ContactAndPlaceStore.loadContact()?.name
        })
    }

    if (showDiagnostics.value) {
        // This dialog receives the flag itself rather than a close lambda, so closing depends on
        // the dialog writing false to it.
        DeviceDiagnosticsDialog(showDiagnostics)
    }
}

/**
 * The whole row is clickable. The left part takes weight(1f), so long text wraps instead of
 * pushing the trailing part off screen. On the right, value is shown in accent orange only when
 * non-null, followed by the arrow in every case.
 */
@Composable
fun SettingsItem(icon: ImageVector, title: String, subtitle: String, value: String?, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(modifier = Modifier.weight(1f)) {
            Icon(
                icon,
                contentDescription = null,
                modifier = Modifier.size(20.dp).padding(top = 2.dp),
                tint = getTextPrimary()
            )
            Spacer(Modifier.width(16.dp))
            Column {
                Text(title, color = getTextPrimary(), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyLarge)
                Spacer(Modifier.height(4.dp))
                Text(subtitle, color = getTextSecondary(), style = MaterialTheme.typography.bodySmall)
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (value != null) {
                Spacer(Modifier.width(8.dp))
                Text(value, color = getAccentOrange(), fontSize = 13.sp, fontWeight = FontWeight.Medium)
            }
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = getTextSecondary())
        }
    }
}

/**
 * The heading is always the fixed sound text. label appears beneath it only when non-null, and the
 * icon with its 16dp gap only when icon is non-null. The Switch is controlled: it shows checked as
 * given and reports taps through onCheckedChange, so the caller must update its state for the
 * switch to move. Unlike SettingsItem, the row itself is not clickable.
 */
@Composable
fun SwitchItem(label: String?, icon: ImageVector?, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(modifier = Modifier.weight(1f)) {
            if (icon != null) {
                Icon(
                    icon,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp).padding(top = 2.dp),
                    tint = getTextPrimary()
                )
                Spacer(Modifier.width(16.dp))
            }
            Column {
                Text(
                    "Sonido de solicitudes nuevas",
                    color = getTextPrimary(),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyLarge
                )
                if (label != null) {
                    Spacer(Modifier.height(4.dp))
                    Text(label, color = getTextSecondary(), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        // Keeps at least 16dp between the text and the switch, because the weighted text row
        // otherwise grows up to it.
        Spacer(Modifier.width(16.dp))
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = getSwitchCheckedTrack(),
                uncheckedThumbColor = Color.LightGray,
                uncheckedTrackColor = getSwitchUncheckedTrack()
            )
        )
    }
}

/**
 * Kotlin's uppercase() is locale-independent, so "Dispositivo" is drawn as "DISPOSITIVO", with
 * 16dp above and 4dp below to set groups apart.
 */
@Composable
fun SectionTitle(title: String) {
    Text(
        title.uppercase(),
        modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
        color = getTextTertiary(),
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 1.sp
    )
}

/**
 * The when is an exhaustive expression with no else branch, so adding a NavigationApp constant
 * fails to compile until it gets a label here.
 */
internal fun navigatorLabel(navigator: NavigationApp): String = when (navigator) {
    NavigationApp.TORDAREN -> "Mapa de Rutavia"
    NavigationApp.MAPS -> "Google Maps"
    NavigationApp.WAZE -> "Waze"
}

/** SettingsScreen in the form the navigation calls it: with an explicit composer. */
@JvmName("settingsScreenWith")
fun SettingsScreen(onBack: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
    composeWith(composer) { SettingsScreen(onBack) }

/** SwitchItem in the form ActionLambda calls it: the made-up Transformer callback and an explicit composer. */
fun SwitchItem(label: String?, icon: ImageVector?, checked: Boolean, onCheckedChange: functions.Transformer,
               composer: androidx.compose.runtime.Composer, changed: Int) =
    composeWith(composer) { SwitchItem(label, icon, checked) { onCheckedChange.invoke(it) } }
