package com.tordaren.ui.components

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One option button: isHorizontal puts the icon beside the title (and description) instead of above it.
 */
data class OptionItem(
    val icon: ImageVector,
    val title: String,
    val description: String? = null,
    val isHorizontal: Boolean = false
)
