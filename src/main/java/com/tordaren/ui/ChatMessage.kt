/*
 * Gson-mapped chat entry; the JSON key "message" fills text, and the other three keys match their
 * property names.
 */
package com.tordaren.ui

import com.google.gson.annotations.SerializedName

data class ChatMessage(
    @SerializedName("senderId") val senderId: String,
    @SerializedName("message") val text: String,
    @SerializedName("timestamp") val timestamp: String,
    @SerializedName("isMine") val isMine: Boolean
)
