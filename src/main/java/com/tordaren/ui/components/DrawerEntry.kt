/*
 * Bundles an icon, a text label, a selection flag and a click callback into one value.
 */
package com.tordaren.ui.components

data class DrawerEntry(
    val icon: j2.f_2,
    val label: String,
    val selected: Boolean = false,
    val onClick: () -> Unit
)
