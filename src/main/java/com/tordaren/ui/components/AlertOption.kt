/*
 * Holds one selectable report type for the report sheet: the id returned on selection, its label,
 * icon, optional subtitle, and layout flag.
 */
package com.tordaren.ui.components

import androidx.compose.ui.graphics.vector.ImageVector

data class AlertOption(
    val id: String,
    val label: String,
    val icon: ImageVector,
    val subtitle: String? = null,
    val fullWidth: Boolean = false
)
