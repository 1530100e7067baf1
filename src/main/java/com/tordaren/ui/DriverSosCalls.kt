package com.tordaren.ui

import androidx.compose.runtime.Composable

/** The driver's SOS message is the emergency message (lines, then the location link if known). */
fun buildSosMessage(lines: List<String>, latitude: Double?, longitude: Double?): String =
    buildEmergencyMessage(lines, latitude, longitude)

/** The driver's SOS dialog is the emergency message dialog. */
@Composable
fun SosShareDialog(message: String, onDismiss: () -> Unit) = showMessageDialog(message, onDismiss)
