/*
 * Gson request body holding one name, serialized under the JSON key full_name.
 */
package com.tordaren.ui

import com.google.gson.annotations.SerializedName

data class UpdateProfileRequest(@SerializedName("full_name") private val fullName: String)
