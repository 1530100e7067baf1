package com.tordaren.ui

import com.google.gson.annotations.SerializedName

/**
 * Gson bypasses this constructor because not every field has a default, so absent JSON keys leave
 * defaults unapplied and non-null fields like user_type can hold null.
 */
data class UserData(
    @SerializedName("id") val id: Int,
    @SerializedName("full_name") val full_name: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("user_type") val user_type: String,
    @SerializedName("is_approved") val is_approved: Boolean,
    @SerializedName("wallet_balance") val wallet_balance: Double,
    @SerializedName("selfie_url") val selfie_url: String? = null,
    @SerializedName("rating") val rating: String? = null,
    @SerializedName("photo_unlock_requested") val photo_unlock_requested: Boolean = false,
    @SerializedName("photo_unlock_granted")    val photo_unlock_granted:   Boolean = false,
    @SerializedName("photo_status")            val photo_status:           String  = "pending",
    @SerializedName("photo_rejection_reason")  val photo_rejection_reason: String  = ""
) {
    /** photo_status under the getter name the Java callbacks use. */
    fun getPhotoStatus(): String = photo_status

    /** photo_rejection_reason under the getter name the Java callbacks use. */
    fun getPhotoRejectionReason(): String = photo_rejection_reason

    /** The fields under the names the login callbacks read. */
    val fullName: String? get() = full_name
    val userType: String? get() = user_type
    val isApproved: Boolean get() = is_approved
    val selfieUrl: String? get() = selfie_url
}
