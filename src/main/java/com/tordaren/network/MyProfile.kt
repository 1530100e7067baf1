package com.tordaren.network

// ============================================================================
// MODELOS PARA MY PROFILE
// ============================================================================

data class MyProfile(
    val id: Int = 0,
    val full_name: String? = null,
    val email: String? = null,
    val phone_masked: String? = null,
    val selfie_url: String? = null,
    val user_type: String? = null,
    val is_approved: Boolean = false,
    val rating: String? = null,
    val review_count: Int = 0,
    val passenger_rating: String? = null,
    val passenger_review_count: Int = 0,
    val trips_count: Int = 0,
    val photo_lock: PhotoLockInfo? = null,
    val photo_status: String? = null,
    val photo_rejection_reason: String? = null,
    val photo_request: PhotoRequestInfo? = null
)
