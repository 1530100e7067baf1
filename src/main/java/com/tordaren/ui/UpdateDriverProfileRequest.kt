/*
 * Carries six required, non-null strings for updating a driver's profile.
 */
package com.tordaren.ui

data class UpdateDriverProfileRequest(
    val fullName: String,
    val phone: String,
    val email: String,
    val plate: String,
    val model: String,
    val color: String
)
