/*
 * Holds one support chat message read by Gson, with each property bound to its snake_case JSON
 * key.
 */
package com.tordaren.ui

import com.google.gson.annotations.SerializedName

data class SupportMessage(
    @SerializedName("sender_id") val senderId: Int,
    @SerializedName("sender_name") val senderName: String,
    @SerializedName("message") val message: String,
    @SerializedName("created_at") val createdAt: String
)
