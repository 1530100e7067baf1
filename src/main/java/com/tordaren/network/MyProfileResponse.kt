/*
 * Pairs a success flag with a profile that stays null when absent.
 */
package com.tordaren.network

data class MyProfileResponse(
    val success: Boolean,
    val profile: MyProfile? = null
)
