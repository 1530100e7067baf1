package com.tordaren.network

/**
 * ============================================================================
 * FOTO LOCK - Bloqueo temporal para actualizar foto
 * ============================================================================
 */

data class PhotoLockStatusResponse(
    val success: Boolean,
    val canUpdate: Boolean = true,
    val daysRemaining: Int = 0
)
