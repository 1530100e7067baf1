/*
 * Holds photo update permission and days remaining; defaults allow updating, zero days.
 */
package com.tordaren.network

data class PhotoLockInfo(
    val canUpdate: Boolean = true,
    val daysRemaining: Int = 0
)
